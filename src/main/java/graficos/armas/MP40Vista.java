/*
 * Weapon view adding only a method that registers the MP40 image again and replaces the inherited
 * one.
 */
package graficos.armas;

import armas.Arma;

import graficos.MarcoGrafico;
import graficos.MediaTrackerHW;

public class MP40Vista extends ArmaVista
{
	public MP40Vista(Arma arma,  MediaTrackerHW mediaTracker, MarcoGrafico marcoGrafico)
	{
		super(arma, mediaTracker, marcoGrafico);
	}

	public void inicializarImagenes(MediaTrackerHW mediaTracker)
	{
		// The superclass constructor already added this file, so calling this creates a second
		// tracker entry.
		setImagenArma( mediaTracker.addImage("archivos_graficos/armas/mp40/MP40.gif") );		
	}

}
