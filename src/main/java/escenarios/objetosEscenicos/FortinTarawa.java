/*
 * Fort whose collision is finer than its 276 by 235 box: a set of smaller rectangles for two wire
 * fences and a stepped gun tower, all offset from the top-left corner. The outer box is tested
 * first; only if the other rectangle overlaps it are the parts tested, so a rectangle in an empty
 * gap of the box does not collide.
 */
package escenarios.objetosEscenicos;

import java.util.ArrayList;

import nucleo.Coordenada;
import nucleo.Rectangulo;

public class FortinTarawa extends ObjetoEscenico {
	/**
	 * Inner obstacle parts in absolute coordinates, fixed when constructed.
	 */
	private ArrayList<Rectangulo> arrayObstaculos;
	
	public FortinTarawa(Coordenada coordenadaInicial) {
		super(coordenadaInicial,new Coordenada(coordenadaInicial.getX()+276,coordenadaInicial.getY()+235));
		arrayObstaculos = new ArrayList<Rectangulo>();
		//primera alambrada
		arrayObstaculos.add(new Rectangulo(new Coordenada(coordenadaInicial.getX()+82,coordenadaInicial.getY()+14),new Coordenada(coordenadaInicial.getX()+200,coordenadaInicial.getY()+75)));		
		//Torre con ametralladora
		arrayObstaculos.add(new Rectangulo(new Coordenada(coordenadaInicial.getX()+201,coordenadaInicial.getY()+40),new Coordenada(coordenadaInicial.getX()+209,coordenadaInicial.getY()+169)));
		// The tower is built from stacked rectangles of different widths to follow its outline.
		arrayObstaculos.add(new Rectangulo(new Coordenada(coordenadaInicial.getX()+209,coordenadaInicial.getY()+60),new Coordenada(coordenadaInicial.getX()+215,coordenadaInicial.getY()+102)));
		arrayObstaculos.add(new Rectangulo(new Coordenada(coordenadaInicial.getX()+215,coordenadaInicial.getY()+75),new Coordenada(coordenadaInicial.getX()+224,coordenadaInicial.getY()+97)));
		arrayObstaculos.add(new Rectangulo(new Coordenada(coordenadaInicial.getX()+201,coordenadaInicial.getY()+155),new Coordenada(coordenadaInicial.getX()+251,coordenadaInicial.getY()+220)));
		//segunda alambrada
		arrayObstaculos.add(new Rectangulo(new Coordenada(coordenadaInicial.getX()+70,coordenadaInicial.getY()+40),new Coordenada(coordenadaInicial.getX()+81,coordenadaInicial.getY()+75)));
		arrayObstaculos.add(new Rectangulo(new Coordenada(coordenadaInicial.getX()+60,coordenadaInicial.getY()+63),new Coordenada(coordenadaInicial.getX()+69,coordenadaInicial.getY()+75)));
	}
	
	public boolean hayColision(Rectangulo r){
		// The outer box check is a cheap early exit before the part-by-part loop.
		if(super.hayColision(r)){
			for(int i=0; i<arrayObstaculos.size();i++){
				if(arrayObstaculos.get(i).hayColision(r)){
					return true;
				}
			}
			// Overlapping the outer box but none of the parts counts as no collision.
			return false;
		}else{
			return false;
		}

	}

}
