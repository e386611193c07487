package nucleo;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import matematicas.Matematicas;

/**
 * Stored through writeExternal and readExternal. The public no-arg constructor is what the stream
 * uses to rebuild one.
 */
public class Proyectil extends Rectangulo implements Serializable, Externalizable{


	private Coordenada coordenadaInicioDeLaTrayectoriaDelProyectil;
	private double velocidad;
	private int tiempo;
	private double angulo;
/**
 * Crea un proyectil en el punto 0,0 sin area.
 */
	public Proyectil(){
		// A 0x0 projectile at (0,0) with speed 2, time 0 and angle 0. When read from a stream
		// these values are then overwritten by readExternal.
		this(new Coordenada (0,0),0,0,0d);
		velocidad = 2;
		tiempo = 0;
		angulo = 0;
	}
	
	/**
	 * Crea un proyectil de tamaño 1x1 partiendo de una coordenada inicial, con angulo 0.
	 * @param coordenadaInicial	Coordenada inicial
	 */
	public Proyectil (Coordenada coordenadaInicial)
	{
		this(coordenadaInicial,1,1,0);
		velocidad = 2;
		tiempo = 0;
		angulo = 0;
		
	}
	/**
	 * Crea un proyectil partiendo de una coordenada inicial, con un area obtenida de la anchura y la altura.
	 * Se le pone una velocidad de 2, el grado al que se dirige y el contador de tiempo a 0.
	 * @param coordenadaPosicionInicial	Origen del rectangulo al que se corresponde el proyectil
	 * @param anchura	Anchura (tamaño eje x)
	 * @param altura	Altura (tamaño eje y)
	 * @param angulo	Grados en los que se dirige el proyectil
	 */
	public Proyectil(Coordenada coordenadaPosicionInicial,int anchura, int altura,double angulo) {
		super(coordenadaPosicionInicial,anchura, altura);
		// The start is a new Coordenada, so the trajectory origin does not follow later changes to
		// the coordinate passed in.
		coordenadaInicioDeLaTrayectoriaDelProyectil = new Coordenada (coordenadaPosicionInicial.getX(), coordenadaPosicionInicial.getY());
		velocidad = 2;
		tiempo = 0;
		this.angulo = angulo;
	}

	/**
	 * Avanza la posicion actual del proyectil segun la posicion que tenia.
	 */
	public void avanzaPosicion(){
		// Time goes up before the position is computed, so the first call uses tiempo 1. The
		// position is always taken from the trajectory start, not from the current spot. Example:
		// start (10,10), speed 2, angle 0 gives (12,10) and then (14,10); angle 180 gives (8,10)
		// at tiempo 1.
		tiempo++;
		this.setRecolocarRectanguloEnPunto(
				Matematicas.getCoordenadaDeUnaTrayectoriaEnUnTiempoDado(coordenadaInicioDeLaTrayectoriaDelProyectil, velocidad, tiempo, angulo));
		
	}
	
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException{
		//deserializa los parametros necesarios.
		coordenadaInicioDeLaTrayectoriaDelProyectil = (Coordenada) stream.readObject();
		velocidad = stream.readDouble();
		tiempo = stream.readInt();
		angulo = stream.readDouble();
	}
	private void writeObject(ObjectOutputStream stream) throws IOException{
		//serializa los atributos necesarios.
		stream.writeObject(this.coordenadaInicioDeLaTrayectoriaDelProyectil);
		stream.writeDouble(this.velocidad);
		stream.writeInt(this.tiempo);
		stream.writeDouble(angulo);
		
	}
	@Override
	public boolean equals( Object anObject ){
		//compara los atributos necesarios para ver si lo considera iguales.
		if (!(anObject instanceof Proyectil)) return false;
		Proyectil p = (Proyectil) anObject;
		// Only trajectory start, speed, time and angle are compared, not the current position or
		// size. Null or a non-Proyectil is never equal.
		if  (this.coordenadaInicioDeLaTrayectoriaDelProyectil.equals(p.getCoordenadaInicioDeLaTrayectoriaDelProyectil()) &&
				this.velocidad == p.getVelocidad() &&
				this.tiempo ==p.getTiempo() &&
				angulo==p.getAngulo()) {
			return true;
		}
		return false;
	}
	
	//GETTERS
	/**
	 * Devuelve la coordenada de inicio de la trayectoria del proyectil
	 * @return
	 */
	public Coordenada getCoordenadaInicioDeLaTrayectoriaDelProyectil() {
		return coordenadaInicioDeLaTrayectoriaDelProyectil;
	}
	/**
	 * Devuelve la velocidad del Proyectil
	 * @return
	 */
	public double getVelocidad() {
		return velocidad;
	}
	/**
	 * Devuelve el tiempo en el que se le ha llamado a avanzar posicion del proyectil
	 * @return
	 */
	public int getTiempo() {
		return tiempo;
	}

	public double getAngulo() {
		return angulo;
	}
	@Override
	public void readExternal(ObjectInput in) throws IOException,
			ClassNotFoundException {
		// Same order as writeExternal: Rectangulo data first, then start, speed, time and angle.
		super.readExternal(in);
		//deserializa los parametros necesarios.
		coordenadaInicioDeLaTrayectoriaDelProyectil = (Coordenada) in.readObject();
		velocidad = in.readDouble();
		tiempo = in.readInt();
		angulo = in.readDouble();
		
	}
	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		super.writeExternal(out);
		//serializa los parametros necesarios.
		out.writeObject(this.coordenadaInicioDeLaTrayectoriaDelProyectil);
		out.writeDouble(velocidad);
		out.writeInt(this.tiempo);
		out.writeDouble(this.angulo);
		
		
	}

	

	
}
