package graficos.escenarios;

import escenarios.EscenarioNimega;

import graficos.MarcoGrafico;
import graficos.MediaTrackerHW;
import graficos.escenarios.objetosEscenicos.LVT_1Vista;
import graficos.personajes.PersonajeVista;

import java.awt.Graphics2D;
import java.awt.image.RasterFormatException;
import java.util.Iterator;
import java.util.Map;

import matematicas.Matematicas;

import nucleo.Escenario;

/**
 * Nimega view. It draws the ground image (index 1) beneath the characters and objects, and the
 * overlay image (index 0) above them.
 */
public class EscenarioVistaNimega extends EscenarioVista {
	private MarcoGrafico		marcoGrafico;
	private Long				tasaRefresco;

	public EscenarioVistaNimega( Escenario escenario_, MediaTrackerHW mediaTracker_, MarcoGrafico marcoGrafico_ ) {
		super();// constructor sin argumentos de EscenarioVista
		setEscenario( escenario_ );// inicializamos el escenario
		marcoGrafico = marcoGrafico_;
		tasaRefresco = System.currentTimeMillis();

		for( int i=0 ;i< escenario_.getNumeroPersonajes(); i++) {// Para cada Personaje que tenga el escenario creamos su correspondiente vista.// IMPORTANTE:si no le pasamos una instancia de escenario tendremos un error.
			addPersonajeVista( new PersonajeVista( getEscenario().getPersonaje(i), mediaTracker_, marcoGrafico_ ));
		}
	}

	public void inicializarGraficos( MediaTrackerHW mediaTracker ) {
		// The order of these two adds fixes the indices paint relies on: 0 is the overlay, 1 is
		// the ground.
		addArrayImagenes( mediaTracker.addImage( "archivos_graficos/escenarios/NimegaSobre.gif" ) );
		addArrayImagenes( mediaTracker.addImage( "archivos_graficos/escenarios/NimegaSilueta2.png" ) );

		// creamos un LVT_1Vista para cada objeto escenico del escenario
		for(int i=0 ; i<getEscenario().getArrayObjetoEscenico().size();i++ ) {
			// Every scene object gets an LVT_1Vista, whatever its class. paint draws
			// ObjetoEscenico.getImagen directly rather than these views.
			addObjetoEscenicoVista( new LVT_1Vista( getEscenario().getArrayObjetoEscenico().get(i), mediaTracker ) );
		}

		// Los objetos escenicos de Nimega cargan sus propias imagenes con el MediaTracker, asi que
		// se colocan aqui. Van despues de las vistas: paint no las usa, y el bidon, de tamaño 0,
		// no puede tener una.
		( (EscenarioNimega) getEscenario() ).inicializarObjetosEscenicos( mediaTracker );
	}

	public void paint ( Graphics2D graphics ) {
	  // dibujo del suelo
		try {
			// Crops a viewport-sized region at the marco origin. If that region reaches outside
			// the image, getSubimage throws RasterFormatException and the ground is skipped for
			// this frame.
			graphics.drawImage( getArrayImagenes(1).getSubimage( 
							marcoGrafico.getCoordenadaOrigen().getX() ,
							marcoGrafico.getCoordenadaOrigen().getY() , 
							marcoGrafico.getAnchura(), 
							marcoGrafico.getAltura()
							), 0, 0 , null
			);
		} catch ( RasterFormatException e ) {
		
		}
	
	  // datos de depuracion: tasa de refresco, marco y raton
		graphics.drawString( "Tasa refresco: "+Long.toString(System.currentTimeMillis()-tasaRefresco), 100, 100);
		graphics.drawString( "Marco"+marcoGrafico.getCoordenadaOrigen().toString(), 100, 120);
		// The debug lines read character 0, so a scenario with no characters throws here.
		graphics.drawString( "Personaje"+getEscenario().getPersonaje(0).getCoordenadaCentral()+"   Raton "+marcoGrafico.getPosicionRaton()+"   => "+ Matematicas.getAngulo ( getEscenario().getPersonaje(0).getCoordenadaCentral() , marcoGrafico.getPosicionRaton() )+"º", 100, 140);
		
		// Reset after the debug text, so the next frame shows the full interval between frames.
		tasaRefresco = System.currentTimeMillis();// ponemos la tasa de refresco a 0

	  // dibuja a los personajes + sus balas ( todos los personajes tiene un arma ) 
		for( Iterator it = getIteratorHashMapPersonajesVista();it.hasNext(); ) {
			Map.Entry e = ( Map.Entry ) it.next();
			( ( PersonajeVista) e.getValue() ).paint( graphics );
		}

	  // dibujo de objetosEscenicos
		for( int i=0 ; i< getEscenario().getArrayObjetoEscenico().size() ; i++ ) {
			// Scenario positions become screen positions by subtracting the marco origin. An
			// object at (500,400) with origin (300,200) is drawn at (200,200).
			graphics.drawImage( getEscenario().getArrayObjetoEscenico().get(i).getImagen(), getEscenario().getArrayObjetoEscenico().get(i).getCoordenadaOrigen().getX()-marcoGrafico.getCoordenadaOrigen().getX(), getEscenario().getArrayObjetoEscenico().get(i).getCoordenadaOrigen().getY()-marcoGrafico.getCoordenadaOrigen().getY(), null );
		}
	  // dibuja el marco de encima
		try {
			graphics.drawImage( getArrayImagenes(0).getSubimage( 
							marcoGrafico.getCoordenadaOrigen().getX() ,
							marcoGrafico.getCoordenadaOrigen().getY() , 
							marcoGrafico.getAnchura(), 
							marcoGrafico.getAltura()
							), 0, 0 , null
			);
		} catch ( RasterFormatException e ) {
		
		}
		
		graphics.drawString(	"Nº balas"+getEscenario().getPersonaje(0).getArma().getBalasEnRecamara(), 200, 200 );
		graphics.drawString(	"Nº Cargadores"+getEscenario().getPersonaje(0).getArma().getCargadores(), 200, 220 );
		graphics.drawString( "Nano tiempo"+getEscenario().getTiempoNanoCalculo(), 200, 240 );
	}
}
