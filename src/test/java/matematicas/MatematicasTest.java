/*
 * JUnit tests for Matematicas. One test traces trajectory points from (100,100) at speed 5 along
 * the four axis directions. The other checks getAngulo in each quadrant and on the axes, and
 * checks getAnguloDegree once. The int cast in the trajectory code truncates toward zero, so the
 * tiny sine and cosine errors near zero vanish and exact coordinate matches hold.
 */
package matematicas;

import junit.framework.TestCase;

import nucleo.Coordenada;

import org.junit.Test;

public class MatematicasTest extends TestCase{

    @Test
    public void testGetCoordenadaDeUnaTrayectoriaEnUnTiempoDado(){
        System.out.println("Method Test - getCoordenadaDeUnaTrayectoriaEnUnTiempoDado");
        Coordenada coordenadaInicio = new Coordenada(100, 100);
        int velocidad = 5;
        int tiempo = 1;
        double angulo = 90;
        // At 90° and time 1, x = 5·cos 90° is a tiny float that truncates to 0 and y = -5, giving
        // (100,95).
        Coordenada expResult =   new Coordenada(100,95);
        Coordenada result = Matematicas.getCoordenadaDeUnaTrayectoriaEnUnTiempoDado(coordenadaInicio, velocidad, tiempo, angulo);
        assertTrue(new StringBuilder(" La coordenada devuelta no esta en corresponde (100,95) si no que nos devuelve ").append(result).toString(), 
        		expResult.getX()==result.getX() && expResult.getY()==result.getY());

        // Izquierda 180º
        angulo = 180;
        tiempo = 5;
        // At 180° and time 5, x = 25·(-1) = -25 and y truncates to 0, giving (75,100).
        expResult =   new Coordenada(75,100);

        result = Matematicas.getCoordenadaDeUnaTrayectoriaEnUnTiempoDado(coordenadaInicio, velocidad, tiempo, angulo);
        assertTrue(new StringBuilder(" La coordenada devuelta no esta en corresponde (75,100) si no que nos devuelve ").append(result).toString(), 
        		expResult.getX()==result.getX() && expResult.getY()==result.getY());

        // Derecha 0º
        angulo = 0;
        tiempo = 5;
        // At 0°, x = 25 and y = 0, giving (125,100).
        expResult =   new Coordenada(125,100);
        result = Matematicas.getCoordenadaDeUnaTrayectoriaEnUnTiempoDado(coordenadaInicio, velocidad, tiempo, angulo);
        assertTrue(new StringBuilder(" La coordenada devuelta no esta en corresponde (125,100) si no que nos devuelve ").append(result).toString(), 
        		expResult.getX()==result.getX() && expResult.getY()==result.getY());

        // Abajo 270º
        angulo = 270;
        tiempo = 5;
        // At 270°, y = -25·(-1) = +25 because screen y grows downward, giving (100,125).
        expResult =   new Coordenada(100,125);
        result = Matematicas.getCoordenadaDeUnaTrayectoriaEnUnTiempoDado(coordenadaInicio, velocidad, tiempo, angulo);
        assertTrue(new StringBuilder(" La coordenada devuelta no esta en corresponde (100,125) si no que nos devuelve ").append(result).toString(), 
        		expResult.getX()==result.getX() && expResult.getY()==result.getY());
    }

    @Test
    public void testgetAngulo (){
        System.out.println("Method Test - testgetAngulo");

        /*            x,y = 2 cuadrantes
         *            2      C3
         *            1      C4
         *            0 , 0
        */
        double result =0;
        Coordenada coordenadaA  = new Coordenada(1, 10);
        Coordenada coordenadaB  = new Coordenada(4, 7);

        // cuadrante 1
        result = Matematicas.getAngulo(coordenadaA, coordenadaB);
        // The range check leaves room for floating-point error around the exact 45.
        assertTrue(new StringBuilder(" devuelve el angulo  ").append(result).append(" y no 45º ").toString(), 44 < result && result<46);

        // cuadrante 3
        coordenadaA =  new Coordenada(1, 10);
        coordenadaB  = new Coordenada(4, 7);
        // With the arguments swapped, x = -3 and y = -3; the third-quadrant branch gives 180 +
        // (180 - 135) = 225.
        result = Matematicas.getAngulo(coordenadaB, coordenadaA);
        assertTrue(new StringBuilder(" devuelve el angulo  ").append(result).append(" y no 224º ").toString(), 224 < result && result<226);

        // cuadrante 2
        coordenadaA =  new Coordenada(10, 10);
        coordenadaB  = new Coordenada(3, 3);

        // x = 3-10 = -7 and y = 10-3 = 7 take the second-quadrant branch: acos(-0.707) = 135.
        result = Matematicas.getAngulo(coordenadaA, coordenadaB);
        assertTrue(new StringBuilder(" devuelve el angulo  ").append(result).append(" y no 135º ").toString(), 134 < result && result<136);

        // cuadrante 4
        coordenadaA =  new Coordenada(10, 10);
        // (5,-5) reaches the final branch: 360-45=315.
        coordenadaB  = new Coordenada(15, 15);
        result = Matematicas.getAngulo(coordenadaA, coordenadaB);
        assertTrue(new StringBuilder(" devuelve el angulo  ").append(result).append(" y no 315º ").toString(), 314 < result && result<316);

        // Sobre los ejes: derecha 0º, arriba 90º, izquierda 180º y abajo 270º
        assertEquals(0, Matematicas.getAngulo(coordenadaA, new Coordenada(15, 10)), 0.5);
        // (10,5) gives x=0, y=5 and the second branch, 90. (5,10) gives x=-5, y=0 and the final
        // branch, 360-180 = 180. (10,15) gives x=0, y=-5, so 360-90 = 270.
        assertEquals(90, Matematicas.getAngulo(coordenadaA, new Coordenada(10, 5)), 0.5);
        assertEquals(180, Matematicas.getAngulo(coordenadaA, new Coordenada(5, 10)), 0.5);
        assertEquals(270, Matematicas.getAngulo(coordenadaA, new Coordenada(10, 15)), 0.5);
        // getAnguloDegree runs the same steps, so (10,5) also yields 90.
        assertEquals(90, Matematicas.getAnguloDegree(coordenadaA, new Coordenada(10, 5)), 0.5);



    }
}
