/*
 * JUnit tests for Escenario. They step characters by hand through recolocaPersonajesEnMovimiento,
 * both in open space and against border walls, run the stage on a real thread to watch a
 * projectile vanish and the thread stop on interrupt, and check the class-only equals and a
 * serialization round trip. Each test builds its own stage, and walls exist only where
 * iniciarObstaculosEscenario is called.
 */
package nucleo;

import escenarios.EscenarioNimega;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;

import junit.framework.TestCase;

import org.junit.Test;

public class EscenarioTest extends TestCase {

    /**
     * Test of recolocaPersonajesEnMovimiento method, of class Escenario.
     */
    @Test
    public void testRecolocaObjetosEnMovimiento() {
        System.out.println("Method Test - Escenario.recolocaObjetosEnMovimiento");
        try {
            // No walls are added, so nothing can block the moves below; the character spawns with
            // its origin at (500,500).
            Escenario escenario = new Escenario(700,700);
            assertTrue("Numero de personajes mal inicializado, debería ser cero", escenario.getNumeroPersonajes() == 0);
            escenario.addNewPersonaje();
            assertTrue("Numero de personajes debería ser uno, se acaba de añadir uno", escenario.getNumeroPersonajes() == 1);
            Personaje auxPersonaje = escenario.getPersonaje(0);
            Coordenada auxCoordenada = auxPersonaje.getCoordenadaOrigen();
            auxPersonaje.setAceleracionEjeX(1);
            auxPersonaje.setAceleracionEjeY(0);
            // With X speed 1 and Y speed 0, the X probe is free and the Y probe does not move, so
            // the origin goes from (500,500) to (501,500).
            escenario.recolocaPersonajesEnMovimiento();
            // Comprobamos que haya hecho el primer desplazamiento
            boolean expresion = (auxCoordenada.getX() + 1) == auxPersonaje.getCoordenadaOrigen().getX();
            assertTrue("Personaje no se ha movido correctamente 1unid. en el eje X", expresion);
            expresion = auxCoordenada.getY() == auxPersonaje.getCoordenadaOrigen().getY();
            assertTrue("Personaje se ha movido mal, no tenia que moverse en el eje Y", expresion);

            // Probamos con otro desplazamiento para asegurarnos
            escenario.recolocaPersonajesEnMovimiento();
            // Comprobamos que haya hecho el segundo desplazamiento de forma correcta
            expresion = (auxCoordenada.getX() + 2) == auxPersonaje.getCoordenadaOrigen().getX();
            assertTrue("Personaje no se ha movido correctamente 2unid. en el eje X", expresion);
            expresion = auxCoordenada.getY() == auxPersonaje.getCoordenadaOrigen().getY();
            assertTrue("Personaje se ha movido mal, no tenia que moverse en el eje Y", expresion);

            // Ahora probamos a cambiar la velocidad en el eje y
            auxPersonaje.setAceleracionEjeY(3);
            // Third step: X reaches 503, and Y speed 3 moves the origin down to 503, so both
            // checks compare against 500 plus 3.
            escenario.recolocaPersonajesEnMovimiento();
            // Comprobamos que se siga moviendo horizontalmente
            expresion = (auxCoordenada.getX() + 3) == auxPersonaje.getCoordenadaOrigen().getX();
            assertTrue("Personaje no se ha movido correctamente 3unid. en el eje X", expresion);

            // Comprobamos que también se haya movido verticalmente
            expresion = (auxCoordenada.getY() + 3) == auxPersonaje.getCoordenadaOrigen().getY();
            assertTrue("Personaje no se ha movido correctamente 3unid. en el eje Y", expresion);

        } catch (RemoteException e) {
            fail("Error al instanciar clase Remota" + e);
        }
    }

    /**
     * Reglas de choque con los bordes de un escenario de 600x600 (el inferior y el derecho
     * empiezan en 590): el personaje, que sale en (500,500)-(561,586), anda hacia la derecha y
     * cae hasta tocarlos.
     */
    @Test
    public void testPersonajeSeDetieneEnObstaculos() throws RemoteException {
        Escenario escenario = new Escenario(600, 600);
        escenario.iniciarObstaculosEscenario(600, 600);
        Personaje personaje = escenario.addNewPersonaje();
        personaje.setAceleracionEjeX(1);
        assertEquals("Mientras cae no puede saltar", -1, personaje.getAceleracionGravedad());
        // Only 28 one-unit steps take the right edge from 561 to 589; the remaining steps must
        // leave the character in place against the walls.
        for (int i = 0; i < 100; i++) {
            escenario.recolocaPersonajesEnMovimiento();
        }
        // The asserted 589 means the probe that would put an edge at 590, where the right and
        // bottom walls begin, is blocked.
        assertEquals("Ha entrado en el borde derecho", 589, personaje.getCoordenadaFinal().getX());
        assertEquals("Ha entrado en el suelo", 589, personaje.getCoordenadaFinal().getY());
        // 0 comes from the branch that handles a blocked move while going down or standing.
        assertEquals("Apoyado en el suelo deberia poder saltar", 0, personaje.getAceleracionGravedad());
    }

    /**
     * El hilo del escenario avanza el proyectil hasta el borde derecho, donde desaparece, y
     * termina cuando se le interrumpe.
     */
    @Test
    public void testProyectilDesapareceEnObstaculo() throws Exception {
        Escenario escenario = new Escenario(600, 600);
        escenario.iniciarObstaculosEscenario(600, 600);
        Personaje personaje = escenario.addNewPersonaje();
        personaje.addNewProyectil(0);
        assertEquals(1, personaje.getNumeroProyectiles());
        // run loops until interrupted, so it gets its own thread while the test thread only polls.
        Thread hilo = new Thread(escenario);
        hilo.start();
        // Polls every 50 ms for up to 100 rounds, about 5 s, and stops early once the count
        // reaches 0.
        for (int i = 0; i < 100 && personaje.getNumeroProyectiles() > 0; i++) {
            Thread.sleep(50);
        }
        assertEquals("El proyectil no ha desaparecido al chocar", 0, personaje.getNumeroProyectiles());
        // interrupt only sets the flag that run's loop checks on each pass; join waits up to 5 s
        // before isAlive is tested.
        hilo.interrupt();
        hilo.join(5000);
        assertFalse("El hilo del escenario no termina al interrumpirlo", hilo.isAlive());
    }

    @Test
    public void testEquals() {
        try {
            Escenario e1 = new Escenario(900,900);
            Escenario e2 = new Escenario(900,800);
            // Different heights still compare equal because equals looks only at the runtime
            // class.
            assertTrue("Los escenarios " + e1 + " y " + e2 + " no los considera iguales", e1.equals(e2));

            // EscenarioNimega is assignable to Escenario, so it is a subclass; getClass differs
            // and equals gives false.
            e2 = new EscenarioNimega();
            assertFalse("Los escenarios " + e1 + " y " + e2 + " los considera iguales", e1.equals(e2));
        } catch (RemoteException e) {
            fail("Error al instanciar clase Remota" + e);
        }
    }

    @Test
    public void testWriteObject() {
        try {
            // No characters and no walls, so the per-character loop below runs zero times and both
            // obstacle counts are 0.
            Escenario e1 = new Escenario(900,900);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try {
                ObjectOutput out = new ObjectOutputStream(bos);
                // Because Escenario is Externalizable, writing goes through writeExternal, and
                // readObject below builds the copy with the no-arg constructor and readExternal.
                out.writeObject(e1);
                byte[] yourBytes = bos.toByteArray();

                ByteArrayInputStream bis = new ByteArrayInputStream(yourBytes);
                ObjectInput in = new ObjectInputStream(bis);
                Escenario e2 = (Escenario) in.readObject();

                // equals compares only the class, so the counts, dimensions and fixed spawn point
                // carry the real content checks.
                boolean expresion = e2.equals(e1)
                        && e2.getNumeroPersonajes() == e1.getNumeroPersonajes()
                        && e2.getAlturaEscenario() == e1.getAlturaEscenario()
                        && e2.getAnchuraEscenario() == e1.getAnchuraEscenario()
                        && e2.getPosicionDeSalidaPersonaje().equals(e1.getPosicionDeSalidaPersonaje())
                        && e2.getArrayObstaculos().size() == e1.getArrayObstaculos().size();

                assertTrue("El proceso no se hizo bien: " + e1 + " y " + e2, expresion);
                //TODO falta por comprobar el arrayObjetoEscenico y el tiempoNanoCalculo

                for (int i = 0; i < e1.getNumeroPersonajes(); i++) {
                    expresion = e1.getPersonaje(i).equals(e2.getPersonaje(i));
                    assertTrue("Hay dos personajes distintos: " + e1.getPersonaje(i) + " y " + e2.getPersonaje(i), expresion);
                }


            } catch (IOException e) {
                fail("Excepcion en el proceso de writeObject" + e);
            } catch (ClassNotFoundException e) {
                fail("Excepcion en el proceso readObject" + e);
            }
        } catch (RemoteException e) {
            fail("Error al instanciar clase Remota" + e);
        }
    }

    @Test
    public void testReadObject() {
        try {
            // Same round trip as testWriteObject, on the same empty 900x900 stage.
            Escenario e1 = new Escenario(900,900);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try {
                ObjectOutput out = new ObjectOutputStream(bos);
                out.writeObject(e1);
                byte[] yourBytes = bos.toByteArray();

                ByteArrayInputStream bis = new ByteArrayInputStream(yourBytes);
                ObjectInput in = new ObjectInputStream(bis);
                Escenario e2 = (Escenario) in.readObject();

                boolean expresion = e2.equals(e1)
                        && e2.getNumeroPersonajes() == e1.getNumeroPersonajes()
                        && e2.getAlturaEscenario() == e1.getAlturaEscenario()
                        && e2.getAnchuraEscenario() == e1.getAnchuraEscenario()
                        && e2.getPosicionDeSalidaPersonaje().equals(e1.getPosicionDeSalidaPersonaje())
                        && e2.getArrayObstaculos().size() == e1.getArrayObstaculos().size();

                assertTrue("El proceso no se hizo bien: " + e1 + " y " + e2, expresion);
                //TODO falta por comprobar el arrayObjetoEscenico y el tiempoNanoCalculo

                for (int i = 0; i < e1.getNumeroPersonajes(); i++) {
                    expresion = e1.getPersonaje(i).equals(e2.getPersonaje(i));
                    assertTrue("Hay dos personajes distintos: " + e1.getPersonaje(i) + " y " + e2.getPersonaje(i), expresion);
                }


            } catch (IOException e) {
                fail("Excepcion en el proceso de writeObject" + e);
            } catch (ClassNotFoundException e) {
                fail("Excepcion en el proceso readObject" + e);
            }
        } catch (RemoteException e) {
            fail("Error al instanciar clase Remota" + e);
        }
    }

}
