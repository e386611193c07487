package nucleo;

import java.io.Serializable;

/**
 * Punto de coordenadas enteras del escenario. Viaja dentro de Personaje y Proyectil por
 * serializacion y RMI.
 */
public class Coordenada implements Serializable {
    private int x;
    private int y;

    public Coordenada(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Coordenada)) return false;
        Coordenada c = (Coordenada) object;
        return x == c.getX() && y == c.getY();
    }

    @Override
    public String toString() {
        return "(" + x + "," + y + ")";
    }
}
