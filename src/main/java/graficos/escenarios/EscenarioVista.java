/*
 * Draws a game scenario to a Graphics2D. It keeps a list of background images, a map from
 * character id to PersonajeVista, and a list of scenery views. Callers call inicializarGraficos so
 * the images are registered with the MediaTrackerHW, then call actualizarEscenario and paint once
 * per frame. Subclasses use the no-argument constructor and then fill the fields through the
 * setters and add methods.
 */
package graficos.escenarios;

import graficos.MarcoGrafico;
import graficos.MediaTrackerHW;
import graficos.escenarios.objetosEscenicos.ObjetoEscenicoVista;
import graficos.personajes.PersonajeVista;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import nucleo.Escenario;

public class EscenarioVista {
	private ArrayList<BufferedImage> 	arrayImagenes;
	/**
	 * One view per character id. Each key is the value of getIdentificadorPersonaje on the
	 * character that view draws.
	 */
	private HashMap<Integer,PersonajeVista>	hashMapPersonajeVista;
	private ArrayList<ObjetoEscenicoVista>	arrayObjetoEscenicoVista;
	private Escenario					escenario	=	null;
	private 	MediaTrackerHW			mediaTracker;
	private		MarcoGrafico			marcoGrafico;

	/**
	 * Starts with empty collections, a tracker built with null and a 900x900 frame. Subclass
	 * constructors start from these defaults and then replace them through the setters.
	 */
	public EscenarioVista () {
		arrayImagenes 					=	new ArrayList<BufferedImage>();
		arrayObjetoEscenicoVista 		=	new ArrayList<ObjetoEscenicoVista>();
		hashMapPersonajeVista 			=	new HashMap<Integer,PersonajeVista>();
		mediaTracker					=	new MediaTrackerHW( null );
		marcoGrafico					=	new MarcoGrafico( 900,900 );
	}



	public EscenarioVista ( Escenario escenario_, MediaTrackerHW mediaTracker_, MarcoGrafico marcoGrafico_ ) {
		this();// constructor vacio
		escenario =	escenario_;
		mediaTracker= mediaTracker_;
		marcoGrafico= marcoGrafico_;
		// Builds a view for each character in index order. If two characters share an id, the
		// later one's view replaces the earlier one.
		for( int i=0 ;i< escenario_.getNumeroPersonajes(); i++) {// Para cada Personaje que tenga el escenario creamos su correspondiente vista.
			hashMapPersonajeVista.put( escenario_.getPersonaje(i).getIdentificadorPersonaje(), new PersonajeVista( escenario_.getPersonaje(i), mediaTracker_, marcoGrafico_ ));
		}
	}

	/*Cada Escenario concreto debe de overridear este metodo*/
	public void inicializarGraficos( MediaTrackerHW mediaTracker ) {
		// paint reads index 0, so this call, or an override that adds at least one image, has to
		// come before the first paint.
		arrayImagenes.add( mediaTracker.addImage( "archivos_graficos/escenarios/fondo2.jpg" ) );
	}

	public void paint ( Graphics2D graphics ) {
		// The background is drawn at a fixed offset of (-200,-200), so it does not follow the
		// MarcoGrafico frame.
		graphics.drawImage( arrayImagenes.get(0), -200, -200 , null );

		// dibujamos todos los personajes
		for( Iterator it = hashMapPersonajeVista.entrySet().iterator(); it.hasNext(); ) {
			// HashMap order is unspecified, so which overlapping character is drawn on top can
			// differ.
			Map.Entry e = ( Map.Entry ) it.next();
			( ( PersonajeVista) e.getValue() ).paint( graphics );
		}

	}

	public void actualizarEscenario( Escenario escenario ) {// actualiza los personajes de la vista
		for( int i=0 ; i < escenario.getNumeroPersonajes(); i++ ) {// buscamos cada caso de los personajes en cada iteracion

			// Keeps an existing view and only swaps its character, so the view's loaded images are
			// reused. Ids that no longer appear in the scenario keep their views.
			if ( hashMapPersonajeVista.containsKey( escenario.getPersonaje(i).getIdentificadorPersonaje() ) ) {// si ya existe actualizamos los datos de personajeVista ( su personaje )
				hashMapPersonajeVista.get( escenario.getPersonaje(i).getIdentificadorPersonaje() ).setPersonaje( escenario.getPersonaje(i) );
			} else {// lo insertamos en el HashMap
				hashMapPersonajeVista.put( escenario.getPersonaje(i).getIdentificadorPersonaje(), new PersonajeVista( escenario.getPersonaje(i), mediaTracker, marcoGrafico ) );
			}

		}
	}

	public void addPersonajeVista( PersonajeVista personajeVista ) { 
		// Adding a view whose id is already present replaces the old view.
		hashMapPersonajeVista.put( personajeVista.getPersonaje().getIdentificadorPersonaje(), personajeVista );
	} 

	public PersonajeVista getPersonajeVista ( int idPersonaje ) {
		// Returns null when no view has this id.
		return hashMapPersonajeVista.get( idPersonaje );
	}  

	public int getPersonajeVistaSize () {
		return hashMapPersonajeVista.size(); 
	}  

	public Iterator getIteratorHashMapPersonajesVista () {
		return hashMapPersonajeVista.entrySet().iterator();
	} 

	public void addObjetoEscenicoVista( ObjetoEscenicoVista ObjetoEscenicoVista_ ) { 
		arrayObjetoEscenicoVista.add( ObjetoEscenicoVista_ );
	} 

	public ObjetoEscenicoVista getObjetoEscenicoVista ( int idObjetoEscenicoVista ){
		// The index is the insertion position, which in the subclasses matches the position in the
		// scenario's getArrayObjetoEscenico list.
		return arrayObjetoEscenicoVista.get( idObjetoEscenicoVista );
	}  

	public int getObjetoEscenicoVistaSize () { 
		return arrayObjetoEscenicoVista.size(); 
	}  

	public void addArrayImagenes( BufferedImage bufferedImage ) { 
		arrayImagenes.add( bufferedImage );
	} 

	public BufferedImage getArrayImagenes ( int idBufferedImage ){
		return arrayImagenes.get( idBufferedImage );
	}  

	public Escenario getEscenario () {
		return escenario; 
	} 

	public void setEscenario ( Escenario escenario) {
		this.escenario = escenario; 
	}

	public void setMediaTracker( MediaTrackerHW mediaTracker ) {
		this.mediaTracker = mediaTracker;
	}
	
	public MediaTrackerHW getMediaTracker() {
		return mediaTracker;
	}

	public void setMarcoGrafico( MarcoGrafico marcoGrafico ) {
		this.marcoGrafico = marcoGrafico;
	}

	public MarcoGrafico getMarcoGrafico() {
		return marcoGrafico;
	}
}
