package servidor;

import escenarios.EscenarioTarawa;

import java.io.IOException;
import java.net.ServerSocket;
import java.rmi.NoSuchObjectException;
import java.rmi.registry.LocateRegistry;

import nucleo.Escenario;

import org.junit.Assert;
import org.junit.Test;

import servidor.rmi.InterfazRemoteServidor;

/**
 * Each test starts its own server in this machine, on a free port, since a registry can be
 * created on a port only once per JVM.
 */
public class ServidorTest {
    
    public ServidorTest() {
    }

    private static int puertoLibre() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
    
    @Test
    public void testInicializar() throws Exception {
        Servidor servidor = new Servidor("localhost", puertoLibre());
        Assert.assertEquals("Escenario no comenzado", servidor.toString());
        servidor.inicializar(EscenarioTarawa.class);
        Assert.assertEquals(EscenarioTarawa.class, servidor.getEscenario().getClass());
        Assert.assertTrue(servidor.toString(), servidor.toString().contains("EscenarioTarawa alive? true"));
        servidor.parar();
        servidor.finalizar();
    }
    
    @Test
    public void testFinalizar() throws Exception {
        int puerto = puertoLibre();
        Servidor servidor = new Servidor("localhost", puerto);
        InterfazRemoteServidor remoto = (InterfazRemoteServidor) LocateRegistry.getRegistry("localhost", puerto).lookup("Servidor");
        servidor.inicializar(Escenario.class);
        // Sin llamadas remotas en curso: finalizar no fuerza el unexport.
        servidor.parar();
        servidor.finalizar();
        Assert.assertEquals("Escenario no comenzado", servidor.toString());
        try {
            remoto.getEscenario();
            Assert.fail("El servidor sigue exportado tras finalizar");
        } catch (NoSuchObjectException e) {
        }
    }
}
