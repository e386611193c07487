/*
 * Builds a 7500 by 2500 scenario whose floor is a single obstacle strip across the full width, and
 * places a supply crate, a fuel can and a tank once a media tracker is available. The constructor
 * sets up only the obstacles; inicializarObjetosEscenicos must be called separately with the
 * tracker, and it adds to the same obstacle list.
 */
package escenarios;

import escenarios.objetosEscenicos.CajonSuministros;
import escenarios.objetosEscenicos.ObjetoEscenico;
import escenarios.objetosEscenicos.ShermanFirefly;
import escenarios.objetosEscenicos.Wehrmachtskanister;

import graficos.MediaTrackerHW;

import java.rmi.RemoteException;

import nucleo.Coordenada;
import nucleo.Escenario;
import nucleo.Rectangulo;

public class EscenarioNimega extends Escenario {
	public EscenarioNimega() throws RemoteException {
		super(7500, 2500);
		iniciarObstaculosEscenario(getAnchuraEscenario(), getAlturaEscenario());
	}

	@Override
	public void iniciarObstaculosEscenario(int anchuraEscenario,
			int alturaEscenario) {
		super.iniciarObstaculosEscenario(anchuraEscenario, alturaEscenario);
		
		// Floor strip from x 0 to the full width and from y 2005 down to the bottom edge at 2500,
		// added after whatever the base class places.
		getArrayObstaculos().add(new Rectangulo(new Coordenada(0,2005),new Coordenada(anchuraEscenario,2500)));
	}

	public void inicializarObjetosEscenicos(MediaTrackerHW mediaTracker) {
		ObjetoEscenico oe;

		// CajonSuministros
		oe = new CajonSuministros(new Coordenada(2000, 1800), mediaTracker);
		getArrayObjetoEscenico().add(oe);
		// Only the crate is also an obstacle: its 200 by 200 box runs from 2000,1800 to 2200,2000,
		// so its bottom edge sits just above the floor at 2005.
		this.getArrayObstaculos().add(oe);

		// Bidon de gasolina
		oe = new Wehrmachtskanister(new Coordenada(1000, 1940), mediaTracker);
		// The can is not added as an obstacle; its box has zero size.
		getArrayObjetoEscenico().add(oe);

		// Tanque
		oe = new ShermanFirefly(new Coordenada(3000, 1500), mediaTracker);
		getArrayObjetoEscenico().add(oe);
		// The tank's box runs from 3000,1500 to 3584,1727, but a narrower strip inside it (offsets
		// 122 to 553 in x, 133 to 226 in y) is what blocks movement.
		getArrayObstaculos().add(
				new Rectangulo(new Coordenada(3122, 1633), new Coordenada(3553, 1726)));
	}

	@Override
	public Coordenada getPosicionDeSalidaPersonaje() {
		return new Coordenada(500, 500);
	}

}
