/*
 * A submachine gun that starts with 3 magazines and 32 rounds instead of Arma's 10.
 */
package armas;

public class MP40 extends Arma{
	public static final int capacidadRecamara=32;
	public static final int CargadoresMaximo=3;
	public static final double CadenciaDisparo=64;

	public MP40() {
		super(TipoArma.subfusil);
		setBalasEnRecamara(capacidadRecamara);
		setCargadores(CargadoresMaximo);

	}

	
}
