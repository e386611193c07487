/*
 * A MediaTracker that reads image files itself with ImageIO. Files that load get consecutive
 * tracker IDs 0, 1, 2 and so on. Paths that fail to read are recorded under keys -1, -2 and so on,
 * never reaching the tracker. isErrorAny combines both kinds of failure, and estadosToString
 * prints every recorded path with its state.
 */
package graficos;

import java.awt.Component;
import java.awt.MediaTracker;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import javax.imageio.ImageIO;

public class MediaTrackerHW extends MediaTracker
{
    private int numeroImagenesCargadas=0;
    private int numeroMalImagenesCargadas=0;
    private HashMap<Integer,String> hashMapComentarios=new HashMap<Integer,String >();

   public MediaTrackerHW( Component component )
   {
      super( component );
   }


    public BufferedImage addImage( String rutaFichero )
    {
        File f = new File( rutaFichero );
        // A 1x1 placeholder is returned when reading throws, so callers always get an image
        // object.
        BufferedImage bimage=new BufferedImage( 1 , 1 , BufferedImage.TYPE_INT_RGB );

        try{
            bimage = ImageIO.read( f );
            super.addImage( bimage , numeroImagenesCargadas );
            hashMapComentarios.put( numeroImagenesCargadas , rutaFichero );
            // The ID advances only on success, keeping successful IDs contiguous from 0.
            numeroImagenesCargadas++;
        }
        catch(IOException e)
        {
            // los ficheros no encontrados se guardan con identificadores negativos
            numeroMalImagenesCargadas--;
            hashMapComentarios.put( numeroMalImagenesCargadas , rutaFichero );
        }

        return bimage;
    }


    public boolean isErrorAny()
    {
        // The failure counter only ever decreases, so a value of 0 means no file failed to read.
        if(( numeroMalImagenesCargadas >= 0 ) && !super.isErrorAny())
            return false;

        return true;
    }


    public void estadosToString()
    {
        // Keys run from the most negative failure up to the last success. With two failures and
        // three successes, i goes from -2 to 2 and every key is found.
        for( int i=numeroMalImagenesCargadas ; i<numeroImagenesCargadas ; i++ )
               if( hashMapComentarios.containsKey( i ) )
                   if( i < 0 )
                       System.out.println("ERROR: fichero "+hashMapComentarios.get(i)+" no encontrado");
                   else
                       System.out.println( hashMapComentarios.get(i) + " cargada?: " + !isErrorID(i) );
    }
}
