/*
 * Base scenic object: a rectangle whose collision is the plain rectangle test. getImagen returns
 * null here; subclasses that load an image override it.
 */
package escenarios.objetosEscenicos;

import java.awt.image.BufferedImage;

import nucleo.Coordenada;
import nucleo.Rectangulo;

public class ObjetoEscenico extends Rectangulo {
	
	public ObjetoEscenico(Coordenada coordenadaSuperiorIzquierda, Coordenada coordenadaInferiorDerecha) {
		super(coordenadaSuperiorIzquierda,coordenadaInferiorDerecha);
	}
	
	public boolean hayColision(Rectangulo r){
		return super.hayColision(r);
	}
	
	public BufferedImage getImagen(){
		return null;
	}

}
