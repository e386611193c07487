/*
 * Builds the full-screen game window and links the scenario model to its view. The constructor
 * creates the scenario through the factory, adds the player's character and builds the view. The
 * view registers its images with a MediaTrackerHW, which is then waited on, and the program exits
 * if any image failed. Next comes full-screen mode with a two-buffer strategy, and the scenario's
 * own thread is started. run then loops forever: each frame is painted into an off-screen image
 * sized to the scenario and copied to the buffer strategy. Key events change the character's
 * acceleration, mouse clicks fire projectiles, and MarcoGrafico observes the character so the
 * viewport follows it.
 */
package graficos;

import escenarios.FabricaEscenarios;

import graficos.escenarios.EscenarioVista;

import java.awt.Dimension;
import java.awt.DisplayMode;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferStrategy;
import java.rmi.RemoteException;

import javax.swing.JFrame;

import matematicas.Matematicas;

import nucleo.Coordenada;
import nucleo.Escenario;
import nucleo.Personaje;

/**
 * Frame con pantalla completa,
 * carga los escenarios, hace de nexo entre el modelo y
 * la vista este ultimo observa al modelo.
 *
 */

public class JPantalla extends JFrame implements KeyListener, MouseListener, MouseMotionListener, Runnable
{
    private Graphics gScr;
    private BufferStrategy bufferStrategy;
    private EscenarioVista escenarioVista;
    private Escenario escenario;
    private Personaje miPersonaje;
    private Image dobleBuffer;
    private Graphics2D offG;
    private MarcoGrafico marcoGrafico;


    /**
     * Order matters: the character must exist before the view is built, and waitForAll only covers
     * images registered before it is called. init must run before run is started, because run uses
     * the buffer strategy it creates.
     */
    public JPantalla(Class clase)
    {
        super( "" );

        MediaTrackerHW mediaTracker = new MediaTrackerHW( this );

        Dimension tv = Toolkit.getDefaultToolkit().getScreenSize();
        
        setSize( tv.width , tv.height );

        // The viewport rectangle is screen-sized and starts at origin (0,0) until the character's
        // first notification moves it.
        marcoGrafico = new MarcoGrafico( tv.width , tv.height );

        try
        {
        	//Creacion del escenario
        	escenario = FabricaEscenarios.creaEscenario(clase);
        	
        	//Añadimos un personaje al escenario para el jugador
        	miPersonaje = escenario.addNewPersonaje();
        	
        	//Creacion de la vista
            escenarioVista = FabricaEscenarios.creaEscenarioVista( clase, escenario , mediaTracker , marcoGrafico );

            //inicializamos los gráficos
            escenarioVista.inicializarGraficos(mediaTracker);
            //Registrando el personaje como observado
            miPersonaje.addObserver( marcoGrafico );

            //averiguamos si todas las imagenes se cargaron correctamente
            mediaTracker.waitForAll();

            // MediaTrackerHW's isErrorAny also counts files ImageIO could not read, which were
            // never given to the underlying tracker.
            if( mediaTracker.isErrorAny() )
            	throw new ErrorWhenLoadImageException("Hay alguna imagen que no se cargo correctamente");

            System.out.println("ok...Empezamos");
        }
        catch(ErrorWhenLoadImageException e)
        {
            //para depuración
        	mediaTracker.estadosToString();
            // Before exiting, the load state of every registered image path is printed for
            // debugging.
            System.exit( -1 );
        }
        catch(java.lang.InterruptedException ex)
        {
            mediaTracker.estadosToString();
            System.exit( -1 );
        }
        catch( RemoteException re)
        {
        	System.out.println( "Error al crear instancias de Escenario " + re );
        	System.exit(-1);
        }

        init();

        // The scenario is a Runnable and advances on its own thread, separate from the render loop
        // started by the caller.
        new Thread( escenario ).start();
    }


	public void gameRender( Graphics g )
    {
       // A new off-screen image the size of the whole scenario, not the screen, is created on
       // every frame.
       dobleBuffer = createImage(escenario.getAnchuraEscenario(), escenario.getAlturaEscenario());

	   // The figure shown is the milliseconds taken to paint and copy this frame, not frames per
	   // second; a 12 ms paint shows "Tasa refresco: 12".
	   long tasaRefresco=System.currentTimeMillis();

       offG = (Graphics2D) dobleBuffer.getGraphics();

       escenarioVista.paint( offG );
       offG.dispose();

       g.drawImage( dobleBuffer , 0 , 0 , this );
       g.drawString( "Tasa refresco: " + Long.toString((System.currentTimeMillis()-tasaRefresco)) , 100 , 100 );
    }


   // ===========================================================================
   // KeyListener
   public void keyPressed(KeyEvent e)
   {
       // Flechas de direccion para mover al personaje
       if( e.getKeyCode() == KeyEvent.VK_RIGHT )
           miPersonaje.setAceleracionEjeX( 1 );
       else if( e.getKeyCode() == KeyEvent.VK_LEFT )
           miPersonaje.setAceleracionEjeX( -1 );
       else if( e.getKeyCode() == KeyEvent.VK_UP && miPersonaje.getAceleracionGravedad() != -1 )
           miPersonaje.setAceleracionEjeY( -1 );
       else if( e.getKeyCode() == KeyEvent.VK_DOWN )
           miPersonaje.setAceleracionEjeY( 1 );
   }

   /**
    * Releasing Up or Down both set the vertical acceleration to 1, so the character goes back to
    * moving downward. keyPressed ignores Up while the gravity acceleration is -1. Escape quits on
    * release, not on press.
    */
   public void keyReleased(KeyEvent e)
   {
       if( e.getKeyCode() == KeyEvent.VK_RIGHT )
           miPersonaje.setAceleracionEjeX( 0 );
       else if( e.getKeyCode() == KeyEvent.VK_LEFT )
           miPersonaje.setAceleracionEjeX( 0 );
       else if( e.getKeyCode() == KeyEvent.VK_UP )
           miPersonaje.setAceleracionEjeY( 1 );
       else if( e.getKeyCode() == KeyEvent.VK_DOWN )
           miPersonaje.setAceleracionEjeY( 1 );
       else if( e.getKeyCode() == KeyEvent.VK_ESCAPE )
           System.exit(0);
   }

   public void keyTyped(KeyEvent e)
   {
   }

   public void mouseClicked(MouseEvent me) 
   {
	   // Screen coordinates become scenario coordinates by adding the viewport origin. With origin
	   // (400,300), a click at (100,50) targets (500,350), and the projectile angle runs from the
	   // character's centre to that point.
	   miPersonaje.addNewProyectil( Matematicas.getAngulo( miPersonaje.getCoordenadaCentral(),
	                                 new Coordenada( me.getX()+marcoGrafico.getCoordenadaOrigen().getX() , me.getY()+marcoGrafico.getCoordenadaOrigen().getY() )));
   }

   public void mousePressed(MouseEvent me){}

   public void mouseReleased(MouseEvent me){}

   public void mouseEntered(MouseEvent me){}

   public void mouseExited(MouseEvent me){}

   public void mouseDragged(MouseEvent e){}

   public void mouseMoved(MouseEvent e)
   {
        // MarcoGrafico stores this already shifted by the origin the viewport has at this moment.
        marcoGrafico.setPosicionRaton( new Coordenada( e.getX() , e.getY() ) );
   }



   /**
    * The loop never sleeps or ends; an exception is printed and the next frame is tried.
    */
   public void run()
   {
     while (true)
     { // run animation
          try
          {
              gScr = bufferStrategy.getDrawGraphics();
              gameRender( gScr );
              gScr.dispose();

              // A frame whose buffer contents were lost is not shown; the toolkit is synced
              // instead.
              if( !bufferStrategy.contentsLost() )
                  bufferStrategy.show();
              else
                  Toolkit.getDefaultToolkit().sync();
          }
          catch(Exception e)
          {
              e.printStackTrace();
          }
      }
   }


    public void init()
    {
          GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
          GraphicsDevice[] gds = ge.getScreenDevices();

          setUndecorated(true);  // no menu bar, borders, etc.
          setIgnoreRepaint(true);// turn off paint events since doing active rendering
          setResizable(false);   // screen cannot be resized

          // Only the first screen device is used.
          GraphicsDevice gd = gds[0];   // assume using first screen

          if (!gd.isFullScreenSupported())
          {
            System.out.println("Full-screen exclusive mode not supported");
            System.exit(0);
          }

          gd.setFullScreenWindow(this);// switch on full-screen exclusive mode

          // Created after the window is shown full-screen, since a buffer strategy needs a
          // displayable component.
          createBufferStrategy(2);
          bufferStrategy = getBufferStrategy();


          // The display mode is only printed; nothing else reads it.
          DisplayMode dm = gd.getDisplayMode();
          System.out.println("Current Display Mode: (" +
                              dm.getWidth() + "," + dm.getHeight() + "," +
                              dm.getBitDepth() + "," + dm.getRefreshRate() + ")  ");
    }
}
