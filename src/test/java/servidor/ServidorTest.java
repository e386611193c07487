/*
 * Tests the server's life cycle against real RMI registries. Each test calls inicializar, then
 * parar, then finalizar, and reads the state back through toString, getEscenario or remote
 * lookups. The tests cover starting and stopping a scenario, registering a player in the server's
 * own registry, a Cliente joining and steering its character, and finalizar unexporting the
 * server.
 */
package servidor;

import cliente.Cliente;

import escenarios.EscenarioTarawa;

import java.awt.event.KeyEvent;
import java.io.IOException;
import java.net.ServerSocket;
import java.rmi.NoSuchObjectException;
import java.rmi.registry.LocateRegistry;

import javax.swing.JPanel;

import nucleo.Escenario;
import nucleo.Personaje;

import org.junit.Assert;
import org.junit.Test;

import servidor.rmi.InterfazRemoteJugador;
import servidor.rmi.InterfazRemoteServidor;

/**
 * Each test starts its own server in this machine, on a free port, since a registry can be
 * created on a port only once per JVM.
 */
public class ServidorTest {
    
    public ServidorTest() {
    }

    private static int puertoLibre() throws IOException {
        // Port 0 lets the OS pick a free port; try-with-resources closes the socket so the number
        // is released for Servidor to bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
    
    @Test
    public void testInicializar() throws Exception {
        Servidor servidor = new Servidor("localhost", puertoLibre());
        // Before inicializar no scenario exists, so toString gives this fixed text.
        Assert.assertEquals("Escenario no comenzado", servidor.toString());
        servidor.inicializar(EscenarioTarawa.class);
        Assert.assertEquals(EscenarioTarawa.class, servidor.getEscenario().getClass());
        // Passing toString as the message shows the real text if the check fails.
        Assert.assertTrue(servidor.toString(), servidor.toString().contains("EscenarioTarawa alive? true"));
        servidor.parar();
        Assert.assertTrue("PARAR no detiene el escenario: " + servidor, servidor.toString().contains("alive? false"));
        servidor.finalizar();
    }
    
    @Test
    public void testGetReferenciaPersonaje() throws Exception {
        int puerto = puertoLibre();
        Servidor servidor = new Servidor("localhost", puerto);
        servidor.inicializar(Escenario.class);
        String nombre = servidor.getReferenciaPersonaje();
        // The first player handed out gets this name.
        Assert.assertEquals("Jugador01", nombre);
        // El jugador queda en el rmiregistry del propio servidor, no en el de 1099.
        InterfazRemoteJugador jugador = (InterfazRemoteJugador) LocateRegistry.getRegistry("localhost", puerto).lookup(nombre);
        // Identifiers are compared, so the remote player must wrap the scenario's character at
        // index 0.
        Assert.assertEquals(servidor.getEscenario().getPersonaje(0).getIdentificadorPersonaje(),
                jugador.getPersonaje().getIdentificadorPersonaje());
        servidor.parar();
        servidor.finalizar();
    }

    /**
     * El cliente siempre busca el servidor en el puerto 1099.
     */
    @Test
    public void testUnirCliente() throws Exception {
        Servidor servidor = new Servidor("localhost", 1099);
        servidor.inicializar(EscenarioTarawa.class);
        Cliente cliente = new Cliente();
        cliente.unirmeAServidor("localhost");
        Assert.assertEquals(EscenarioTarawa.class, cliente.getEscenario().getClass());
        Personaje personaje = cliente.getPersonaje();
        Assert.assertNotNull("El cliente no encuentra su personaje", personaje);
        // A right-arrow press with no modifiers goes from the client to the server.
        cliente.keyPressed(new KeyEvent(new JPanel(), KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED));
        // The character is fetched by id on the server side, so this checks that the key press
        // reached the server, not just a local copy.
        Assert.assertEquals(1, servidor.getEscenario().getPersonajePorId(personaje.getIdentificadorPersonaje()).getAceleracionEjeX());
        servidor.parar();
        servidor.finalizar();
    }

    @Test
    public void testFinalizar() throws Exception {
        int puerto = puertoLibre();
        Servidor servidor = new Servidor("localhost", puerto);
        // The lookup happens before inicializar, so the constructor alone must bind "Servidor";
        // the stub is kept for the final check.
        InterfazRemoteServidor remoto = (InterfazRemoteServidor) LocateRegistry.getRegistry("localhost", puerto).lookup("Servidor");
        servidor.inicializar(Escenario.class);
        // Sin llamadas remotas en curso: finalizar no fuerza el unexport.
        servidor.parar();
        servidor.finalizar();
        Assert.assertEquals("Escenario no comenzado", servidor.toString());
        // After finalizar the stub must throw NoSuchObjectException; the empty catch is the
        // passing path.
        try {
            remoto.getEscenario();
            Assert.fail("El servidor sigue exportado tras finalizar");
        } catch (NoSuchObjectException e) {
        }
    }
}
