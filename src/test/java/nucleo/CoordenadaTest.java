/*
 * Unit tests for Coordenada covering its text form, value equality, and a round trip through Java
 * serialization over in-memory byte streams. Both serialization tests write an object, read it
 * back and compare with equals, so they depend on the value equality that testEquals checks.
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

public class CoordenadaTest extends TestCase {

    @Test
    public void testToString() {
        Coordenada c = new Coordenada(10, 5);
        String s = c.toString();
        // The expected format is "(x,y)" with no spaces.
        assertTrue("To String devuelve " + s + " en vez de (10,5)", s.equals("(10,5)"));
    }

    @Test
    public void testEquals() {
        Coordenada c1 = new Coordenada(10, 5);
        Coordenada c2 = new Coordenada(10, 5);
        assertTrue("No son iguales " + c1 + " y "+c2, c1.equals(c2));
        // setX changes the object in place, so afterwards c1 holds (10,5) and c2 holds (100,5),
        // and they must differ.
        c2.setX(100);
        assertFalse("Son iguales " + c1 + " y "+c2, c1.equals(c2));
    }

    @Test
    public void testWriteObject() {
        Coordenada c1 = new Coordenada(10, 5);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Either stream exception becomes a test failure with the exception text appended.
        try {
            ObjectOutput out = new ObjectOutputStream(bos);
            out.writeObject(c1);
            byte[] yourBytes = bos.toByteArray();

            ByteArrayInputStream bis = new ByteArrayInputStream(yourBytes);
            ObjectInput in = new ObjectInputStream(bis);
            Coordenada c2 = (Coordenada) in.readObject();
            
            // Passes only if the copy read back still holds (10,5).
            assertTrue("El proceso no se hizo bien: "+ c1 +" y "+c2, c1.equals(c2));
            
        } catch (IOException e) {
            fail("Excepcion en el proceso de writeObject" + e);
        } catch (ClassNotFoundException e) {
            fail("Excepcion en el proceso readObject" + e);
        }
    }

    @Test
    public void testReadObject() {
        // Repeats testWriteObject step for step.
        Coordenada c1 = new Coordenada(10, 5);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ObjectOutput out = new ObjectOutputStream(bos);
            out.writeObject(c1);
            byte[] yourBytes = bos.toByteArray();

            ByteArrayInputStream bis = new ByteArrayInputStream(yourBytes);
            ObjectInput in = new ObjectInputStream(bis);
            Coordenada c2 = (Coordenada) in.readObject();
            
            assertTrue("El proceso no se hizo bien: "+ c1 +" y "+c2, c1.equals(c2));
            
        } catch (IOException e) {
            fail("Excepcion en el proceso de writeObject" + e);
        } catch (ClassNotFoundException e) {
            fail("Excepcion en el proceso readObject" + e);
        }
    }
    
}
