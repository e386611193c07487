package servidor;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import nucleo.Personaje;

import servidor.rmi.InterfazRemoteJugador;

/**
 * Client-side proxy: each method forwards the call through ref.invoke to the exported Jugador.
 */
public final class Jugador_Stub extends RemoteStub implements InterfazRemoteJugador, Remote {

    private static final long serialVersionUID = 2;
    private static Method $method_addNewProyectil_0;
    private static Method $method_getPersonaje_1;
    private static Method $method_setAceleracionX_2;
    private static Method $method_setAceleracionY_3;
    static Class class$servidor$rmi$InterfazRemoteJugador;

    static {
        // Method objects are resolved once; if the interface lacks any of these signatures, class
        // initialization fails with NoSuchMethodError.
        try {
            // The interface class is loaded on first use and cached in the static field for the
            // later lookups.
            $method_addNewProyectil_0 = (class$servidor$rmi$InterfazRemoteJugador != null ? class$servidor$rmi$InterfazRemoteJugador
                    : (class$servidor$rmi$InterfazRemoteJugador = class$("servidor.rmi.InterfazRemoteJugador")))
                    .getMethod("addNewProyectil", new Class[]{double.class});
            $method_getPersonaje_1 = (class$servidor$rmi$InterfazRemoteJugador != null ? class$servidor$rmi$InterfazRemoteJugador
                    : (class$servidor$rmi$InterfazRemoteJugador = class$("servidor.rmi.InterfazRemoteJugador")))
                    .getMethod("getPersonaje", new Class[0]);
            $method_setAceleracionX_2 = (class$servidor$rmi$InterfazRemoteJugador != null ? class$servidor$rmi$InterfazRemoteJugador
                    : (class$servidor$rmi$InterfazRemoteJugador = class$("servidor.rmi.InterfazRemoteJugador")))
                    .getMethod("setAceleracionX", new Class[]{int.class});
            $method_setAceleracionY_3 = (class$servidor$rmi$InterfazRemoteJugador != null ? class$servidor$rmi$InterfazRemoteJugador
                    : (class$servidor$rmi$InterfazRemoteJugador = class$("servidor.rmi.InterfazRemoteJugador")))
                    .getMethod("setAceleracionY", new Class[]{int.class});
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    // constructors
    public Jugador_Stub(RemoteRef ref) {
        super(ref);
    }

    // methods from remote interfaces
    // implementation of addNewProyectil(double)
    public void addNewProyectil(double $param_double_1) throws RemoteException {
        try {
            // Primitive arguments are boxed because invoke takes an Object array. The long
            // identifies the remote method and must stay paired with this signature.
            Object $result = ref.invoke(this, $method_addNewProyectil_0,
                    new Object[]{new Double($param_double_1)},
                    6899258806764625240L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Only RemoteException and unchecked exceptions pass through unchanged; any other
            // checked exception is wrapped, since the interface declares none.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getPersonaje()
    public Personaje getPersonaje() throws RemoteException {
        try {
            // No arguments, so null is passed instead of an array.
            Object $result = ref.invoke(this, $method_getPersonaje_1, null, 5463014667497156822L);
            // A reply of another type fails here with ClassCastException, which propagates as a
            // RuntimeException.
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
    public void setAceleracionX(int $param_int_1) throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setAceleracionX_2,
                    new Object[]{new Integer($param_int_1)},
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
    public void setAceleracionY(int $param_int_1) throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setAceleracionY_3,
                    new Object[]{new Integer($param_int_1)},
                    5354473114946415553L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError so static
     * initializers need no checked handler.
     */
    static Class class$(String invoke) {
        try {
            return Class.forName(invoke);
        } catch (ClassNotFoundException invokeException) {
            throw new NoClassDefFoundError(invokeException.getMessage());
        }
    }
}
