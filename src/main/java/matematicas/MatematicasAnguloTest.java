/*
 * Calls getAngulo once on (1,10) and (4,7) and discards the result.
 */
package matematicas;

import nucleo.Coordenada;

public class MatematicasAnguloTest {
	
	public static void main(String args[]){
		Matematicas.getAngulo(new Coordenada(1, 10), new Coordenada(4, 7));
	}
}
