/*
 * Holds a weapon's type, its spare magazines and the rounds in the chamber. Serialization writes
 * these as three ints in the same order: type code, magazines, rounds. The type goes out as its
 * int code and comes back through TipoArma.getTipoArma.
 */
package armas;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Arma implements Serializable, Externalizable {
	/**
	 * A subclass that declares its own field with this name only hides it, so Arma(TipoArma) still
	 * loads 10 rounds unless the subclass sets them again.
	 */
	public static final int capacidadRecamara=10;
	public static final int CargadoresMaximo=3;
	public static final double CadenciaDisparo=60;
	private TipoArma tipoArma;
	private int cargadores;
	private int balasEnRecamara;

	/**
	 * Ataque cuerpo a cuerpo
	 */
	public Arma() {
		this.tipoArma = TipoArma.blanca;
		this.cargadores = 0;
		this.balasEnRecamara = 0;
	}
	
	public Arma(TipoArma tipoArma) {
		super();
		this.tipoArma = tipoArma;
		// Every type starts full here: 3 magazines and 10 rounds.
		this.cargadores = CargadoresMaximo;
		this.balasEnRecamara = capacidadRecamara;
	}
	
	public TipoArma getTipoArma() {
		return tipoArma;
	}
	public void setTipoArma(TipoArma tipoArma) {
		this.tipoArma = tipoArma;
	}
	public int getCargadores() {
		return cargadores;
	}
	public void setCargadores(int cargadores) {
		this.cargadores = cargadores;
	}
	public int getBalasEnRecamara() {
		return balasEnRecamara;
	}
	public void setBalasEnRecamara(int balasEnRecamara) {
		this.balasEnRecamara = balasEnRecamara;
	}
	
	/**
	 * Lee el entero del tipo de arma y lo pasa a la enumeración
	 */
	private void readObject(ObjectInputStream stream)throws IOException, ClassNotFoundException{
		tipoArma=TipoArma.getTipoArma(stream.readInt());
		cargadores=stream.readInt();
		balasEnRecamara=stream.readInt();
	}
	/**
	 * Guarda el entero del tipo de arma en lugar de la enumeración
	 * @throws IOException
	 */
	private void writeObject(ObjectOutputStream stream)throws IOException{		
		stream.writeInt(tipoArma.getTipo());
		stream.writeInt(cargadores);
		stream.writeInt(balasEnRecamara);
	}
	

	@Override
	public boolean equals(Object anObject) {
		if(!(anObject instanceof Arma))
			return false;
		Arma otra=(Arma)anObject;
		// Compares int type codes and both counters, so any subclass instance with equal values
		// counts as equal; null fails the instanceof test and gives false.
		if(this.tipoArma.getTipo()==otra.getTipoArma().getTipo()&&this.balasEnRecamara==otra.getBalasEnRecamara()&&this.cargadores==otra.getCargadores())
			return true;
		else
			return false;
	}

	@Override
	public void readExternal(ObjectInput entrada) throws IOException,
			ClassNotFoundException {
		// Reads in exactly the order writeExternal writes. Serialization first builds the object
		// with the public no-argument constructor, so these reads overwrite its melee defaults. A
		// code outside 1 to 4 becomes blanca.
		tipoArma=TipoArma.getTipoArma(entrada.readInt());
		cargadores=entrada.readInt();
		balasEnRecamara=entrada.readInt();
	}

	/**
	 * Guarda el arma de forma compacta (con 12 bytes)
	 */
	@Override
	public void writeExternal(ObjectOutput salida) throws IOException {
		salida.writeInt(tipoArma.getTipo());
		salida.writeInt(cargadores);
		salida.writeInt(balasEnRecamara);
	}

}
