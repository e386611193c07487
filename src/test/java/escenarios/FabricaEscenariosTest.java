/*
 * Tests the scenario factory: exact model and view classes for each known scenario, that
 * everything in Tarawa fits inside its width, and that setting up Nimega's graphics places its
 * three objects with the crate also as an obstacle and loads every image.
 */
package escenarios;

import graficos.MarcoGrafico;
import graficos.MediaTrackerHW;
import graficos.escenarios.EscenarioVista;
import graficos.escenarios.EscenarioVistaNimega;
import graficos.escenarios.EscenarioVistaTarawa;
import nucleo.Escenario;
import nucleo.Rectangulo;

import java.awt.image.BufferedImage;
import java.rmi.RemoteException;

import javax.swing.JPanel;

import org.junit.Assert;
import org.junit.Test;

public class FabricaEscenariosTest {

	@Test
	public void testCreaEscenario() {
		try {
			Assert.assertTrue("El escenario creado no es Tarawa",FabricaEscenarios.creaEscenario(EscenarioTarawa.class).getClass().equals(EscenarioTarawa.class));
			Assert.assertTrue("El escenario creado no es Nimega",FabricaEscenarios.creaEscenario(EscenarioNimega.class).getClass().equals(EscenarioNimega.class));
		} catch (RemoteException e){
			Assert.fail("El método creaEscenario lanzo la excepcion: " + e);
		}
		
		
	}

	@Test
	public void testCreaEscenarioVista() {
		// A tracker built with a null panel is enough here because only the view classes are
		// checked.
		MediaTrackerHW mediaTracker= new MediaTrackerHW(null);
		MarcoGrafico mrg = new MarcoGrafico(500,500);
		try {
			Assert.assertTrue("El escenario creado no es Tarawa",FabricaEscenarios.creaEscenarioVista(EscenarioTarawa.class,new EscenarioTarawa(),mediaTracker,mrg).getClass().equals(EscenarioVistaTarawa.class));
			Assert.assertTrue("El escenario creado no es Nimega",FabricaEscenarios.creaEscenarioVista(EscenarioNimega.class,new EscenarioNimega(),mediaTracker,mrg).getClass().equals(EscenarioVistaNimega.class));
		} catch (RemoteException e){
			Assert.fail("El método creaEscenario lanzo la excepcion: " + e);
		}		
	}

	/**
	 * Los obstaculos, los objetos y la salida de Tarawa caben en la anchura del escenario.
	 */
	@Test
	public void testTarawaCabeEnSuAnchura() throws RemoteException {
		// The constructor alone fills the Tarawa obstacles and objects, so no graphics setup is
		// needed.
		Escenario tarawa = FabricaEscenarios.creaEscenario(EscenarioTarawa.class);
		int anchura = tarawa.getAnchuraEscenario();
		for (Rectangulo r : tarawa.getArrayObstaculos())
			Assert.assertTrue("Obstaculo fuera: " + r, r.getCoordenadaFinal().getX() <= anchura);
		for (Rectangulo r : tarawa.getArrayObjetoEscenico())
			Assert.assertTrue("Objeto fuera: " + r, r.getCoordenadaFinal().getX() <= anchura);
		// The start must lie strictly inside, for example 8126 < 9500.
		Assert.assertTrue(tarawa.getPosicionDeSalidaPersonaje().getX() < anchura);
	}

	/**
	 * Al inicializar los graficos de Nimega se colocan el cajon, el bidon y el tanque; el cajon
	 * ademas es obstaculo.
	 */
	@Test
	public void testInicializarGraficosNimega() throws RemoteException {
		// A real panel is used so images are actually loaded and errors can be checked.
		MediaTrackerHW mediaTracker = new MediaTrackerHW(new JPanel());
		MarcoGrafico mrg = new MarcoGrafico(500,500);
		EscenarioNimega escenario = new EscenarioNimega();
		// A character is added before the view is created.
		escenario.addNewPersonaje();
		EscenarioVista vista = FabricaEscenarios.creaEscenarioVista(EscenarioNimega.class, escenario, mediaTracker, mrg);
		vista.inicializarGraficos(mediaTracker);
		// Expects the crate, the can and the tank, in that order.
		Assert.assertEquals(3, escenario.getArrayObjetoEscenico().size());
		// Index 0 is the crate because it is added first.
		Assert.assertTrue(escenario.getArrayObstaculos().contains(escenario.getArrayObjetoEscenico().get(0)));
		Assert.assertFalse("Falta alguna imagen", mediaTracker.isErrorAny());
		// Painting onto an offscreen 500 by 500 image only checks that drawing runs without an
		// exception.
		vista.paint(new BufferedImage(500, 500, BufferedImage.TYPE_INT_RGB).createGraphics());
	}

}
