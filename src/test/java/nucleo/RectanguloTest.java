/*
 * JUnit tests for Rectangulo. The class extends the JUnit 3 TestCase, so its test-prefixed methods
 * are found by name. They cover collisions between touching, contained, disjoint, quadrant and
 * crossing rectangles, the truncated centre point, equality and hashing, and a round trip through
 * Java object streams. The write and read tests run the same round trip, since one pass exercises
 * both directions.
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

public class RectanguloTest extends TestCase {

    @Test
    public void testHayColision() {
        System.out.println("Method Test - Rectangulo.hayColision");
        // r1 is the square (10,10)-(20,20). r2 to r5 each touch it at a single corner: (10,10),
        // (10,20), (20,10) and (20,20). r6 encloses all of them.
        Rectangulo r1 = new Rectangulo(new Coordenada(10, 10), new Coordenada(20, 20));
        Rectangulo r2 = new Rectangulo(new Coordenada(5, 5), new Coordenada(10, 10));
        Rectangulo r3 = new Rectangulo(new Coordenada(5, 20), new Coordenada(10, 25));
        Rectangulo r4 = new Rectangulo(new Coordenada(20, 5), new Coordenada(25, 10));
        Rectangulo r5 = new Rectangulo(new Coordenada(20, 20), new Coordenada(25, 25));
        Rectangulo r6 = new Rectangulo(new Coordenada(0, 0), new Coordenada(30, 30));
        /* cuatro cuadrantes */
        Rectangulo r7 = new Rectangulo(new Coordenada(0, 0), new Coordenada(15, 15));
        Rectangulo r8 = new Rectangulo(new Coordenada(15, 0), new Coordenada(30, 15));
        Rectangulo r9 = new Rectangulo(new Coordenada(0, 15), new Coordenada(15, 30));
        Rectangulo r10 = new Rectangulo(new Coordenada(15, 15), new Coordenada(30, 30));
        /* Casos positivos de colision */
        assertTrue("Se esperaba colision entre los rect: 1-1", r1.hayColision(r1));
        assertTrue("Se esperaba colision entre los rect: 1-2", r1.hayColision(r2));
        assertTrue("Se esperaba colision entre los rect: 1-3", r1.hayColision(r3));
        assertTrue("Se esperaba colision entre los rect: 1-4", r1.hayColision(r4));
        assertTrue("Se esperaba colision entre los rect: 1-5", r1.hayColision(r5));
        assertTrue("Se esperaba colision entre los rect: 1-6", r1.hayColision(r6));
        assertTrue("Se esperaba colision entre los rect: 2-2", r2.hayColision(r2));
        /* Casos negativos de colision */
        assertFalse("No se esperaba colision entre los rect: 2-3", r2.hayColision(r3));
        assertFalse("No se esperaba colision entre los rect: 2-4", r2.hayColision(r4));
        assertFalse("No se esperaba colision entre los rect: 2-5", r2.hayColision(r5));
        assertFalse("No se esperaba colision entre los rect: 2-10", r2.hayColision(r10));
        assertTrue("Se esperaba colision entre los rect: 3-3", r3.hayColision(r3));
        assertFalse("No se esperaba colision entre los rect: 3-2", r3.hayColision(r2));
        assertFalse("No se esperaba colision entre los rect: 3-4", r3.hayColision(r4));
        assertFalse("No se esperaba colision entre los rect: 3-5", r3.hayColision(r5));
        /* Rectangulo que contiene a los demas y rectangulo partido en cuadrantes */
        assertTrue("Se esperaba colision entre los rect: 6-1", r6.hayColision(r1));
        assertTrue("Se esperaba colision entre los rect: 6-2", r6.hayColision(r2));
        assertTrue("Se esperaba colision entre los rect: 6-3", r6.hayColision(r3));
        assertTrue("Se esperaba colision entre los rect: 6-4", r6.hayColision(r4));
        assertTrue("Se esperaba colision entre los rect: 6-5", r6.hayColision(r5));
        assertTrue("Se esperaba colision entre los rect: 6-6", r6.hayColision(r6));
        assertTrue("Se esperaba colision entre los rect: 7-8", r7.hayColision(r8));
        assertTrue("Se esperaba colision entre los rect: 7-9", r7.hayColision(r9));
        assertTrue("Se esperaba colision entre los rect: 7-10", r7.hayColision(r10));
        assertTrue("Se esperaba colision entre los rect: 7-7", r7.hayColision(r7));
        /* Bug hayColision */
        Rectangulo ra = new Rectangulo(new Coordenada(10, 10), new Coordenada(20, 20));
        Rectangulo rb = new Rectangulo(new Coordenada(15, 15), new Coordenada(30, 30));
        assertTrue("Se esperaba colision entre los rect: Bug B-A", rb.hayColision(ra));
        assertTrue("Se esperaba colision entre los rect: Bug A-B", ra.hayColision(rb));
        // Crossing bars: no corner of either rectangle lies in the other. For ra against rb, X
        // scores 2 because rb's 20 and 30 lie inside 0..100, and Y scores 2 because ra's 20 and 30
        // lie inside 0..100, for a total of 4.
        ra = new Rectangulo(new Coordenada(0, 20), new Coordenada(100, 30));
        rb = new Rectangulo(new Coordenada(20, 0), new Coordenada(30, 100));
        assertTrue("Se esperaba colision entre los rect: Bug2 B-A", rb.hayColision(ra));
        assertTrue("Se esperaba colision entre los rect: Bug2 A-B", ra.hayColision(rb));
    }

    @Test
    public void testgetCoordenadaCentral() {
        System.out.println("Method Test - Rectangulo.getCoordenadaCentral");
        Rectangulo rectangulo = new Rectangulo(new Coordenada(10, 10), new Coordenada(20, 20));
        Coordenada coordenada = new Coordenada(15, 15);
        // getCoordenadaCentral is called once per component. Each call builds a new point from the
        // same fields, so the two reads agree.
        boolean expresion = rectangulo.getCoordenadaCentral().getX() == coordenada.getX() && rectangulo.getCoordenadaCentral().getY() == coordenada.getY();
        assertTrue(new StringBuilder("El centro del rectangulo no se encuentra en el punto").append(coordenada).toString(), expresion);
        // Odd size: (9 - 0) / 2 truncates to 4, so the expected centre is (4,4).
        rectangulo = new Rectangulo(new Coordenada(0, 0), new Coordenada(9, 9));
        coordenada = new Coordenada(4, 4);
        expresion = rectangulo.getCoordenadaCentral().getX() == coordenada.getX() && rectangulo.getCoordenadaCentral().getY() == coordenada.getY();
        assertTrue(new StringBuilder("El centro del rectangulo no se encuentra en el punto").append(coordenada).toString(), expresion);
    }

    @Test
    public void testEquals() {
        Rectangulo r1 = new Rectangulo(new Coordenada(10, 10), new Coordenada(20, 20));
        Rectangulo r2 = new Rectangulo(new Coordenada(10, 10), new Coordenada(20, 20));
        assertTrue(new StringBuilder("Los rectangulos ").append(r1).append(" y ").append(r2).append(" no los considera iguales").toString(), r1.equals(r2));
        // Moving the copy to (11,10) keeps its 10 by 10 size, giving (11,10)-(21,20), which
        // differs from r1 on X only.
        r2.setRecolocarRectanguloEnPunto(new Coordenada(11, 10));
        assertFalse(new StringBuilder("Los rectangulos ").append(r1).append(" y ").append(r2).append(" los considera iguales").toString(), r1.equals(r2));
        // Moving again to (10,11) gives (10,11)-(20,21), which matches r1 on X and differs only on
        // Y.
        r2.setRecolocarRectanguloEnPunto(new Coordenada(10, 11));
        assertFalse(new StringBuilder("Los rectangulos ").append(r1).append(" y ").append(r2).append(" los considera iguales").toString(), r1.equals(r2));
        // Null u otra clase no son iguales, y uno igual por esquinas se encuentra en un HashSet.
        assertFalse(r1.equals(null));
        // This string matches r1.toString() exactly, which shows that equals does not compare
        // text.
        assertFalse(r1.equals("(10,10) (20,20)"));
        // contains finds a separately built rectangle only when its hashCode matches. That holds
        // here because hashCode hashes the four corner ints.
        assertTrue(new java.util.HashSet<Rectangulo>(java.util.Arrays.asList(r1)).contains(new Rectangulo(new Coordenada(10, 10), new Coordenada(20, 20))));
    }

    /**
     * Test of writeObject method
     */
    @Test
    public void testWriteObject() {
        Rectangulo r1 = new Rectangulo(new Coordenada(10, 10), new Coordenada(20, 20));
        // Rectangulo is Externalizable, so writeObject goes through writeExternal. readObject
        // rebuilds the object with the public no-arg constructor and then readExternal.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ObjectOutput out = new ObjectOutputStream(bos);
            out.writeObject(r1);
            byte[] yourBytes = bos.toByteArray();
            ByteArrayInputStream bis = new ByteArrayInputStream(yourBytes);
            ObjectInput in = new ObjectInputStream(bis);
            Rectangulo r2 = (Rectangulo) in.readObject();
            // Equality after the round trip shows that the four ints came back in the order they
            // were written.
            assertTrue(new StringBuilder("El proceso no se hizo bien: ").append(r1).append(" y ").append(r2).toString(), r1.equals(r2));
        } catch (IOException e) {
            // Either exception fails the test, with the exception text appended to the message.
            fail(new StringBuilder("Excepcion en el proceso de writeObject").append(e).toString());
        } catch (ClassNotFoundException e) {
            fail(new StringBuilder("Excepcion en el proceso readObject").append(e).toString());
        }
    }

    /**
     * Test of readObject method
     */
    @Test
    public void testReadObject() {
        Rectangulo r1 = new Rectangulo(new Coordenada(10, 10), new Coordenada(20, 20));
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ObjectOutput out = new ObjectOutputStream(bos);
            out.writeObject(r1);
            byte[] yourBytes = bos.toByteArray();
            ByteArrayInputStream bis = new ByteArrayInputStream(yourBytes);
            ObjectInput in = new ObjectInputStream(bis);
            Rectangulo r2 = (Rectangulo) in.readObject();
            // Same comparison as testWriteObject: the deserialized copy must have the same corners
            // as the original.
            assertTrue(new StringBuilder("El proceso no se hizo bien: ").append(r1).append(" y ").append(r2).toString(), r1.equals(r2));
        } catch (IOException e) {
            fail(new StringBuilder("Excepcion en el proceso de writeObject").append(e).toString());
        } catch (ClassNotFoundException e) {
            fail(new StringBuilder("Excepcion en el proceso readObject").append(e).toString());
        }
    }
}
