/*
 * Declares the remote RMI calls a client makes to fetch a reference string and the Escenario.
 */
package servidor.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

import nucleo.Escenario;

public interface InterfazRemoteServidor extends Remote {
    
    public String getReferenciaPersonaje() throws RemoteException;
    
    /**
     * Escenario must be Serializable or an exported remote object for RMI to return it.
     */
    public Escenario getEscenario() throws RemoteException;
}
