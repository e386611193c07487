/*
 * A screen-sized viewport rectangle that, as an observer of a character, is recentred on that
 * character on every notification. It also keeps the last mouse position, turned into scenario
 * coordinates.
 */
package graficos;

import java.util.Observable;
import java.util.Observer;

import nucleo.Coordenada;
import nucleo.Personaje;
import nucleo.Rectangulo;

public class MarcoGrafico extends Rectangulo implements Observer
{
	private Coordenada posicionRaton;//donde esta el raton
	
	public MarcoGrafico( int anchura , int altura )
	{
		super( new Coordenada( 0 , 0 ) , new Coordenada( anchura , altura ) );
		
	    this.posicionRaton = new Coordenada( 0 , 0 );
	}

	public void actualizarMarco(Coordenada coordenadaCentral)
	{
		// With a 1280x800 frame and centre (1000,600), the origin moves to (360,200).
		setRecolocarRectanguloEnPunto( new Coordenada( coordenadaCentral.getX()-getAnchura()/2,
		                        coordenadaCentral.getY()-getAltura()/2 ) );
	}
	
	public Coordenada getPosicionRaton()
	{
		return posicionRaton;
	}

	public void setPosicionRaton(Coordenada posicionRaton)
	{
		// The offset uses the origin at call time; later viewport moves do not update the stored
		// position.
		this.posicionRaton = new Coordenada( this.getCoordenadaOrigen().getX() + posicionRaton.getX(),
				this.getCoordenadaOrigen().getY() + posicionRaton.getY());
	}

	public void update(Observable obs, Object obj)
	{
	    Personaje p = (Personaje) obs;
		actualizarMarco( p.getCoordenadaCentral() );
	}
}
