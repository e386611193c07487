package matematicas;

import nucleo.Coordenada;

/* Libreria de funciones matematicas */

public class Matematicas {
    //
    //  M e t o d o s
    //
    static public Coordenada getCoordenadaDeUnaTrayectoriaEnUnTiempoDado(Coordenada coordenadaInicio, double velocidad, int tiempo, double angulo ){
        // The angle is in degrees, counter-clockwise from +X. Y is negated because screen Y grows
        // downward. Each offset is truncated toward zero: start (100,100), speed 5, time 5, angle
        // 180 gives x=-25, y≈-3e-15, so (75,100). A new Coordenada is returned; the input is only
        // read.
        Coordenada auxCoordenada = new Coordenada(0,0);
        /* FO: X = To*V*cos(angulo) Y = -1*To*V(sen)(angulo) */
        //           X = 100*5*cos(0)                           Y = -1*100*5(sen)(0)
        //           X = 500*1                                        Y = 500(0)
        //           X = 500 + 100                                   Y = -1*500*0
        //           X = 600                                         Y = 0 + 100
        //                                                           Y = 100
        double x,y;
        x=tiempo*velocidad*Math.cos(Math.toRadians(angulo));
        y=-1*tiempo*velocidad*Math.sin(Math.toRadians(angulo));
        auxCoordenada.setX(coordenadaInicio.getX()+(int)x);
        auxCoordenada.setY(coordenadaInicio.getY()+(int)y);
        return auxCoordenada;
    }


    /**
     * Returns the direction from A to B in degrees, with Y flipped to point up.
     */
    static public double getAngulo(Coordenada coordenadaA,Coordenada coordenadaB){
        /*            x,y = 2 cuadrantes
                      2      3
                      1      4
                      0 , 0
        */
        // Both ternaries reduce to x = B.x - A.x and y = A.y - B.y. For A(1,10) and B(4,7): x=3,
        // y=3, so the result is 45.
        double x,y;
        //                X      y
        /*                271    0
         *  C1            x>0    y>0    0-90
         *  C2            x<0    y>0    91-180
         *  C3            x<0    y<0    181-270
         *  C4            x>0    y<0    271-361
         */

        x = coordenadaA.getX()>coordenadaB.getX()?-1*(coordenadaA.getX()-coordenadaB.getX()):coordenadaB.getX()-coordenadaA.getX();
        y = coordenadaA.getY()>coordenadaB.getY()?coordenadaA.getY()-coordenadaB.getY():-1*(coordenadaB.getY()-coordenadaA.getY());
        // Utilizamos Teorema de pitagoras x*x+y*y=z*z;
        double hipotenusa = Math.sqrt(x*x + y*y);

        //CUADRANTE I
        if(y>=0 && x>0){//esta en el primer cuadrante
            return Math.toDegrees((Math.acos(x/hipotenusa))) ;
        }
        //CUADRANTE II
        else if(y>0 && x<=0)//esta en el segundo cuadrante
        {
            return Math.toDegrees((Math.acos(x/hipotenusa))) ;
        }
        //CUADRANTE III
        else if(y<0 && x<0)//esta en el tercer cuadrante
        {

            // Here acos lies between 90 and 180, so the result is 360 minus acos. For x=-3, y=-3
            // this gives 225.
            double suply =180-Math.toDegrees((Math.acos(x/hipotenusa)));
            return (180 + suply) ;

        }
        // Reached for x>=0 with y<0, and for x<0 with y=0. For x=5, y=-5 this gives 360-45=315.
        // If A equals B, 0/0 makes the result NaN.
        return 360 - Math.toDegrees((Math.acos(x/hipotenusa)));
    }

    /**
     * Same computation as getAngulo, so it returns identical values for the same points.
     */
    static public double getAnguloDegree(Coordenada coordenadaA,Coordenada coordenadaB){
        /*            x,y = 2 cuadrantes
                      2      3
                      1      4
                      0 , 0
        */
        double x,y;
        //                X      y
        /*                271    0
         *  C1            x>0    y>0    0-90
         *  C2            x<0    y>0    91-180
         *  C3            x<0    y<0    181-270
         *  C4            x>0    y<0    271-361
         */

        x = coordenadaA.getX()>coordenadaB.getX()?-1*(coordenadaA.getX()-coordenadaB.getX()):coordenadaB.getX()-coordenadaA.getX();
        y = coordenadaA.getY()>coordenadaB.getY()?coordenadaA.getY()-coordenadaB.getY():-1*(coordenadaB.getY()-coordenadaA.getY());
        // Utilizamos Teorema de pitagoras x*x+y*y=z*z;
        double hipotenusa = Math.sqrt(x*x + y*y);

        //CUADRANTE I
        if(y>=0 && x>0){//esta en el primer cuadrante
            return Math.toDegrees((Math.acos(x/hipotenusa))) ;
        }
        //CUADRANTE II
        else if(y>0 && x<=0)//esta en el segundo cuadrante
        {
            return Math.toDegrees((Math.acos(x/hipotenusa))) ;
        }
        //CUADRANTE III
        else if(y<0 && x<0)//esta en el tercer cuadrante
        {

            double suply =180-Math.toDegrees((Math.acos(x/hipotenusa)));
            return (180 + suply) ;

        }
        return 360 - Math.toDegrees((Math.acos(x/hipotenusa)));
    }
}
