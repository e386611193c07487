/*
 * Landing vehicle with a 581 by 264 outer box and five inner rectangles, offset from the top-left
 * corner, that give its collision shape. hayColision tests the outer box first and then the parts,
 * so only overlap with a part counts.
 */
package escenarios.objetosEscenicos;

import java.util.ArrayList;

import nucleo.Coordenada;
import nucleo.Rectangulo;

public class LVT_1 extends ObjetoEscenico {
	private ArrayList<Rectangulo> arrayObstaculos;
	/**
	 * Outer box size; every inner offset stays within it, the furthest reaching 568 in x and 263
	 * in y.
	 */
	private static int DIMENSIONX=581;
	private static int DIMENSIONY=264;
	
	public LVT_1(Coordenada coordenadaInicial) {
		super(coordenadaInicial,new Coordenada(coordenadaInicial.getX()+DIMENSIONX,coordenadaInicial.getY()+DIMENSIONY));
		arrayObstaculos = new ArrayList<Rectangulo>();
		arrayObstaculos.add(new Rectangulo(new Coordenada(coordenadaInicial.getX()+9,coordenadaInicial.getY()+125),new Coordenada(coordenadaInicial.getX()+235,coordenadaInicial.getY()+185)));
		arrayObstaculos.add(new Rectangulo(new Coordenada(coordenadaInicial.getX()+45,coordenadaInicial.getY()+186),new Coordenada(coordenadaInicial.getX()+235,coordenadaInicial.getY()+221)));
		arrayObstaculos.add(new Rectangulo(new Coordenada(coordenadaInicial.getX()+98,coordenadaInicial.getY()+221),new Coordenada(coordenadaInicial.getX()+485,coordenadaInicial.getY()+263)));
		arrayObstaculos.add(new Rectangulo(new Coordenada(coordenadaInicial.getX()+484,coordenadaInicial.getY()+104),new Coordenada(coordenadaInicial.getX()+568,coordenadaInicial.getY()+221)));
		// One-unit-wide strip, offsets 233 to 234 in x and 91 to 124 in y.
		arrayObstaculos.add(new Rectangulo(new Coordenada(coordenadaInicial.getX()+233,coordenadaInicial.getY()+91),new Coordenada(coordenadaInicial.getX()+234,coordenadaInicial.getY()+124)));
	}
	
	public boolean hayColision(Rectangulo r){
		// Outer box first as a cheap filter; the loop returns at the first overlapping part.
		if(super.hayColision(r)){
			for(int i=0; i<arrayObstaculos.size();i++){
				if(arrayObstaculos.get(i).hayColision(r)){
					return true;
				}
			}
			return false;
		}else{
			return false;
		}

	}

}
