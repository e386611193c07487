package graficos.cliente;

import cliente.Cliente;

import escenarios.FabricaEscenarios;

import graficos.ErrorWhenLoadImageException;
import graficos.MarcoGrafico;
import graficos.MediaTrackerHW;
import graficos.escenarios.EscenarioVista;

import java.awt.Dimension;
import java.awt.DisplayMode;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.image.BufferStrategy;
import java.rmi.RemoteException;

import javax.swing.JFrame;

import matematicas.Matematicas;

import nucleo.Coordenada;

/**
 * Full-screen client window. The constructor loads every image before the window exists, and run()
 * then renders frames forever, drawing into the buffer strategy that init() creates.
 */
public class ClienteVista extends JFrame implements Runnable {

	private     Graphics 			gScr; 			// the Graphics object for the JFrame's canvas
	private     BufferStrategy 		bufferStrategy; // how to render it
	private 	Image				dobleBuffer;
	private		Graphics2D			offG;
	private		MarcoGrafico		marcoGrafico;
	private		EscenarioVista		escenarioVista;
	private		Cliente				cliente;

	public ClienteVista ( Cliente c ) {
		super ( "" );// crea un JFrame
		cliente = c;

		addKeyListener( cliente );
		addMouseListener( cliente );

		MediaTrackerHW mediaTracker = new MediaTrackerHW( this );// nuestro propio MediaTracker para que no se nos cuelgue
		Dimension tv = Toolkit.getDefaultToolkit().getScreenSize();// pillamos el tamaño de la pantalla
		setSize(tv.width,tv.height);// lo pasamos al JFrame
		marcoGrafico = new MarcoGrafico(tv.width,tv.height);

		// Creamos el escenarioVista de forma dinamica, dependiendo de la clase de escenario que tengamos.
		try{
			escenarioVista = FabricaEscenarios.creaEscenarioVista(cliente.getEscenario().getClass(), cliente.getEscenario(), mediaTracker, marcoGrafico);
			escenarioVista.inicializarGraficos( mediaTracker );// lanzamos el proceso de carga
			// Blocks until every image queued by inicializarGraficos has loaded or failed. Any
			// failed image, or an interruption while waiting, prints the tracker states and ends
			// the process with exit code -1.
			mediaTracker.waitForAll();// forzamos el hilo ppal a esperar
			if ( mediaTracker.isErrorAny() ) {
				throw new ErrorWhenLoadImageException( "Hay alguna imagen que no se cargo correctamente" );
			}
			System.out.println( "ok...Empezamos" );
		} catch ( ErrorWhenLoadImageException e ) {
			mediaTracker.estadosToString();
			System.exit( -1 );
		} catch ( InterruptedException ex ) {
			mediaTracker.estadosToString();
			System.exit( -1 );
		} catch ( RemoteException re) {
			System.out.println( "Error al crear instancias de Escenario "+re);
			System.exit( -1 );
		}
		// Must come after loading, because it enters full-screen mode and sets bufferStrategy.
		// run() reads bufferStrategy, so it must not start before this returns.
		init();
	}


	public void gameRender(Graphics g) {// Aqui se pintan todos los graficos
		// The buffer is sized to the scenario, not the screen, and a new one is created on every
		// frame.
		dobleBuffer = createImage( cliente.getEscenario().getAnchuraEscenario(), cliente.getEscenario().getAlturaEscenario() );// creamos el doble Buffer
		long tasaRefresco = System.currentTimeMillis();
		offG = (Graphics2D) dobleBuffer.getGraphics();

		escenarioVista.paint( offG );
		escenarioVista.getPersonajeVista( cliente.getPersonaje().getIdentificadorPersonaje() ). getArmaVista().paint(offG);
		offG.dispose();

		g.drawImage( dobleBuffer, 0, 0,this );
		// The elapsed milliseconds cover painting the scene and copying the buffer, not creating
		// it.
		g.drawString( "Tasa refresco: "+Long.toString(System.currentTimeMillis()-tasaRefresco), 100, 100);
	} 


	public void run() {
		while (true) {
			try {
				cliente.actualizarSituacionPartida();
				
				escenarioVista.actualizarEscenario( cliente.getEscenario() );
				marcoGrafico.actualizarMarco( cliente.getPersonaje().getCoordenadaCentral() );


				// The order is draw, dispose, then show. If the contents were lost, the frame is
				// not shown and the toolkit is synced instead; the next iteration draws again.
				gScr = bufferStrategy.getDrawGraphics();
				gameRender( gScr );
				gScr.dispose(); // dispose the current graphics
				if (!bufferStrategy.contentsLost()) {
					bufferStrategy.show(); // show the next graphics
				} else {
					// si se ha perdido el contenido sincronizamos la pantalla
					Toolkit.getDefaultToolkit().sync();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void init() { // creamos el JFrame a pantalla completa
		GraphicsEnvironment ge =
				GraphicsEnvironment.getLocalGraphicsEnvironment();
		GraphicsDevice[] gds = ge.getScreenDevices();

		setUndecorated(true); 
		setIgnoreRepaint(true);// Turn off auto-repaints.
		setResizable(false);

		// Only the first screen device is used.
		GraphicsDevice gd = gds[0];

		// comprobamos que se admite la pantalla completa
		if (!gd.isFullScreenSupported()) {
			System.out.println("Full-screen exclusive mode not supported");
			System.exit(0);
		}
		gd.setFullScreenWindow( this );// Activate full-screen exclusive mode
	    
		// Two buffers: one is drawn into while the other is shown.
		createBufferStrategy( 2 );
		bufferStrategy = getBufferStrategy();

		// mostramos el modo de pantalla actual
		DisplayMode dm = gd.getDisplayMode();
		System.out.println("Current Display Mode: (" +
				dm.getWidth() + "," + dm.getHeight() + "," +
				dm.getBitDepth() + "," + dm.getRefreshRate() + ")  ");

	}

	public double cualEsmiAnguloDeTiro(Coordenada coordenadaCentral, MouseEvent me) {
		// Mouse coordinates are relative to the screen. Adding the marco origin turns them into
		// scenario coordinates: a click at (100,50) with origin (300,200) becomes (400,250).
		return Matematicas.getAngulo( coordenadaCentral , new Coordenada( me.getX()+marcoGrafico.getCoordenadaOrigen().getX() ,  me.getY()+marcoGrafico.getCoordenadaOrigen().getY() ));	
	}


}
