package servidor;

import java.rmi.RemoteException;

import org.junit.Test;

/**
 * Every test here always throws an Error before doing any work, so JUnit reports each one as
 * failing.
 */
public class ServidorTest {
    
    public ServidorTest() {
    }
    
    @Test
    public void testInicializar() throws RemoteException {
    	throw new Error("Unresolved compilation problems: "
				+ "\n\tThe constructor Servidor(int) is undefined"
				+ "\n\tThe constructor Servidor(int) is undefined"
				+ "\n\tThe constructor Servidor(int) is undefined\n");
    }
    
    @Test
    public void testFinalizar() throws RemoteException {
    	throw new Error("Unresolved compilation problem: "
				+ "\n\tThe constructor Servidor(int) is undefined\n");
    }
}
