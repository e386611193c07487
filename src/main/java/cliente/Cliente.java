package cliente;

import escenarios.FabricaEscenarios;

import graficos.cliente.ClienteVista;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

import nucleo.Escenario;
import nucleo.Personaje;

import servidor.rmi.InterfazRemoteJugador;
import servidor.rmi.InterfazRemoteServidor;

/**
 * Every remote call looks up the stub again by name in the registry at port 1099. Only the host
 * and the player's binding name are kept.
 */
public class Cliente implements KeyListener, MouseListener {
	//lo que nos ha dicho el servidor
	private String referenciaJugador=null;
	//IP del servidor al que nos unimos
	private String IPServidor=null;
	private Escenario escenario=null;
	private int idMiPersonaje;





	//Peticiones al servidor
	public void unirmeAServidor(String IPServidor) {
		// Failures are only logged. Fields set before the failing call keep their values, and
		// later ones stay null.
		try{
			// 1099 is the default RMI registry port, and the server must have "Servidor" bound
			// there.
			Registry registry = LocateRegistry.getRegistry(IPServidor,1099); 
			InterfazRemoteServidor servidorRemoto=(InterfazRemoteServidor)registry.lookup("Servidor");
			this.referenciaJugador=servidorRemoto.getReferenciaPersonaje();
			// Stored only after the server hands out a player name, so getSituacionPartida stays
			// idle if that request fails.
			this.IPServidor=IPServidor;
			System.out.println("[INFO] Exito al obtener el rmiName de jugador: "+this.referenciaJugador);
			InterfazRemoteJugador miJugadorRemoto=(InterfazRemoteJugador)Naming.lookup("rmi://" +IPServidor+ ":1099/"+referenciaJugador);
			// Only the id is kept, because escenario is replaced on every refresh and getPersonaje
			// finds ours by this id.
			this.idMiPersonaje=miJugadorRemoto.getPersonaje().getIdentificadorPersonaje();
			System.out.println("[INFO] Exito al obtener el id personaje: "+this.idMiPersonaje);
			this.escenario=FabricaEscenarios.creaEscenario(servidorRemoto.getEscenario().getClass());
			System.out.println("[INFO] Exito al obtener el escenario "+this.escenario.getClass());
			this.escenario=servidorRemoto.getEscenario();
		}catch(MalformedURLException me){
			System.out.println("[ERROR] Fallo por excepccion, incorrecta localizacion de objeto remoto: "+me);
		}catch(NotBoundException e){
			System.out.println("[ERROR] Fallo por excepccion, no se encontro objetoremoto: "+e);
		}catch (RemoteException re) {
			System.out.println("[ERROR] Remote Exception: "+re);
		}
	}

	/**
	 * Assumes a successful join, since IPServidor is not checked here.
	 */
	public void actualizarSituacionPartida(){
		try{
			InterfazRemoteServidor servidorRemoto=(InterfazRemoteServidor)Naming.lookup("rmi://"+IPServidor+":1099/Servidor");
			this.escenario=servidorRemoto.getEscenario();
		}catch (RemoteException re) {
			System.out.println("[ERROR] Remote Exception: "+re);
		}catch(NotBoundException e){
			System.out.println("[ERROR] Fallo por excepccion, no se encontro objetoremoto: "+e);
		}catch (MalformedURLException me) {
			System.out.println("[ERROR] malformedRemote Exception: "+me);
		} 
	}
	
	//getters
	//Si no nos hemos unido al servidor no se puede hacer peticion
	public void getSituacionPartida(){
		// Before joining, this returns with escenario unchanged.
		if(IPServidor!=null)
			try{
				InterfazRemoteServidor objetoRemoto=(InterfazRemoteServidor)Naming.lookup("rmi://"+IPServidor+":1099/Servidor");
				this.escenario = objetoRemoto.getEscenario();
			}catch(MalformedURLException me){
				System.out.println("[ERROR] Fallo por excepccion, incorrecta localizacion de objeto remoto: "+me);
			}catch(NotBoundException e){
				System.out.println("[ERROR] Fallo por excepccion, no se encontro objetoremoto: "+e);
			}catch (RemoteException re) {
				System.out.println("[ERROR] Remote Exception: "+re);
			}
	}
	public Escenario getEscenario(){
		return escenario;
	}

	//Busca nuestro personaje en el escenario recibido
	public Personaje getPersonaje(){
		// Needs a received escenario, because before joining escenario is null.
		return escenario.getPersonajePorId(this.idMiPersonaje);
	}



	//Teclado
	@Override
	public void keyPressed(KeyEvent e) {
		try{
			// Arrow keys set an acceleration of plus or minus 1. Right is positive X and down is
			// positive Y.
			InterfazRemoteJugador jugadorRemoto=(InterfazRemoteJugador)Naming.lookup("rmi://" +IPServidor+ ":1099/"+referenciaJugador);
			if(e.getKeyCode()==KeyEvent.VK_RIGHT)
				jugadorRemoto.setAceleracionX(1);
			else if(e.getKeyCode()==KeyEvent.VK_LEFT)
				jugadorRemoto.setAceleracionX( -1);
			else if(e.getKeyCode()==KeyEvent.VK_UP)
				jugadorRemoto.setAceleracionY( -1);
			else if(e.getKeyCode()==KeyEvent.VK_DOWN)
				jugadorRemoto.setAceleracionY( 1);
		} catch (RemoteException re) {
			System.out.println("[ERROR] Al enviar movimeinto el jugador "+re);
		} catch (MalformedURLException me) {
			System.out.println("[ERROR] No encuentra el jugador remoto, al enviar movimeinto el jugador "+me);
		} catch (NotBoundException ne) {
			System.out.println("[ERROR] No existe el jugador remoto, al enviar movimeinto el jugador "+ne);
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
		try{
			InterfazRemoteJugador jugadorRemoto=(InterfazRemoteJugador)Naming.lookup("rmi://" +IPServidor+ ":1099/"+referenciaJugador);
			// Releasing left or right sets X to 0. Escape ends the whole client process.
			if(e.getKeyCode()==KeyEvent.VK_RIGHT)
				jugadorRemoto.setAceleracionX(0);
			else if(e.getKeyCode()==KeyEvent.VK_LEFT)
				jugadorRemoto.setAceleracionX( 0);
			else if(e.getKeyCode()==KeyEvent.VK_UP)
				jugadorRemoto.setAceleracionY( 1);
			else if(e.getKeyCode()==KeyEvent.VK_DOWN)
				jugadorRemoto.setAceleracionY( 1);
			else if(e.getKeyCode()==KeyEvent.VK_ESCAPE)
				System.exit(0);
		} catch (RemoteException re) {
			System.out.println("[ERROR] Al enviar movimeinto el jugador "+re);
		} catch (MalformedURLException me) {
			System.out.println("[ERROR] No encuentra el jugador remoto, al enviar movimeinto el jugador "+me);
		} catch (NotBoundException ne) {
			System.out.println("[ERROR] No existe el jugador remoto, al enviar movimeinto el jugador "+ne);
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {
		//en este cliente no se va ahace nada, al menos por ahora
	}

	//Raton
	@Override
	public void mouseClicked(MouseEvent me) {
		try{
			InterfazRemoteJugador jugadorRemoto=(InterfazRemoteJugador)Naming.lookup("rmi://" +IPServidor+ ":1099/"+referenciaJugador);
			// One shot is requested per click, toward the click. Press and release events do nothing.
			jugadorRemoto.addNewProyectil(((ClienteVista) me.getSource()).cualEsmiAnguloDeTiro(getPersonaje().getCoordenadaCentral(), me));
		}catch (RemoteException re) {
			System.out.println("[ERROR] Al enviar disparar el jugador "+re);
		}catch (MalformedURLException mue) {
			System.out.println("[ERROR] No encuentra el jugador remoto, al enviar disparo del jugador "+mue);
		} catch (NotBoundException ne) {
			System.out.println("[ERROR] No existe el jugador remoto, al enviar disparo del jugador "+ne);
		}
	}

	
	
	@Override
	public void mousePressed(MouseEvent me) {
		//en este cliente no se va ahace nada, al menos por ahora
	}

	@Override
	public void mouseReleased(MouseEvent me) {
		//en este cliente no se va ahace nada, al menos por ahora
	}
	
	@Override
	public void mouseEntered(MouseEvent me) {
		//en este cliente no se va ahace nada, al menos por ahora
	}

	@Override
	public void mouseExited(MouseEvent me) {
		//en este cliente no se va ahace nada, al menos por ahora
	}
	
	
	//Inicio
	public static void main(String[]args){
		// Failures in unirmeAServidor are only logged, so the view starts either way.
		Cliente c=new Cliente();
		//Asumimos que solo tenemos una IP le damos un argumento de entrada "IP remota", si es local ponemos localhost
		//de esta manera jugamos sin problemas en el mismo ordenador
		if(args.length!=0)
			c.unirmeAServidor(args[0]);
		else
			c.unirmeAServidor("localhost");
		System.out.println("Me uno sin problemas");

		ClienteVista cv=new ClienteVista(c);
		// The view runs on its own non-daemon thread, which keeps the JVM alive after main
		// returns.
		Thread thread=new Thread(cv);
		thread.start();
	}

}
