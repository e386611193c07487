/*
 * Game server driven from the console. The constructor creates an RMI registry on the given port
 * and binds itself there as Servidor. inicializar builds a scenario through FabricaEscenarios and
 * runs it on its own thread. Each client call to getReferenciaPersonaje adds a character to that
 * scenario, exports a Jugador for it, and returns the registry name the client must look up. main
 * loops over the commands EMPEZAR, PARAR, ESTADO and FIN; on FIN it stops the scenario thread with
 * parar and then unexports the players and the server with finalizar.
 */
package servidor;

import escenarios.EscenarioNimega;
import escenarios.EscenarioTarawa;
import escenarios.FabricaEscenarios;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;

import nucleo.Escenario;

import servidor.rmi.InterfazRemoteServidor;

public class Servidor extends UnicastRemoteObject implements InterfazRemoteServidor {

    /**
     * inicializar overwrites this without stopping a previous thread, so parar only reaches the
     * latest one.
     */
    private Thread thread;
    private Escenario escenario;
    /**
     * Players are kept in join order. The list size sets the next registry name, and finalizar
     * empties the list.
     */
    private ArrayList<Jugador> arrayJugadores;
    private int puertoRmiRegistry = 1099;

    /**
     * Only a RemoteException reaches the caller; any other exception is just printed.
     */
    public Servidor(String IP, int puerto) throws RemoteException {
        puertoRmiRegistry = puerto;
        arrayJugadores = new ArrayList<Jugador>();
        try {
            System.setProperty("java.rmi.server.hostname", IP);
            // Fails if a registry already listens on this port; the RemoteException is passed on
            // to the caller.
            Registry registry = LocateRegistry.createRegistry(puerto);
            registry.rebind("Servidor", this);													// registro en el rmiregistry a este servidor
            System.out.println("[INFO] Servidor creo rmiregistry y se registró exitosamente");
        } catch (RemoteException e1) {
            System.out.println("[ERROR] Servidor Remote Exception: " + e1);
            throw e1;
        } catch (Exception e) {
            System.out.println("[ERROR] Servidor Exception:" + e);
        }
    }

    /**
     * _clase selects the scenario type. If FabricaEscenarios throws RemoteException, escenario and
     * thread keep their previous values.
     */
    public void inicializar(Class _clase) {
        try {
            escenario = FabricaEscenarios.creaEscenario(_clase);
            thread = new Thread(escenario);
            thread.start();
        } catch (RemoteException e) {
            System.out.println("[ERROR] Excepcion al crear Escenario:" + e);
        }
    }

    public void parar() {
        if ((thread != null) && (thread.isAlive())) {
            // Interrupting only requests a stop; the Escenario run loop reacts to it, and parar
            // waits for the thread to end so that ESTADO then reports it stopped.
            thread.interrupt();
            try {
                thread.join();
            } catch (InterruptedException e) {
            }
            System.out.println("[INFO] Escenario parado");
        }
    }

    public void finalizar() {
        try {
            // With force set to false, a player in the middle of a call stays exported, since the
            // boolean result is ignored, but it is still removed from the list.
            while (arrayJugadores.size() >= 1) {
                this.unexportObject(arrayJugadores.remove(0), false);
            }
            this.unexportObject(this, false);													// dejo de exportar el servidor
            System.out.println("[INFO] unexportObject Servidor");
            escenario = null;																	// destruyo escenario
            System.out.println("[INFO] destruido escenarior");
        } catch (NoSuchObjectException e) {
            System.out.println("[ERROR] Error al eliminar registros en rmiregistry: " + e);
        }
    }

    private String generarNombreRMIJugador() {
        // Names follow the current list size: with two players the next name is Jugador03, and
        // with ten it is Jugador011, because the 0 is always prefixed.
        return "Jugador0" + (arrayJugadores.size() + 1);
    }

    @Override
    public String toString() {
        if (escenario == null) {
            return "Escenario no comenzado";
        } else {
            return "Escenario " + escenario.getClass() + " alive? " + thread.isAlive() + " \n" + " Numero Jugadores: " + arrayJugadores.size();
        }
    }

    @Override
    public synchronized String getReferenciaPersonaje() throws RemoteException {
        arrayJugadores.add(new Jugador(escenario.addNewPersonaje(), generarNombreRMIJugador(), puertoRmiRegistry));
        System.out.println("[INFO] Ha entrado un nuevo jugador, en total: " + arrayJugadores.size());
        return arrayJugadores.get(arrayJugadores.size() - 1).getNombreRMI();
    }

    @Override
    public Escenario getEscenario() throws RemoteException {
        // Unlike getReferenciaPersonaje, this reports a missing scenario to the caller as a
        // RemoteException.
        if (escenario == null) {
            throw new RemoteException("El escenario no esta creado");
        }
        return escenario;
    }

    public static void main(String[] arg) {
        try {
            // arg[0] must be present; without it, ArrayIndexOutOfBoundsException reaches the
            // generic catch and the process exits with -1.
            Servidor servidor = new Servidor(arg[0], 1099); // arg con la IP del servidor

            // Un solo lector para toda la consola: uno nuevo por linea perderia lo ya leido.
            BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
            String s_entrada = "";
            do {
                System.out.println("introduzca en mayusculas, el nombre de la acción a realiar, entre: FIN, PARAR, EMPEZAR, ESTADO");
                try {
                    System.out.print("#");
                    // At end of input readLine returns null. toUpperCase then throws
                    // NullPointerException, which skips the IOException catch and exits with -1.
                    s_entrada = br.readLine();
                    if (s_entrada.toUpperCase().equals("PARAR")) {
                        servidor.parar();
                    } else if (s_entrada.toUpperCase().equals("EMPEZAR")) {
                        System.out.println("Introduzca el nombre del Escenario: TARAWA, NIMEGA, DEFAULT");
                        System.out.print("#");
                        s_entrada = br.readLine();
                        if (s_entrada.toUpperCase().equals("TARAWA")) {
                            servidor.inicializar(EscenarioTarawa.class);
                        } else if (s_entrada.toUpperCase().equals("NIMEGA")) {
                            servidor.inicializar(EscenarioNimega.class);
                        } else if (s_entrada.toUpperCase().equals("DEFAULT")) {
                            // DEFAULT passes the base Escenario class itself.
                            servidor.inicializar(Escenario.class);
                        } else {
                            System.out.println("No existe ese escenario");
                        }
                    } else if (s_entrada.toUpperCase().equals("ESTADO")) {
                        System.out.println("[INFO] ESTADO: " + servidor.toString() + " RMIregistry:port " + arg[0] + ":" + servidor.puertoRmiRegistry);
                    } else {
                        System.out.println("Comando no encontrado");
                    }
                } catch (IOException ioe) {
                    System.out.println("Comando incorrecto");
                }
            } while (!s_entrada.toUpperCase().equals("FIN"));
            // The scenario thread is stopped before anything is unexported. The registry from the
            // constructor is never unexported, so System.exit is what ends the process.
            servidor.parar();
            servidor.finalizar();
            System.out.println("[INFO] todo listo para terminar el servidor");
            System.exit(0);
        } catch (RemoteException e1) {
            System.out.println("[ERROR] Servidor exception: " + e1);
            System.exit(-1);
        } catch (Exception e) {
            System.out.println("[ERROR] Servidor exception: " + e);
            System.exit(-1);
        }
    }
}
