package graficos.escenarios;

import escenarios.objetosEscenicos.FabricaObjetosEscenicos;

import graficos.MarcoGrafico;
import graficos.MediaTrackerHW;
import graficos.personajes.PersonajeVista;

import java.awt.Graphics2D;
import java.awt.image.RasterFormatException;
import java.util.Iterator;
import java.util.Map;

import nucleo.Escenario;

/**
 * Tarawa view. Drawing order is ground, each object's front image, characters, each object's post
 * image, then the overlay, so characters appear between the two layers of each object.
 */
public class EscenarioVistaTarawa extends EscenarioVista {
	private Long				tasaRefresco;

	public EscenarioVistaTarawa( Escenario escenario_, MediaTrackerHW mediaTracker_, MarcoGrafico marcoGrafico_ ) {
		super();// constructor sin argumentos de EscenarioVista
		setEscenario( escenario_ );// inicializamos el escenario
		tasaRefresco = System.currentTimeMillis();
		setMarcoGrafico( marcoGrafico_ );
		setMediaTracker( mediaTracker_ );

		for( int i=0 ;i< escenario_.getNumeroPersonajes(); i++) {// Para cada Personaje que tenga el escenario creamos su correspondiente vista.// IMPORTANTE:si no le pasamos una instancia de escenario tendremos un error.
			addPersonajeVista( new PersonajeVista( getEscenario().getPersonaje(i), mediaTracker_, marcoGrafico_ ));
		}
	}

	public void inicializarGraficos( MediaTrackerHW mediaTracker ) {
		// Adding order sets index 0 as the overlay and index 1 as the ground.
		addArrayImagenes( mediaTracker.addImage( "archivos_graficos/escenarios/TarawaSobre.png" ) );
		addArrayImagenes( mediaTracker.addImage( "archivos_graficos/escenarios/TarawaFondo.gif" ) );

		for(int i=0 ; i< getEscenario().getArrayObjetoEscenico().size(); i++) {// Creamos todos los objetosEscenicosVista que lleva el escenario
			// Views are created in the same order as the scenario's object list. paint pairs view
			// i with object i, so both lists must keep the same length and order.
			addObjetoEscenicoVista( 	FabricaObjetosEscenicos.creaObjetoEscenicoVista(
											getEscenario().getArrayObjetoEscenico().get(i) ,
											getEscenario().getArrayObjetoEscenico().get(i).getClass(),
											mediaTracker
										)
									);
		}
	}

	public void paint(Graphics2D graphics) {

		// One try covers both the ground and the front images. If the ground crop throws, the
		// front images are also skipped for that frame.
		try { 
		  // dibujo del suelo
			graphics.drawImage( getArrayImagenes(1).getSubimage( 
															getMarcoGrafico().getCoordenadaOrigen().getX() ,
															getMarcoGrafico().getCoordenadaOrigen().getY() , 
															getMarcoGrafico().getAnchura(), 
															getMarcoGrafico().getAltura()
												 				), 0, 0 , null );
			for( int i=0; i< getObjetoEscenicoVistaSize() ; i++ ) { // dibujamos todos los objetosEscenico que haya
				graphics.drawImage( getObjetoEscenicoVista(i).getImageFront() , getEscenario().getArrayObjetoEscenico().get(i).getCoordenadaOrigen().getX()-getMarcoGrafico().getCoordenadaOrigen().getX() , getEscenario().getArrayObjetoEscenico().get(i).getCoordenadaOrigen().getY()-getMarcoGrafico().getCoordenadaOrigen().getY(), null );
			}
		} catch ( RasterFormatException e ) {}

		graphics.drawString( "Marco"+getMarcoGrafico().getCoordenadaOrigen().toString(), 100, 120);
		// Reset on every frame, but never displayed by this class.
		tasaRefresco = System.currentTimeMillis();// ponemos la tasa de refresco a 0

		for( Iterator it = getIteratorHashMapPersonajesVista();it.hasNext(); ) { // dibuja a los personajes + sus balas ( todos los personajes tiene un arma ) 
			Map.Entry e = ( Map.Entry ) it.next();
			( ( PersonajeVista) e.getValue() ).paint( graphics );
		}

		// This loop is bounded by the scenario's object count but indexes the views, so having
		// fewer views than objects throws IndexOutOfBoundsException.
		for( int i=0; i< getEscenario().getArrayObjetoEscenico().size() ; i++ ) { // dibujamos todos los objetosEscenico que haya
			graphics.drawImage( getObjetoEscenicoVista(i).getImagePost() , getEscenario().getArrayObjetoEscenico().get(i).getCoordenadaOrigen().getX()-getMarcoGrafico().getCoordenadaOrigen().getX() , getEscenario().getArrayObjetoEscenico().get(i).getCoordenadaOrigen().getY()-getMarcoGrafico().getCoordenadaOrigen().getY(), null );
		}

		try {
		  // dibuja el marco de encima
			graphics.drawImage( getArrayImagenes(0).getSubimage( 
															getMarcoGrafico().getCoordenadaOrigen().getX() ,
															getMarcoGrafico().getCoordenadaOrigen().getY() , 
															getMarcoGrafico().getAnchura(), 
															getMarcoGrafico().getAltura()
													), 0, 0 , null );
		} catch ( RasterFormatException e ) {}
	}
}
