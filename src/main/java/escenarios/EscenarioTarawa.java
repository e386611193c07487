/*
 * Builds a 9500 by 2800 scenario with two vertical walls and a chain of ledges whose y grows from
 * about 1353 on the left to 1670 on the right, then places a landing vehicle and a fort through
 * the object factory. Unlike the Nimega scenario, the objects are added from inside
 * iniciarObstaculosEscenario, so the constructor alone fills both lists, and each call to that
 * method adds the two objects again. The objects need no media tracker because they carry no
 * image.
 */
package escenarios;

import escenarios.objetosEscenicos.FabricaObjetosEscenicos;
import escenarios.objetosEscenicos.FortinTarawa;
import escenarios.objetosEscenicos.LVT_1;
import escenarios.objetosEscenicos.ObjetoEscenico;

import java.rmi.RemoteException;

import nucleo.Coordenada;
import nucleo.Escenario;
import nucleo.Rectangulo;

public class EscenarioTarawa extends Escenario {
	public EscenarioTarawa() throws RemoteException{
		super(9500, 2800);
		// The right wall, last ledge, LVT_1 at x 7800 and start at x 8126 all depend on this width.
		iniciarObstaculosEscenario(getAnchuraEscenario(), getAlturaEscenario());
	}

	@Override
	public void iniciarObstaculosEscenario(int anchuraEscenario, int alturaEscenario) {
		super.iniciarObstaculosEscenario(anchuraEscenario, alturaEscenario);

		//Muelle
		this.getArrayObstaculos().add(new Rectangulo(new Coordenada(700,0),new Coordenada(710,alturaEscenario)));
		// Right wall is measured from the width: with 9500 it spans x 8790 to 9500, so the start
		// point at 8126 stays to its left.
		this.getArrayObstaculos().add(new Rectangulo(new Coordenada(anchuraEscenario-710,0),new Coordenada(anchuraEscenario,alturaEscenario)));
		
		//Terrapleno zona 1
		this.getArrayObstaculos().add(new Rectangulo(new Coordenada(0,1353),new Coordenada(2338,1355)));
		this.getArrayObstaculos().add(new Rectangulo(new Coordenada(2338,1264),new Coordenada(3208,1355)));
		// Small block from x 3104 to 3205 that overlaps the end of the previous ledge; its right
		// edge at 3205 is where zone 2 begins.
		this.getArrayObstaculos().add(new Rectangulo(new Coordenada(3104,1175),new Coordenada(3205,1319)));
		
		//Terrapleno zona 2
		this.getArrayObstaculos().add(new Rectangulo(new Coordenada(3205,1319),new Coordenada(4059,1360)));
		this.getArrayObstaculos().add(new Rectangulo(new Coordenada(4059,1348),new Coordenada(4695,1423)));
		this.getArrayObstaculos().add(new Rectangulo(new Coordenada(4685,1425),new Coordenada(4830,1430)));
		
		//Terrapleno zona 3
		this.getArrayObstaculos().add(new Rectangulo(new Coordenada(4822,1353),new Coordenada(4859,1500)));
		this.getArrayObstaculos().add(new Rectangulo(new Coordenada(4859,1500),new Coordenada(5676,1511)));
		this.getArrayObstaculos().add(new Rectangulo(new Coordenada(5676,1511),new Coordenada(6137,1547)));
		
		//Terrapleno zona 4
		this.getArrayObstaculos().add(new Rectangulo(new Coordenada(6136,1484),new Coordenada(6176,1564)));
		this.getArrayObstaculos().add(new Rectangulo(new Coordenada(6176,1564),new Coordenada(7442,1601)));
		// The last ledge runs to the full width, y 1601 to 1670.
		this.getArrayObstaculos().add(new Rectangulo(new Coordenada(7442,1601),new Coordenada(anchuraEscenario,1670)));
		
		// Placing the objects here keeps them tied to obstacle setup, which the constructor
		// triggers.
		inicializarObjetosEscenicos();
	}

	public void inicializarObjetosEscenicos() {
		ObjetoEscenico oe;
		
		//LVT_1
		oe = FabricaObjetosEscenicos.creaObjetoEscenico(LVT_1.class, new Coordenada(7800,1300));
		this.getArrayObjetoEscenico().add(oe);
		
		//FortinTarawa
		oe = FabricaObjetosEscenicos.creaObjetoEscenico(FortinTarawa.class, new Coordenada(3810,1120));
		this.getArrayObjetoEscenico().add(oe);
	}

	@Override
	public Coordenada getPosicionDeSalidaPersonaje() {
		// The start point 8126,1360 falls inside the landing vehicle's box (7800 to 8381 in x,
		// 1300 to 1564 in y).
		return new Coordenada(8126,1360);
	}

}
