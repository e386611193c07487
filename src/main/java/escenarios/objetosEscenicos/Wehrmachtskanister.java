/*
 * Fuel can that loads its image through the media tracker; its box is a single point.
 */
package escenarios.objetosEscenicos;

import graficos.MediaTrackerHW;

import java.awt.image.BufferedImage;

import nucleo.Coordenada;

public class Wehrmachtskanister extends ObjetoEscenico {
	private BufferedImage imagen;
	
	public Wehrmachtskanister(Coordenada coordenadaInicial,MediaTrackerHW mediaTracker) {
		// Both corners are the same point, giving a zero-size box.
		super(coordenadaInicial,coordenadaInicial);
		imagen = mediaTracker.addImage("archivos_graficos/escenarios/objetosEscenicos/jerryCan.png");
	}
	
	public BufferedImage getImagen(){
		return imagen;
	}

}
