/*
 * Unit tests for Proyectil: equality on trajectory fields, straight-line movement step by step,
 * and a round trip through Java object streams; each test makes its own projectiles.
 */
package nucleo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;

import org.junit.Assert;
import org.junit.Test;

public class ProyectilTest {

	@Test
	public void testEqualsObject() {
		
		// Same start, size and angle, and the constructor sets speed 2 and time 0, so every
		// compared field matches.
		Proyectil p1 = new Proyectil(new Coordenada(10,10), 1, 1, 0);
		Proyectil p2 = new Proyectil(new Coordenada(10,10), 1, 1, 0);
		Assert.assertTrue("Los proyectiles "+p1+" y "+
				p2+" no los considera iguales",p1.equals(p2));
		// Only the start x changes, 10 to 8, which alone must make them differ.
		p2 = new Proyectil(new Coordenada(8,10), 1, 1,0);
		/*
		 * Cambio de cualquier tipo los proyectiles no son iguales.
		 */
		
		Assert.assertFalse("Los proyectiles "+p1+" y "+
				p2+" los considera iguales",p1.equals(p2));
		// Null o un Rectangulo no son iguales.
		Assert.assertFalse(p1.equals(null));
		Assert.assertFalse(p1.equals(new Rectangulo(new Coordenada(10,10), 1, 1)));
	}
	@Test
	public void testAvanzaPosicion(){
		// Each step recomputes the position from the fixed start and step count. With angle 0 and
		// speed 2, one step expects x = 10 + 2 × 1 = 12, y unchanged.
		Proyectil p = new Proyectil(new Coordenada(10,10), 1, 1, 0);
		p.avanzaPosicion();
		Coordenada c = new Coordenada (12, 10);
		Assert.assertTrue("El proyectil se encuentra en "+p.getCoordenadaOrigen()+
				" cuando esperaba estar en "+c,p.getCoordenadaOrigen().equals(
						c));
		p.avanzaPosicion();
		c = new Coordenada (14, 10);
		
		Assert.assertTrue("El proyectil se encuentra en "+p.getCoordenadaOrigen()+
				" cuando esperaba estar en "+c,p.getCoordenadaOrigen().equals(
						c));
		
		// At 180 degrees x goes the other way: 10 − 2 × 1 = 8.
		p = new Proyectil(new Coordenada(10,10), 1, 1, 180);
		 c = new Coordenada(8, 10);
		p.avanzaPosicion();
		Assert.assertTrue("El proyectil se encuentra en "+p.getCoordenadaOrigen()+
				" cuando esperaba estar en "+c,p.getCoordenadaOrigen().equals(c));
		
		
	}
	
	@Test
	public void testWriteObject(){
		
		
		Proyectil p1 = new Proyectil (new Coordenada(10,10),1,1,0);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			ObjectOutput out = new ObjectOutputStream(bos);
			out.writeObject(p1);
		
			byte [] yourBytes = bos.toByteArray();
			ByteArrayInputStream bis = new ByteArrayInputStream(yourBytes);
			
			ObjectInput in = new ObjectInputStream(bis);
		
			Proyectil p2 = (Proyectil) in.readObject();
			// equals compares start, speed, time and angle, so those fields must survive; current
			// position is not checked.
			Assert.assertTrue("El proceso no se hizo bien: "+p1+" y "+p2, p1.equals(p2));
			
		} catch (IOException e) {
			Assert.fail("Excepcion en el proceso de writeObject "+e);
		} catch (ClassNotFoundException e) {
			Assert.fail("Excepcion en el proceso readObject "+e);
		}
	}
	
	@Test
	public void testReadObject(){
		
		Proyectil p1 = new Proyectil (new Coordenada(10,10),1,1,0);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			ObjectOutput out = new ObjectOutputStream(bos);
			out.writeObject(p1);
		
			byte [] yourBytes = bos.toByteArray();
			ByteArrayInputStream bis = new ByteArrayInputStream(yourBytes);
			
			ObjectInput in = new ObjectInputStream(bis);
		
			Proyectil p2 = (Proyectil) in.readObject();
			Assert.assertTrue("El proceso no se hizo bien: "+p1+" y "+p2, p1.equals(p2));
			
		} catch (IOException e) {
			Assert.fail("Excepcion en el proceso de writeObject"+e);
		} catch (ClassNotFoundException e) {
			Assert.fail("Excepcion en el proceso readObject" +e);
		}
	}
	
}
