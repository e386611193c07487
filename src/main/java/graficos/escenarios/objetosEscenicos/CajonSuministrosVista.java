/*
 * Views a supply crate without loading any files, so getImagePost returns the inherited blank
 * buffer and getImageFront returns null.
 */
package graficos.escenarios.objetosEscenicos;

import escenarios.objetosEscenicos.ObjetoEscenico;

import graficos.MediaTrackerHW;

public class CajonSuministrosVista extends ObjetoEscenicoVista{
	
	public CajonSuministrosVista(ObjetoEscenico objetoEscenico,MediaTrackerHW mediaTracker) {
		super(objetoEscenico);
	}


	
}
