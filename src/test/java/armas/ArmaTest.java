/*
 * Checks Arma's equality and a round trip through Java object serialization held in memory. The
 * two round-trip tests each write a fusil set to 5 rounds and 2 magazines into a byte array, read
 * it back, and compare the copy both by equals and field by field.
 */
package armas;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;

import org.junit.Assert;
import org.junit.Test;

public class ArmaTest {

	@Test
	public void testEquals() {
		Arma a1=new Arma(TipoArma.fusil);
		// Both start with 10 rounds and 3 magazines, so only the type differs, and that alone must
		// make them unequal.
		Arma a2=new Arma(TipoArma.pistola);
		Assert.assertFalse("Las Armas "+a1+" y "+a2+" los considera iguales",a1.equals(a2));
		// The reverse direction is checked too, since equals must be symmetric.
		Assert.assertFalse("Las Armas "+a1+" y "+a2+" los considera iguales",a2.equals(a1));
		a2=new Arma(TipoArma.fusil);
		Assert.assertTrue("Las Armas "+a1+" y "+a2+" no los considera iguales",a1.equals(a2));
		Assert.assertTrue("Las Armas "+a1+" y "+a2+" no los considera iguales",a1.equals(a1));
	}

	@Test
	public void testWriteObject() {
		Arma a1=new Arma(TipoArma.fusil);
		// These differ from the constructor's 10 and 3, so a read that fell back to default values
		// would fail the comparison.
		a1.setBalasEnRecamara(5);
		a1.setCargadores(2);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutput out;
		try {
			out = new ObjectOutputStream(bos);
			// For an Externalizable object this records the class and calls writeExternal;
			// readObject below builds a new Arma through the public no-argument constructor and
			// then calls readExternal.
			out.writeObject(a1);
			byte[] yourBytes = bos.toByteArray();



			ByteArrayInputStream bis = new ByteArrayInputStream(yourBytes);
			ObjectInput in = new ObjectInputStream(bis);
			Arma a2 = (Arma) in.readObject();
			// The == check on the type works because each enum constant exists only once and
			// getTipoArma returns that same constant.
			boolean expresion=a2.equals(a1)&&a2.getTipoArma()==a1.getTipoArma()&&a2.getBalasEnRecamara()==a1.getBalasEnRecamara()&&a2.getCargadores()==a1.getCargadores();
			Assert.assertTrue("El proceso no se hizo bien: "+a1+" y "+a2,expresion);
		} catch (IOException e) {
			Assert.fail("Excepcion en el proceso de writeObject"+e);
		} catch (ClassNotFoundException e) {
			Assert.fail("Excepcion en el proceso readObject"+e);
		}
	}

	@Test
	public void testReadObject() {
		//para probar el readObject hay que hacer antes un writeObject
		Arma a1=new Arma(TipoArma.fusil);
		a1.setBalasEnRecamara(5);
		a1.setCargadores(2);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutput out;
		try {
			out = new ObjectOutputStream(bos);
			out.writeObject(a1);
			byte[] yourBytes = bos.toByteArray();



			ByteArrayInputStream bis = new ByteArrayInputStream(yourBytes);
			ObjectInput in = new ObjectInputStream(bis);
			Arma a2 = (Arma) in.readObject();
			boolean expresion=a2.equals(a1)&&a2.getTipoArma()==a1.getTipoArma()&&a2.getBalasEnRecamara()==a1.getBalasEnRecamara()&&a2.getCargadores()==a1.getCargadores();
			Assert.assertTrue("El proceso no se hizo bien: "+a1+" y "+a2,expresion);
		} catch (IOException e) {
			Assert.fail("Excepcion en el proceso de writeObject"+e);
		} catch (ClassNotFoundException e) {
			Assert.fail("Excepcion en el proceso readObject"+e);
		}
	}

}
