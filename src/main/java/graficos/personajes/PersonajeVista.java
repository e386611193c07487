/*
 * Draws a character and its projectiles, picking a walking frame from the sign of the character's
 * horizontal acceleration. Frames are loaded once into an indexed list at construction. Each paint
 * asks getImagenActual for a frame, which also advances the animation. Everything is shifted by
 * the graphic frame's origin to turn world coordinates into screen ones. A weapon view is built
 * alongside and rebound when the character changes.
 */
package graficos.personajes;

import graficos.MarcoGrafico;
import graficos.MediaTrackerHW;
import graficos.armas.ArmaVista;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import nucleo.Personaje;

public class PersonajeVista {
	/**
	 * Index layout: 0-5 left frames, 6-11 right frames, 12 the MP40 image, 13 and 14 bullets;
	 * paint reads index 13, so insertion order matters.
	 */
	private ArrayList<BufferedImage> arrayImagenes;
	private Personaje personaje;
	private MarcoGrafico marcoGrafico;
	/**
	 * Index of the frame last returned; starts at 0, a left-facing frame.
	 */
	private int estadoAnimacion;
	private ArmaVista armaVista;
	
	public PersonajeVista(Personaje personaje,MediaTrackerHW mediaTracker,MarcoGrafico marcoGrafico){
		this.marcoGrafico=marcoGrafico;
		this.personaje=personaje;
		armaVista = new ArmaVista(personaje.getArma(),mediaTracker,marcoGrafico);
		arrayImagenes = new ArrayList<BufferedImage>();
		// Must follow the list's creation, because inicializarImagenes appends to it.
		inicializarImagenes(mediaTracker);
		estadoAnimacion=0;
	}
	
	
	public void inicializarImagenes(MediaTrackerHW mediaTracker){
		/*IZQUIERDA: 0-5*/
		arrayImagenes.add((mediaTracker.addImage("archivos_graficos/personajes/soldadoGER/gerbaseIzq.png")));
		arrayImagenes.add((mediaTracker.addImage("archivos_graficos/personajes/soldadoGER/gerbaseIzq.png")));
		arrayImagenes.add((mediaTracker.addImage("archivos_graficos/personajes/soldadoGER/gerbaseIzq.png")));
		arrayImagenes.add((mediaTracker.addImage("archivos_graficos/personajes/soldadoGER/gerbaseIzq.png")));
		arrayImagenes.add((mediaTracker.addImage("archivos_graficos/personajes/soldadoGER/gerbaseIzq.png")));
		arrayImagenes.add((mediaTracker.addImage("archivos_graficos/personajes/soldadoGER/gerbaseIzq.png")));
		
		/*DERECHA: 6-11*/
		arrayImagenes.add((mediaTracker.addImage("archivos_graficos/personajes/soldadoGER/gerbase.png")));
		arrayImagenes.add((mediaTracker.addImage("archivos_graficos/personajes/soldadoGER/gerbase.png")));
		arrayImagenes.add((mediaTracker.addImage("archivos_graficos/personajes/soldadoGER/gerbase.png")));
		arrayImagenes.add((mediaTracker.addImage("archivos_graficos/personajes/soldadoGER/gerbase.png")));
		arrayImagenes.add((mediaTracker.addImage("archivos_graficos/personajes/soldadoGER/gerbase.png")));
		arrayImagenes.add((mediaTracker.addImage("archivos_graficos/personajes/soldadoGER/gerbase.png")));
		
	
		arrayImagenes.add((mediaTracker.addImage("archivos_graficos/armas/mp40/MP40-dcha.gif")));
		arrayImagenes.add((mediaTracker.addImage("archivos_graficos/personajes/bala1.gif")));
		arrayImagenes.add((mediaTracker.addImage("archivos_graficos/personajes/bala2.gif")));

	}
	
	public BufferedImage getImagenActual(){
		// Every call moves the animation on, so extra calls per paint speed it up. Moving right
		// goes 6→7…11 and then back to 6; any state outside 6-10, such as 3 after walking left,
		// jumps to 6.
		if(personaje.getAceleracionEjeX()>0){/*SI SE MUEVE A LA DERECHA*/	
			if(estadoAnimacion>=6 && estadoAnimacion<11){
				estadoAnimacion++;
			}else{
				estadoAnimacion=6;
			}
			return arrayImagenes.get(estadoAnimacion);
		}else if(personaje.getAceleracionEjeX()<0){/*SI SE MUEVE A LA IZQUIERDA*/	
			// Moving left goes 0→1…5 and then 5 resets to 0; a right-side state such as 8 also
			// resets to 0.
			if(estadoAnimacion<5){
				estadoAnimacion++;
			}else{
				estadoAnimacion=0;
			}
			return arrayImagenes.get(estadoAnimacion);
		}else{
			// With zero acceleration the current frame is kept and not advanced.
			return arrayImagenes.get(estadoAnimacion);
		}
				
	}
		
	public void paint(Graphics2D g){
		g.drawImage(getImagenActual(),personaje.getCoordenadaOrigen().getX()-marcoGrafico.getCoordenadaOrigen().getX(), 
									  personaje.getCoordenadaOrigen().getY()-marcoGrafico.getCoordenadaOrigen().getY(),null);
		
		for(int i=0;i<personaje.getNumeroProyectiles();i++){
			// Subtracting 2 from each axis of the projectile's centre gives the top-left corner
			// for bullet image 13.
			g.drawImage(arrayImagenes.get(13),personaje.getProyectil(i).getCoordenadaCentral().getX()-2-marcoGrafico.getCoordenadaOrigen().getX(), 
							personaje.getProyectil(i).getCoordenadaCentral().getY()-2-marcoGrafico.getCoordenadaOrigen().getY(),null);
		}

	}
	
	
	public ArmaVista getArmaVista(){
		return this.armaVista;
	}
	public Personaje getPersonaje(){
		return personaje;
	}
	public void setPersonaje(Personaje personaje){
		this.personaje=personaje;
		// Rebinds the weapon view to the new character's weapon; frames and animation state are
		// kept.
		this.armaVista.setArma(personaje.getArma());
		
	}
	
}
