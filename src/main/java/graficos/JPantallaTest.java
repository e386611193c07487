package graficos;

import escenarios.EscenarioNimega;
import escenarios.EscenarioTarawa;

import java.rmi.RemoteException;

public class JPantallaTest
{
	public static void main(String[] args) throws RemoteException
	{
		/**
		 * Cargamos el escenario indicado por argumento,
		 * por defecto carga el escenario de Tarawa
		 */
		JPantalla jp; 
		// With no argument, or any first argument other than exactly "Nimega", Tarawa is loaded.
		if( args.length > 0 && args[0].equals("Nimega") )
			 jp = new JPantalla( EscenarioNimega.class );
		else
			 jp = new JPantalla( EscenarioTarawa.class );
		
		jp.addKeyListener( jp );
		jp.addMouseListener( jp );
		jp.addMouseMotionListener( jp );
		
		// The frame is also the Runnable render loop. Its listeners are attached only after the
		// constructor returns.
		new Thread( jp ).start();
	}
}
