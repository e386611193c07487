/*
 * Weapon types, each tied to the int code Arma serializes in place of the constant.
 */
package armas;

public enum TipoArma {
	blanca(0),
	pistola(1),
	subfusil(2),
	fusil(3),
	ametralladora(4);
	
	private int tipo;
	
	TipoArma(int tipo){
		this.tipo=tipo;
	}

	public int getTipo() {
		return tipo;
	}

	public void setTipo(int tipo) {
		this.tipo = tipo;
	}
	
	/**
	 * Codes 1 to 4 select their type; 0, negatives and larger values all give blanca.
	 */
	public static TipoArma getTipoArma(int tipo){
		if(tipo==1)
			return pistola;
		else if(tipo==2)
			return subfusil;
		else if(tipo==3)
			return fusil;
		else if(tipo==4)
			return ametralladora;
		else return blanca;
	}
	
}
