/*
 * Views an LVT-1 as two GIF layers, post and front, loaded through the media tracker at
 * construction. The two getters return them instead of the base class defaults.
 */
package graficos.escenarios.objetosEscenicos;

import escenarios.objetosEscenicos.ObjetoEscenico;

import graficos.MediaTrackerHW;

import java.awt.image.BufferedImage;

public class LVT_1Vista extends ObjetoEscenicoVista{

	private BufferedImage imagePost;
	private BufferedImage imageFront;

	public LVT_1Vista(ObjetoEscenico lvt_1,MediaTrackerHW mediaTracker) {
		super(lvt_1);
		// Both loads run after super, so the inherited buffer sized to the object exists but goes
		// unused by these getters.
		imagePost=mediaTracker.addImage(("archivos_graficos/escenarios/objetosEscenicos/LVT-1_post.gif"));
		imageFront=mediaTracker.addImage(("archivos_graficos/escenarios/objetosEscenicos/LVT-1_front.gif"));
	}

	@Override
	public BufferedImage getImagePost() {
		return imagePost;
	}

	@Override
	public BufferedImage getImageFront() {
		return imageFront;
	}
	

	
	
}
