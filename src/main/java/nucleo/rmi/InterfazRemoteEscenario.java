/*
 * Remote interface through which a client obtains the current Escenario.
 */
package nucleo.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

import nucleo.Escenario;

public interface InterfazRemoteEscenario extends Remote {

    public Escenario getEscenario() throws RemoteException;
}
