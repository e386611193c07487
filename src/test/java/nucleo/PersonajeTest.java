/*
 * Unit tests for Personaje: moving it to a point, overlap with another rectangle, equality and
 * hashing by id, and a round trip through Java object streams. Each test builds its own
 * characters, so no state is shared and order does not matter. Personaje is Externalizable, so the
 * stream calls writeExternal, and on reading builds a fresh object with the public no-argument
 * constructor before readExternal fills it in.
 */
package nucleo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;

import junit.framework.TestCase;

import org.junit.Test;

public class PersonajeTest extends TestCase {

	@Test
	public void testSetRecolocarPersonajeEnPunto() {
		
		/*
		 * Defino un punto aux para pasarselo como parametro a recolocar personaje
		 */
		Coordenada coordenadaAux = new Coordenada (50,50);
		
		Personaje personaje = new Personaje (new Coordenada(10,10), new Coordenada (20,20), -1);
		/*
		 * Después de usar el método setRecolocarPersonaje en el punto auxiliar se deberian cumplir las siguientes
		 * condiciones.
		 * 	personaje.getCoordenadaOrigen() == (coordenadaAux.getX() == coordenadaOrigen.getX(), 
		 * 										coordenadaAux.getY() == coordenadaOrigen.getY())
		 *  personaje.getCoordenadaFinal(); == Personaje.getCoordenadaOrigen()+anchura;altura
		 */
		
		personaje.setRecolocarRectanguloEnPunto(coordenadaAux);
		boolean expesion = 
				(personaje.getCoordenadaOrigen().getX() == 50) && 
				(personaje.getCoordenadaOrigen().getY() == 50);
		
		this.assertTrue(" Punto1 (x1,x2) del Personaje NO esta en el punto que deberia estar recolocado", expesion);
		
		// The far corner must move with the origin, so the size from getAnchura and getAltura is
		// kept; shifting only the origin would fail here.
		expesion = (personaje.getCoordenadaFinal().getX() ==  50+ personaje.getAnchura())
				&& (personaje.getCoordenadaFinal().getY() ==  50+ personaje.getAltura());
		
		this.assertTrue(" Punto2 (y1,y2) del Personaje NO esta en el punto que deberia estar recolocado", expesion);
		
		// A second move to a point with different x and y (15,25) catches swapped axes and shows a
		// moved character can move again.
		coordenadaAux = new Coordenada (15, 25);
		personaje.setRecolocarRectanguloEnPunto(coordenadaAux);
		
		expesion = 
				(personaje.getCoordenadaOrigen().getX() == 15) && 
				(personaje.getCoordenadaOrigen().getY() == 25);
		
		this.assertTrue(" Punto3 (x1,x2) del Personaje NO esta en el punto que deberia estar recolocado", expesion);
		
		expesion = (personaje.getCoordenadaFinal().getX() ==  15+ personaje.getAnchura())
				&& (personaje.getCoordenadaFinal().getY() ==  25+ personaje.getAltura());
		
		this.assertTrue(" Punto4 (y1,y2) del Personaje NO esta en el punto que deberia estar recolocado", expesion);
	}

	@Test
	public void testHayColision() {
		
		// r1 spans 10..20 on both axes and the character spans 15..30, so they share the square
		// from 15 to 20 and must collide.
		Rectangulo r1 = new Rectangulo(new Coordenada(10,10), new Coordenada(20,20));
		Personaje personaje = new Personaje(new Coordenada (15,15), new Coordenada(30, 30),-1);
		
		//hay colision
		this.assertTrue("No hay colision entre Personaje - r1 cuando deberia", personaje.hayColision(r1));
		
		// Origin and end are both (0,20), a zero-size point at x 0, while the character starts at
		// x 20, so the x ranges never meet.
		Rectangulo r2 = new Rectangulo(new Coordenada(0,20), new Coordenada(0,20));
		personaje = new Personaje(new Coordenada(20, 20), new Coordenada(30,30),-1);
		
		//no hay colision
		this.assertFalse("Hay colision entre Personaje - r2 cuando deberia", personaje.hayColision(r2));
	}

	@Test
	public void testEquals(){
		
		// Same id 1 but different corners: equals looks only at the id, so these must be equal.
		Personaje p1 = new Personaje(new Coordenada(10,10), new Coordenada(20,20), 1);
		Personaje p2 = new Personaje(new Coordenada(20,20), new Coordenada(40,40),1);
		/*
		 * Personaje mismo identificador los considera iguales
		 */
		this.assertTrue("Los personajes "+p1+" y "+
				p2+" no los considera iguales",p1.equals(p2));
		
		// Moving one still leaves them equal, since position is not compared.
		p2.setRecolocarRectanguloEnPunto(new Coordenada(11,10));
		
		this.assertTrue("Los rectangulos "+p1+" y "+
				p2+" no los considera iguales",p1.equals(p2));
		
		// Id 2 with the same corners as before must not be equal.
		p2 = new Personaje(new Coordenada(20,20), new Coordenada(40,40),2);
		
		this.assertFalse("Los rectangulos "+p1+" y "+
				p2+" los considera iguales",p1.equals(p2));
		// Null u otro objeto no son iguales; uno con el mismo id se encuentra en un HashSet.
		this.assertFalse(p1.equals(null));
		this.assertFalse(p1.equals(new Rectangulo(new Coordenada(10,10), new Coordenada(20,20))));
		// hashCode returns the id, so a character with id 1 somewhere else lands in the same
		// bucket and equals matches it.
		this.assertTrue(new java.util.HashSet<Personaje>(java.util.Arrays.asList(p1)).contains(
				new Personaje(new Coordenada(50,50), new Coordenada(60,60), 1)));
	}
	@Test
	public void testWriteObject(){
		// Each addNewProyectil call either adds a projectile at the centre and spends a chambered
		// round, or, with an empty chamber and a magazine left, reloads 10 rounds without firing,
		// so the saved count depends on the starting weapon.
		Personaje p1 = new Personaje(new Coordenada(10,10), new Coordenada(20,20), 1);
		p1.addNewProyectil(0);
		p1.addNewProyectil(0);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			ObjectOutput out = new ObjectOutputStream(bos);
			out.writeObject(p1);
		
			byte [] yourBytes = bos.toByteArray();
			ByteArrayInputStream bis = new ByteArrayInputStream(yourBytes);
			
			ObjectInput in = new ObjectInputStream(bis);
		
			Personaje p2 = (Personaje) in.readObject();
			// equals compares only the id, so centre, angle, projectile count and weapon are
			// checked separately.
			boolean expresion = p2.equals(p1) && 
					p2.getCoordenadaCentral().equals(p1.getCoordenadaCentral()) &&
					p2.getAnguloDeTiro() == p1.getAnguloDeTiro() &&
					p2.getNumeroProyectiles() == p1.getNumeroProyectiles() &&
					p2.getArma().equals(p1.getArma());
			this.assertTrue("El proceso no se hizo bien: "+p1+" y "+p2, expresion);
			
		} catch (IOException e) {
			this.fail("Excepcion en el proceso de writeObject"+e);
		} catch (ClassNotFoundException e) {
			this.fail("Excepcion en el proceso readObject" +e);
		}
	}
	
	@Test
	public void testReadObject(){
		
		// No projectiles are added, so the count written is 0 and readExternal's loop reads none,
		// covering the empty list.
		Personaje p1 = new Personaje(new Coordenada(10,10), new Coordenada(20,20), 1);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			ObjectOutput out = new ObjectOutputStream(bos);
			out.writeObject(p1);
		
			byte [] yourBytes = bos.toByteArray();
			ByteArrayInputStream bis = new ByteArrayInputStream(yourBytes);
			
			ObjectInput in = new ObjectInputStream(bis);
		
			Personaje p2 = (Personaje) in.readObject();
			boolean expresion = p2.equals(p1) && 
					p2.getCoordenadaCentral().equals(p1.getCoordenadaCentral()) &&
					p2.getAnguloDeTiro() == p1.getAnguloDeTiro() &&
					p2.getNumeroProyectiles() == p1.getNumeroProyectiles() &&
					p2.getArma().equals(p1.getArma());
			this.assertTrue("El proceso no se hizo bien: "+p1+" y "+p2, expresion);
			
		} catch (IOException e) {
			this.fail("Excepcion en el proceso de writeObject"+e);
		} catch (ClassNotFoundException e) {
			this.fail("Excepcion en el proceso readObject" +e);
		}
		
		
	}
	
}
