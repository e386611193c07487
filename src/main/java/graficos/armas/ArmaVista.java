/*
 * Draws a weapon's on-screen display: one cartridge image per round in the chamber, stacked up
 * from near the viewport's bottom right, plus the weapon name and debug counts. Both images are
 * registered with the tracker in the constructor, so views must be built before the tracker is
 * waited on.
 */
package graficos.armas;

import armas.Arma;
import armas.TipoArma;

import graficos.MarcoGrafico;
import graficos.MediaTrackerHW;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class ArmaVista
{
	public static final String NOMBRE = "Arma";
	
	private Arma arma;
	private BufferedImage imagenTipoBala;
	private BufferedImage imagenArma;
	private MarcoGrafico marcoGrafico;
	
	public ArmaVista( Arma arma , MediaTrackerHW mediaTracker , MarcoGrafico marcoGrafico )
	{
		this.arma = arma;
		this.marcoGrafico = marcoGrafico;

		// casquillo1 is used only for ametralladora and pistola; subfusil and every other type get
		// casquillo2.
		if( arma.getTipoArma().equals(TipoArma.subfusil) )
			imagenTipoBala = mediaTracker.addImage("archivos_graficos/armas/casquillo2.gif");
		else if(!arma.getTipoArma().equals(TipoArma.ametralladora) &&
				!arma.getTipoArma().equals(TipoArma.pistola) )
			imagenTipoBala = mediaTracker.addImage("archivos_graficos/armas/casquillo2.gif");
		else
			imagenTipoBala = mediaTracker.addImage("archivos_graficos/armas/casquillo1.gif");
		
		// Every weapon view loads the MP40 image regardless of type.
		imagenArma = mediaTracker.addImage("archivos_graficos/armas/mp40/MP40.gif");
	}
	
	public BufferedImage getImagenTipoBala()
	{
		return imagenTipoBala;
	}

	public BufferedImage getImagenArma()
	{
		return imagenArma;
	}

	public void setImagenArma( BufferedImage bufferedImage )
	{
		this.imagenArma = bufferedImage;
	}

	public Arma getArma()
	{
		return arma;
	}

	public void setArma(Arma arma)
	{
		this.arma = arma;
	}
	
	public void paint( Graphics2D graphics )
	{
		// Rounds alternate a 5-pixel sideways shift and rise 15 pixels each. In a 1280x800
		// viewport, round 0 is at (985,650) and round 1 at (980,635).
		for( int i = 0 ; i < arma.getBalasEnRecamara() ; i++ )
		    graphics.drawImage( imagenTipoBala , marcoGrafico.getAnchura()-( 300 - (i%2==0?5:0) ),
		                        marcoGrafico.getAltura()-(150+i*15),null );
		
		//nombre del arma
	    graphics.drawString( NOMBRE , marcoGrafico.getAnchura()-400 , marcoGrafico.getAltura()-75 );
	    
	    //Debug
	    graphics.drawString( "Nº balas"+arma.getBalasEnRecamara() , 200 , 200 );
	    // Debug counts are drawn at fixed screen positions, independent of the viewport size.
	    graphics.drawString( "Nº Cargadores"+arma.getCargadores() , 200  , 220 );

	}
}
