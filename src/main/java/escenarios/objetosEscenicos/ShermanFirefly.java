/*
 * Tank with a 584 by 227 box that loads its image through the media tracker when it is
 * constructed.
 */
package escenarios.objetosEscenicos;

import graficos.MediaTrackerHW;

import java.awt.image.BufferedImage;

import nucleo.Coordenada;

public class ShermanFirefly extends ObjetoEscenico {
	private BufferedImage imagen;
	
	public ShermanFirefly(Coordenada coordenadaInicial,MediaTrackerHW mediaTracker) {
		super(coordenadaInicial,new Coordenada(coordenadaInicial.getX()+584,coordenadaInicial.getY()+227));
		// Image is registered with the tracker so load errors show up in the tracker's error
		// state.
		imagen = mediaTracker.addImage("archivos_graficos/escenarios/objetosEscenicos/firefly.png");
	}
	
	public BufferedImage getImagen(){
		return imagen;
	}

}
