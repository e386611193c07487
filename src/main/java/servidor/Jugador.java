/*
 * Server-side remote player. The constructor binds it in the RMI registry on localhost under a
 * given name. Each remote setter or projectile call is then forwarded to the wrapped Personaje.
 * Servidor creates one per joining client and hands back only the name, so the client looks the
 * object up itself. salir drops the Personaje and unexports the object, after which remote calls
 * no longer reach it.
 */
package servidor;

import java.rmi.Naming;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import nucleo.Personaje;

import servidor.rmi.InterfazRemoteJugador;

public class Jugador extends UnicastRemoteObject implements InterfazRemoteJugador {

    private Personaje personaje;
    private String nombreRMI;

    /**
     * Uses 1099, the default RMI registry port.
     */
    public Jugador(Personaje _personaje, String _nombreRMI) throws RemoteException {
        this(_personaje, _nombreRMI, 1099);
    }

    public Jugador(Personaje _personaje, String _nombreRMI, int _puertoRmiRegistry) throws RemoteException {
        try {
            nombreRMI = _nombreRMI;
            personaje = _personaje;
            // rebind replaces any object already bound under this name. Binding failures are only
            // printed, so the constructor still returns an object that is exported, since
            // UnicastRemoteObject exports it, but unbound.
            Naming.rebind("rmi://localhost:" + _puertoRmiRegistry + "/" + _nombreRMI, this);
            System.out.println("[INFO] Jugador bound " + _nombreRMI);
        } catch (RemoteException e1) {
            System.out.println("[ERROR] Jugador Remote Exception: " + e1);
        } catch (Exception e) {
            System.out.println("[ERROR] Jugador Exception:" + e);
        }
    }

    public String getNombreRMI() {
        return nombreRMI;
    }

    @Override
    public void setAceleracionY(int _aceleracion) throws RemoteException {
        personaje.setAceleracionEjeY(_aceleracion);
    }

    @Override
    public void setAceleracionX(int _aceleracion) throws RemoteException {
        personaje.setAceleracionEjeX(_aceleracion);
    }

    @Override
    public void addNewProyectil(double _alfa) throws RemoteException {
        personaje.addNewProyectil(_alfa);
    }

    @Override
    public Personaje getPersonaje() throws RemoteException {
        return personaje;
    }

    public void salir() {
        personaje = null;
        try {
            // With force set to true, the object is unexported even while calls are in progress. A
            // second salir throws NoSuchObjectException, which is ignored here.
            this.unexportObject(this, true);
        } catch (NoSuchObjectException e) {
        }
    }
}
