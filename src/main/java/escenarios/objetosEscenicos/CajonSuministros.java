/*
 * Scenic object whose box extends 200 right and down from the given corner, for example 2000,1800
 * to 2200,2000; it loads no image.
 */
package escenarios.objetosEscenicos;

import graficos.MediaTrackerHW;

import nucleo.Coordenada;

public class CajonSuministros extends ObjetoEscenico {

	public CajonSuministros(Coordenada coordenadaInicial,MediaTrackerHW mediaTracker) {
		super(coordenadaInicial,new Coordenada(coordenadaInicial.getX()+200,coordenadaInicial.getY()+200));
	}
}
