package nucleo;

import armas.Arma;
import armas.TipoArma;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * ObjectOutputStream stores a character through writeExternal and readExternal. It rebuilds the
 * object with the public no-arg constructor before readExternal runs.
 */
public class Personaje extends Rectangulo implements Serializable, Externalizable{


	private Coordenada coordenadaAceleracionXY;
	private int aceleracionGravedad; 
	
	private ArrayList <Proyectil> arrayProyectil;
	private int idPersonaje;
	
	private double anguloDeTiro = 0;
	private Arma arma;
	/**
	 * Used when a character is read back. It starts with id -1, a blanca weapon, gravity -1 and
	 * acceleration (0,2) until readExternal fills in the stored fields.
	 */
	public Personaje(){
		super(new Coordenada(0,0), new Coordenada(0,0));
		coordenadaAceleracionXY = new Coordenada(0,0);
		arrayProyectil=new ArrayList<Proyectil>();
		idPersonaje = -1;
		arma = new Arma(TipoArma.blanca);
		aceleracionGravedad = -1;
		coordenadaAceleracionXY = new Coordenada(0,2);
	}
	public Personaje (Coordenada coordenadaOrigen, Coordenada CoordenadaFinal, int idPersonaje){
		super(coordenadaOrigen,CoordenadaFinal);
		coordenadaAceleracionXY = new Coordenada(0,0);
		arrayProyectil=new ArrayList<Proyectil>();
		this.idPersonaje = idPersonaje;
		arma = new Arma (TipoArma.blanca);
		aceleracionGravedad = -1;
		// The starting acceleration is (0,2). This assignment replaces the (0,0) set above.
		coordenadaAceleracionXY = new Coordenada (0,2);
	}
	
	/**
	 * Añade un proyectil al array de proyectiles en la coordenada y en el angulo que le digamos.
	 * @param angulo	Angulo o grados de disparo.
	 */
	public void addNewProyectil(double angulo){
		//añade un proyectil siempre y cuando haya balas en recamara. 
		if (this.arma.getBalasEnRecamara() >0){
			// The projectile is 1x1, starts at the character's centre and keeps the given angle.
			arrayProyectil.add(new Proyectil(this.getCoordenadaCentral(),1,1, angulo));
			arma.setBalasEnRecamara(arma.getBalasEnRecamara()-1);
		}else
			//Añade un cargador cuando se vacian el recamara y hay cargadores. 
			if (this.arma.getBalasEnRecamara() == 0 && arma.getCargadores() >0){
				// Reloading uses up this call: the chamber goes to 10 rounds and one magazine is
				// spent, but nothing is fired until the next call. With no rounds and no magazines
				// the call does nothing. Example: with 1 round and 2 magazines, three calls give a
				// shot (0 rounds), a reload (10 rounds, 1 magazine), then a shot (9 rounds).
				arma.setBalasEnRecamara(10);
				arma.setCargadores(arma.getCargadores()-1);
				
			}
		return;
	}
	/**
	 * Devuelve un proyectil
	 * @param iProyectil
	 * @return Proyectil buscado.
	 */
	public Proyectil getProyectil(int iProyectil){
		// An index outside 0 to getNumeroProyectiles()-1 throws IndexOutOfBoundsException.
		return arrayProyectil.get(iProyectil);
	}
	/**
	 * Elimina el proyectil del Array
	 * @param identificador
	 */
	public void removeProyectil(int identificador) {
		// Out-of-range indexes are ignored. After a removal the later projectiles shift down one
		// index, so removing inside a forward loop skips the next one.
		if (identificador >= 0 && identificador < this.getNumeroProyectiles())
		arrayProyectil.remove(identificador);
	}
	/**
	 * Actualiza la posicion del personaje en el punto que le pasamos por parametros, pero, ademas
	 * notifica a todos los objetos registrados que la posicion ha cambiado.
	 */
	@Override
	public void setRecolocarRectanguloEnPunto(Coordenada coordenada){
		
		super.setRecolocarRectanguloEnPunto(coordenada);
		// Observers only hear of a change once it is flagged, so setChanged has to stay before
		// notifyObservers.
		setChanged();
		notifyObservers();
	}
	
	/**
	 * Devuelve la aceleración del Personaje en el eje x
	 * @return X aceleración
	 */
	
	public int getAceleracionEjeX(){
		return coordenadaAceleracionXY.getX();
	}
	/**
	 * Devuelve la aceleración en el eje y del personaje
	 * @return
	 */
	public int getAceleracionEjeY(){
		return coordenadaAceleracionXY.getY();
	}
	/**
	 * Pone la aceleración en el eje x del personaje.
	 * @param aceleracionX Aceleración X en pixels / tiempo.
	 */
	public void setAceleracionEjeX(int aceleracionX){
		this.coordenadaAceleracionXY.setX(aceleracionX);
	}
	/**
	 * Pone la aceleración en el eje y del personaje
	 * @param aceleracionY
	 */
	public void setAceleracionEjeY(int aceleracionY){
		this.coordenadaAceleracionXY.setY(aceleracionY);
	}
	/**
	 * Devuelve el identificador del personaje
	 * @return el identificador del Personaje
	 */
	public int getIdentificadorPersonaje(){
		return this.idPersonaje;
	}

	/**
	 * Devuelve el # de proyectiles almacenados del personaje
	 * @return
	 */
	public int getNumeroProyectiles(){
		return this.arrayProyectil.size();
	}
	/**
	 * Devuelve el grado en el que se está guiando el personaje
	 * @return el grado
	 */
	public double getAnguloDeTiro(){
		return this.anguloDeTiro;
	}
	/**
	 * Actualiza el valor segun el cual se realizara el cálculo de la aceleracion del personaje
	 * @param aceleracionGravedad
	 */
	public void setAceleracionGravedad (int aceleracionGravedad){
		this.aceleracionGravedad = aceleracionGravedad;
	}
	/**
	 * Devuelve el valor de la aceleracion de la gravedad del personaje.
	 * @return
	 */
	public int getAceleracionGravedad(){
		return aceleracionGravedad;
	}
	/**
	 * Actualiza el arma del personaje.
	 * @param arma
	 */
	public void setArma (Arma arma){
		this.arma = arma;
	}
	/**
	 * Devuelve el arma del personaje.
	 * @return
	 */
	public Arma getArma(){
		return arma;
	}
	
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException{
		coordenadaAceleracionXY = (Coordenada) stream.readObject();
		aceleracionGravedad = stream.readInt();
		idPersonaje = stream.readInt();
		anguloDeTiro = stream.readDouble();
		arma = (Arma) stream.readObject();
		
		int tamaño = stream.readInt();
		this.arrayProyectil = new ArrayList <Proyectil> (tamaño);
		for (int i = 0; i < tamaño; i++){
			Proyectil p =(Proyectil) stream.readObject();
			this.arrayProyectil.add(p);
		}
	}
	private void writeObject(ObjectOutputStream stream) throws IOException{
		//serializa los atributos necesarios.
		stream.writeObject(this.coordenadaAceleracionXY);
		stream.writeInt(this.aceleracionGravedad);
		stream.writeInt(this.idPersonaje);
		stream.writeDouble(this.anguloDeTiro);
		stream.writeObject(this.arma);
		stream.writeInt(arrayProyectil.size());
		for (int i=0; i < arrayProyectil.size(); i++){
			stream.writeObject(arrayProyectil.get(i));
		}
	}
	@Override
	public boolean equals( Object anObject ){
		// Only the id is compared; position, size and weapon do not matter. Null or a non-Personaje
		// is never equal.
		if (!(anObject instanceof Personaje)) return false;
		Personaje p = (Personaje) anObject;
		if (this.idPersonaje == p.getIdentificadorPersonaje()){
			return true;
		}
		return false;
	}
	@Override
	public int hashCode(){
		return idPersonaje;
	}
	@Override
	public void readExternal(ObjectInput in) throws IOException,
			ClassNotFoundException {
		// The Rectangulo part is read first, as writeExternal writes it. The fields below must be
		// read in the same order and with the same types they are written.
		super.readExternal(in);
		//deserializa los atributos necesarios. 
		coordenadaAceleracionXY = (Coordenada) in.readObject();
		aceleracionGravedad = in.readInt();
		idPersonaje = in.readInt();
		anguloDeTiro = in.readDouble();
		arma = (Arma) in.readObject();
		
		int tamaño = in.readInt();
		// The projectile count comes first, then that many projectiles. A negative count makes the
		// ArrayList constructor throw IllegalArgumentException.
		this.arrayProyectil = new ArrayList <Proyectil> (tamaño);
		for (int i = 0; i < tamaño; i++){
			Proyectil p =(Proyectil) in.readObject();
			this.arrayProyectil.add(p);
		}
		
	}
	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		// Keep this order in step with readExternal: Rectangulo data, acceleration, gravity, id,
		// angle, weapon, count, then each projectile.
		super.writeExternal(out);
		//serializa los atributos necesarios.
		out.writeObject(this.coordenadaAceleracionXY);
		out.writeInt(this.aceleracionGravedad);
		out.writeInt(this.idPersonaje);
		out.writeDouble(this.anguloDeTiro);
		out.writeObject(this.arma);
		out.writeInt(arrayProyectil.size());
		for (int i=0; i < arrayProyectil.size(); i++){
			out.writeObject(arrayProyectil.get(i));
		}
		
	}

	

	
}
