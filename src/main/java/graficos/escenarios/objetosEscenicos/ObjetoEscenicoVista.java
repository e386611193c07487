/*
 * Base view for stage objects: the view is itself an RGB image sized to the object, returned as
 * image and post layer, with a null front layer.
 */
package graficos.escenarios.objetosEscenicos;

import escenarios.objetosEscenicos.ObjetoEscenico;

import java.awt.image.BufferedImage;

public class ObjetoEscenicoVista extends BufferedImage{
	
	public ObjetoEscenicoVista(ObjetoEscenico objetoEscenico) {
		// Width and height must be positive, or BufferedImage throws IllegalArgumentException.
		super(objetoEscenico.getAnchura(),objetoEscenico.getAltura(),BufferedImage.TYPE_INT_RGB);
	}


	public BufferedImage getImagen() {
		return this;
	}
	
	public BufferedImage getImagePost() {
		return this;
	}

	public BufferedImage getImageFront() {
		return null;
	}

}
