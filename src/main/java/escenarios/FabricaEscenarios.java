/*
 * Maps a scenario class token to a new model, and separately to the matching view. Both methods
 * compare the token with equals, so only the exact classes match; any other class, subclasses
 * included, falls back to the base Escenario or EscenarioVista. A null token throws
 * NullPointerException.
 */
package escenarios;

import graficos.MarcoGrafico;
import graficos.MediaTrackerHW;
import graficos.escenarios.EscenarioVista;
import graficos.escenarios.EscenarioVistaNimega;
import graficos.escenarios.EscenarioVistaTarawa;

import java.rmi.RemoteException;

import nucleo.Escenario;

public class FabricaEscenarios {
	
	public static Escenario creaEscenario(Class escenario) throws RemoteException{
		if (escenario.equals(EscenarioNimega.class)){
			return new EscenarioNimega();
		} else if (escenario.equals(EscenarioTarawa.class)){
			return new EscenarioTarawa();
		} else {
			return new Escenario();
		}
	}
	
	/**
	 * The token and the model are passed independently, so the caller must pass the token matching
	 * esc or get a mismatched view.
	 */
	public static EscenarioVista creaEscenarioVista(Class escenario, Escenario esc, MediaTrackerHW mediaTracker, MarcoGrafico marcoGrafico) throws RemoteException{
		if (escenario.equals(EscenarioNimega.class)){
			return new EscenarioVistaNimega(esc, mediaTracker, marcoGrafico);
		} else if (escenario.equals(EscenarioTarawa.class)){
			return new EscenarioVistaTarawa(esc, mediaTracker, marcoGrafico);
		} else {
			return new EscenarioVista(esc, mediaTracker, marcoGrafico);
		}
	}

}
