/*
 * Client-side RMI proxy for InterfazRemoteJugador. Each interface method packs its arguments into
 * an Object array. It hands them, with the matching reflected Method and a fixed long, to the
 * RemoteRef kept by RemoteStub, which carries the call to the exported Jugador. The static block
 * must resolve all four Method objects before any call; if one is missing, class initialization
 * fails with NoSuchMethodError. RuntimeException and RemoteException are rethrown unchanged, and
 * any other checked exception is wrapped in UnexpectedException because the interface does not
 * declare it.
 */
package servidor;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import nucleo.Personaje;

import servidor.rmi.InterfazRemoteJugador;

public final class Jugador_Stub extends RemoteStub implements InterfazRemoteJugador, Remote {

    /**
     * A fixed value, so serialized stubs must carry this same number to deserialize.
     */
    private static final long serialVersionUID = 2;
    private static Method $method_addNewProyectil_0;
    private static Method $method_getPersonaje_1;
    private static Method $method_setAceleracionX_2;
    private static Method $method_setAceleracionY_3;

    static {
        try {
            // Parameter types must match the interface exactly: double.class and int.class are the
            // primitive types, not Double or Integer.
            $method_addNewProyectil_0 = InterfazRemoteJugador.class.getMethod("addNewProyectil", new Class[]{double.class});
            $method_getPersonaje_1 = InterfazRemoteJugador.class.getMethod("getPersonaje", new Class[0]);
            $method_setAceleracionX_2 = InterfazRemoteJugador.class.getMethod("setAceleracionX", new Class[]{int.class});
            $method_setAceleracionY_3 = InterfazRemoteJugador.class.getMethod("setAceleracionY", new Class[]{int.class});
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    // constructors
    public Jugador_Stub(RemoteRef ref) {
        // ref is the RemoteRef through which every method below invokes.
        super(ref);
    }

    // methods from remote interfaces
    // implementation of addNewProyectil(double)
    public void addNewProyectil(double angulo) throws RemoteException {
        try {
            // The double argument is autoboxed into a Double inside the argument array.
            ref.invoke(this, $method_addNewProyectil_0,
                    new Object[]{angulo},
                    6899258806764625240L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Reached only for checked exceptions other than RemoteException, because the two
            // earlier catches take runtime and remote ones.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getPersonaje()
    public Personaje getPersonaje() throws RemoteException {
        try {
            // There are no arguments, so null is passed. If the result is not a Personaje, the
            // cast throws ClassCastException, which the first catch rethrows.
            Object $result = ref.invoke(this, $method_getPersonaje_1, null, 5463014667497156822L);
            return ((Personaje) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setAceleracionX(int)
    public void setAceleracionX(int aceleracion) throws RemoteException {
        try {
            ref.invoke(this, $method_setAceleracionX_2,
                    new Object[]{aceleracion},
                    -702577359707907573L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setAceleracionY(int)
    public void setAceleracionY(int aceleracion) throws RemoteException {
        try {
            ref.invoke(this, $method_setAceleracionY_3,
                    new Object[]{aceleracion},
                    5354473114946415553L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
