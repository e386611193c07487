package servidor.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

import nucleo.Personaje;

/**
 * Remote interface for one player; every call crosses RMI and may fail with RemoteException.
 */
public interface InterfazRemoteJugador extends Remote{
    //Cuando un jugador cambia de dirección, modifica esta aceleración.
    public void setAceleracionY(int y) throws RemoteException;
    /**
     * Same as setAceleracionY, for the X component.
     */
    public void setAceleracionX(int x) throws RemoteException;
    
    //Cuando un jugador dispara, se llama a este método para crear un nuevo proyectil.
    public void addNewProyectil(double angulo) throws RemoteException;
    
    //Devuelve el personaje del jugador
    public Personaje getPersonaje() throws RemoteException;

}
