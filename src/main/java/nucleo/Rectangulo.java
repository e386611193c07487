/*
 * Axis-aligned rectangle held as an origin corner (x1, y1) and a final corner (x2, y2). It can be
 * built from two corners, from a position plus a size, or as all zeros. Width, height and centre
 * are derived from those four ints. hayColision tests overlap one axis at a time with inclusive
 * bounds, so shared edges and corners count as a collision. Equality and hashing rest on the same
 * four values, and serialization writes them as four ints in the order x1, y1, x2, y2.
 */
package nucleo;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Objects;
import java.util.Observable;

public class Rectangulo extends Observable implements Serializable, Externalizable {

    /**
     * Coordenadas de las esquinas inicial (x1, y1) y final (x2, y2) de este rectangulo.<br>
     */
    private int x1;
    private int x2;
    private int y1;
    private int y2;

    /**
     * Public no-arg constructor: Externalizable deserialization creates the instance through it,
     * then readExternal fills the fields.
     */
    public Rectangulo() {
        this.x1 = 0;
        this.x2 = 0;
        this.y1 = 0;
        this.y2 = 0;
    }

    public Rectangulo(Coordenada coordenadaInicial, Coordenada coordenadaFinal) {
        this.x1 = coordenadaInicial.getX();
        this.x2 = coordenadaFinal.getX();
        this.y1 = coordenadaInicial.getY();
        this.y2 = coordenadaFinal.getY();
    }

    /**
     * The far corner is the position plus the size, so (10,10) with width 5 and height 3 gives
     * (15,13). A negative size puts the final corner below the origin.
     */
    public Rectangulo(Coordenada coordenadaPosicion, int anchura, int altura) {
        this.x1 = coordenadaPosicion.getX();
        this.y1 = coordenadaPosicion.getY();
        this.x2 = this.x1 + anchura;
        this.y2 = this.y1 + altura;
    }

    public boolean hayColision(Rectangulo rectangulo) {
        /*
         * El algoritmo sirve tanto para el eje X como para el Y:
         * en cada eje se cuenta cuantos extremos de un rectangulo
         * caen dentro del intervalo del otro.
         */
        int contacolisionx = 0;
        int contacolisiony = 0;
        /* Eje X */
        if (rectangulo.getX1() <= this.getX1() && this.getX1() <= rectangulo.getX2()) {
            contacolisionx++;
        }
        if (rectangulo.getX1() <= this.getX2() && this.getX2() <= rectangulo.getX2()) {
            contacolisionx++;
        }
        if (this.getX1() <= rectangulo.getX1() && rectangulo.getX1() <= this.getX2()) {
            contacolisionx++;
        }
        if (this.getX1() <= rectangulo.getX2() && rectangulo.getX2() <= this.getX2()) {
            contacolisionx++;
        }
        // A zero count on X means the ranges are disjoint there, so Y is never examined.
        if (contacolisionx == 0) {
            return false;
        }
        /* Eje Y */
        if (rectangulo.getY1() <= this.getY1() && this.getY1() <= rectangulo.getY2()) {
            contacolisiony++;
        }
        if (rectangulo.getY1() <= this.getY2() && this.getY2() <= rectangulo.getY2()) {
            contacolisiony++;
        }
        if (this.getY1() <= rectangulo.getY1() && rectangulo.getY1() <= this.getY2()) {
            contacolisiony++;
        }
        if (this.getY1() <= rectangulo.getY2() && rectangulo.getY2() <= this.getY2()) {
            contacolisiony++;
        }
        if (contacolisiony == 0) {
            return false;
        }
        // For (10,10)-(20,20) against (5,5)-(10,10), each axis scores 2 because one end of each
        // range sits on the shared value 10. The total is 4, so touching corners collide.
        if (contacolisionx + contacolisiony >= 4) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("(");
        // Produces text such as "(10,10) (20,20)".
        s.append(this.x1).append(",").append(this.y1).append(") (").append(this.x2).append(",").append(this.y2).append(")");
        return s.toString();
    }

	/* Para la serializacion */

    private void readObject(ObjectInputStream stream/*entrada*/) throws IOException, ClassNotFoundException {
        // Reads in the same x1, y1, x2, y2 order that writeObject emits. Changing one order
        // without the other would swap coordinates.
        this.x1 = stream.readInt();
        this.y1 = stream.readInt();
        this.x2 = stream.readInt();
        this.y2 = stream.readInt();
    }

    private void writeObject(ObjectOutputStream stream/*salida*/) throws IOException {
        stream.writeInt(this.x1);
        stream.writeInt(this.y1);
        stream.writeInt(this.x2);
        stream.writeInt(this.y2);
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so null is rejected here.
        if (!(object instanceof Rectangulo)) return false;
        Rectangulo r = (Rectangulo) object;
        if (r.getCoordenadaOrigen().equals(this.getCoordenadaOrigen()) && r.getCoordenadaFinal().equals(this.getCoordenadaFinal())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same four values that make up the two corners equals compares.
        return Objects.hash(this.x1, this.y1, this.x2, this.y2);
    }

    public Coordenada getCoordenadaOrigen() {
        // Builds a new Coordenada on each call, so changing the returned point leaves this
        // rectangle's ints untouched.
        return new Coordenada(this.x1, this.y1);
    }

    public Coordenada getCoordenadaFinal() {
        return new Coordenada(this.x2, this.y2);
    }

    public void setRecolocarRectanguloEnPunto(Coordenada coordenada) {
        // The size is captured before x1 and y1 change, because getAnchura and getAltura read
        // them. For example, (10,10)-(20,20) moved to (11,10) becomes (11,10)-(21,20).
        int auxAnchura = this.getAnchura();
        int auxAltura = this.getAltura();

        this.x1 = coordenada.getX();
        this.y1 = coordenada.getY();
        this.x2 = coordenada.getX() + auxAnchura;
        this.y2 = coordenada.getY() + auxAltura;
    }

    public int getAltura() {
        return this.getY2() - this.getY1();
    }

    public int getAnchura() {
        return this.getX2() - this.getX1();
    }

    /**
     * Calcula la coordenada central del rectangulo.<br>
     * Si la altura o la anchura son impares, la coordenada central aproximada<br>
     * siempre se redondea por defecto en la superficie del rectangulo.<br>
     *
     * @return la coordenada central del rectangulo
     */
    public Coordenada getCoordenadaCentral() {
        Coordenada auxCoordenada = new Coordenada(0, 0);
        // Integer division truncates, so (0,0)-(9,9) gives 9/2 = 4 and a centre of (4,4).
        auxCoordenada.setX(this.getAnchura() / 2 + this.x1);
        auxCoordenada.setY(this.getAltura() / 2 + this.y1);
        return auxCoordenada;
    }

    private int getX1() {
        return this.x1;
    }

    private int getX2() {
        return this.x2;
    }

    private int getY1() {
        return this.y1;
    }

    private int getY2() {
        return this.y2;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // Must mirror the field order in writeExternal. This is the pair that object streams call
        // for an Externalizable class.
        this.x1 = in.readInt();
        this.y1 = in.readInt();
        this.x2 = in.readInt();
        this.y2 = in.readInt();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeInt(this.x1);
        out.writeInt(this.y1);
        out.writeInt(this.x2);
        out.writeInt(this.y2);
    }
}
