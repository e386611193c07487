/*
 * Views a Tarawa fort as two PNG layers, which the media tracker loads once at construction. The
 * getters return these two layers instead of the base class's blank buffer and null front.
 */
package graficos.escenarios.objetosEscenicos;

import escenarios.objetosEscenicos.ObjetoEscenico;

import graficos.MediaTrackerHW;

import java.awt.image.BufferedImage;

public class FortinTarawaVista  extends ObjetoEscenicoVista{
	private BufferedImage imagePost;
	private BufferedImage imageFront;

	
	
	public FortinTarawaVista(ObjetoEscenico fortin,MediaTrackerHW mediaTracker) {
		super(fortin);
		imageFront = mediaTracker.addImage(("archivos_graficos/escenarios/objetosEscenicos/pilboxTarawaFondo.png"));
		imagePost  = mediaTracker.addImage(("archivos_graficos/escenarios/objetosEscenicos/pilboxTarawaDelante.png"));
	}



	/**
	 * The super constructor still allocates a buffer sized to the fort, but neither getter returns
	 * it.
	 */
	@Override
	public BufferedImage getImagePost() {
		return imagePost;
	}

	@Override
	public BufferedImage getImageFront() {
		return imageFront;
	}
	
		
}
