/*
 * Creates scenic objects and their views from class tokens, matching exact classes with equals.
 * Only LVT_1 and FortinTarawa are recognised; any other token gives a plain 100 by 100 object or a
 * plain view.
 */
package escenarios.objetosEscenicos;

import graficos.MediaTrackerHW;
import graficos.escenarios.objetosEscenicos.FortinTarawaVista;
import graficos.escenarios.objetosEscenicos.LVT_1Vista;
import graficos.escenarios.objetosEscenicos.ObjetoEscenicoVista;

import nucleo.Coordenada;

public class FabricaObjetosEscenicos {

	public static ObjetoEscenico creaObjetoEscenico(Class objetoEscenico, Coordenada coordenadaInicial){
		if(objetoEscenico.equals(LVT_1.class)){
			return new LVT_1(coordenadaInicial);
		}else if(objetoEscenico.equals(FortinTarawa.class)){
			return new FortinTarawa(coordenadaInicial);
		}else{
			// Fallback box: a corner at 10,20 gives 10,20 to 110,120.
			return new ObjetoEscenico(coordenadaInicial,new Coordenada(coordenadaInicial.getX()+100,coordenadaInicial.getY()+100));
		}
	}
	
	/**
	 * The view is chosen by the class token, not by the object's runtime class, so callers must
	 * pass the token that created the object.
	 */
	public static ObjetoEscenicoVista creaObjetoEscenicoVista(ObjetoEscenico objetoEscenico, Class claseObjetoEscenico, MediaTrackerHW mediaTracker){
		if(claseObjetoEscenico.equals(LVT_1.class)){
			return new LVT_1Vista(objetoEscenico,mediaTracker);
		}else if(claseObjetoEscenico.equals(FortinTarawa.class)){
			return new FortinTarawaVista(objetoEscenico,mediaTracker);
		}else{
			return new ObjetoEscenicoVista(objetoEscenico);
		}
	}

}
