/*
 * Keeps the state of one game stage (its logical width and height, fixed obstacle rectangles,
 * scenic objects, and player characters with their projectiles) and advances it in discrete steps.
 * run, executed on a thread of its own as the tests do, repeatedly calls
 * recolocaPersonajesEnMovimiento and then recolocaBalasEnMovimiento. Both updates test candidate
 * positions through hayColisionConOtros, which checks only obstacles and scenic objects.
 * Characters are appended with addNewPersonaje, and border walls must be added with
 * iniciarObstaculosEscenario because the constructors leave the obstacle list empty. Serialization
 * carries the dimensions, characters and obstacles; scenic objects and the timing value are not
 * carried over.
 */
package nucleo;

import escenarios.objetosEscenicos.ObjetoEscenico;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;

public class Escenario implements Runnable, Serializable, Externalizable {
    // Dimensiones logicas del escenario
    private int alturaEscenario;
    private int anchuraEscenario;

    /**
     * Static rectangles that block characters and projectiles; empty until
     * iniciarObstaculosEscenario or another caller adds to it.
     */
    private ArrayList<Rectangulo> arrayObstaculo;

    /**
     * Returns the field itself, not a copy, so anything added through it, as
     * iniciarObstaculosEscenario does, becomes part of the stage.
     */
    public ArrayList<Rectangulo> getArrayObstaculos() {
        return arrayObstaculo;
    }
    /**
     * List position is the index used by getPersonaje and is separate from each character's
     * identifier, which addNewPersonaje sets to the list size plus one.
     */
    private ArrayList<Personaje> arrayPersonaje;

    /**
     * Looks up by list position, not by identifier; any index outside 0..size-1 gives null rather
     * than an exception. With one character, getPersonaje(0) and getPersonajePorId(1) return the
     * same object.
     */
    public Personaje getPersonaje(int idPersonaje) {
        if (idPersonaje < getNumeroPersonajes() && idPersonaje >= 0) return arrayPersonaje.get(idPersonaje);
        else
            return null;
    }

    /**
     * Linear scan that returns the first character whose identifier matches, or null when none
     * does; with identifiers 1 and 2 at positions 0 and 1, asking for 2 returns position 1.
     */
    public Personaje getPersonajePorId(int idPersonaje) {
        for (int i = 0; i < getNumeroPersonajes(); i++) {
            if (arrayPersonaje.get(i).getIdentificadorPersonaje() == idPersonaje) {
                return arrayPersonaje.get(i);
            }
        }
        return null;
    }

    public int getNumeroPersonajes() {
        return arrayPersonaje.size();
    }

    public int getAnchuraEscenario() {
        return anchuraEscenario;
    }

    public void setAnchuraEscenario(int anchura) {
        this.anchuraEscenario = anchura;
    }

    public int getAlturaEscenario() {
        return alturaEscenario;
    }

    public void setAlturaEscenario(int altura) {
        this.alturaEscenario = altura;
    }

    /**
     * Scenic objects count as obstacles in hayColisionConOtros but are not serialized, so a
     * deserialized stage has this list empty, as created by the no-arg constructor.
     */
    private ArrayList<ObjetoEscenico> arrayObjetoEscenico;

    public ArrayList<ObjetoEscenico> getArrayObjetoEscenico() {
        return arrayObjetoEscenico;
    }

    // Tiempo de calculo del servidor.
    private long tiempoNanoCalculo;

    /**
     * run writes the duration of each step here in nanoseconds; since it is not serialized, a
     * deserialized copy reads 0.
     */
    public void setTiempoNanoCalculo(long tiempoNanoCalculo) {
        this.tiempoNanoCalculo = tiempoNanoCalculo;
    }

    public long getTiempoNanoCalculo() {
        return tiempoNanoCalculo;
    }

    /**
     * Reads the layout writeObject produces: width, height, a character count followed by that
     * many characters, then an obstacle count and the obstacles; both methods must keep the same
     * order.
     */
    private void readObject(
            ObjectInputStream aInputStream
    ) throws IOException, ClassNotFoundException {
        anchuraEscenario = aInputStream.readInt();
        alturaEscenario = aInputStream.readInt();

        int tamaño = aInputStream.readInt();
        arrayPersonaje = new ArrayList<Personaje>();
        for (int i = 0; i < tamaño; i++) {
            Personaje p = (Personaje) aInputStream.readObject();
            arrayPersonaje.add(p);
        }

        tamaño = aInputStream.readInt();
        arrayObstaculo = new ArrayList<Rectangulo>();
        for (int i = 0; i < tamaño; i++) {
            Rectangulo r = (Rectangulo) aInputStream.readObject();
            arrayObstaculo.add(r);
        }
    }

    private void writeObject(ObjectOutputStream aOutputStream) throws IOException {
        aOutputStream.writeInt(anchuraEscenario);
        aOutputStream.writeInt(alturaEscenario);
        aOutputStream.writeInt(arrayPersonaje.size());
        for (int i = 0; i < arrayPersonaje.size(); i++) {
            aOutputStream.writeObject(arrayPersonaje.get(i));
        }
        aOutputStream.writeInt(arrayObstaculo.size());
        for (int i = 0; i < arrayObstaculo.size(); i++) {
            aOutputStream.writeObject(arrayObstaculo.get(i));
        }

    }

    /**
     * Ignores every field: any two stages of exactly the same runtime class are equal, so 900x900
     * equals 900x800. An instance of a subclass never equals a plain Escenario, and null gives
     * false.
     */
    @Override
     public boolean equals(Object anObject) {
        if (anObject != null && this.getClass() == anObject.getClass()) return true;
        else
            return false;
    }

    /**
     * Because the class is Externalizable, Java serialization reads through this method after
     * calling the public no-arg constructor. The two lists read here replace the ones that
     * constructor made, and the reads must match writeExternal field for field.
     */
    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        anchuraEscenario = in.readInt();
        alturaEscenario = in.readInt();

        int tamaño = in.readInt();
        arrayPersonaje = new ArrayList<Personaje>();
        for (int i = 0; i < tamaño; i++) {
            Personaje p = (Personaje) in.readObject();
            arrayPersonaje.add(p);
        }

        tamaño = in.readInt();
        arrayObstaculo = new ArrayList<Rectangulo>();
        for (int i = 0; i < tamaño; i++) {
            Rectangulo r = (Rectangulo) in.readObject();
            arrayObstaculo.add(r);
        }
    }

    /**
     * Layout: int width, int height, int character count, each character, int obstacle count, each
     * obstacle; a new empty 900x900 stage writes 900, 900, 0, 0.
     */
    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeInt(anchuraEscenario);
        out.writeInt(alturaEscenario);
        out.writeInt(arrayPersonaje.size());
        for (int i = 0; i < arrayPersonaje.size(); i++) {
            out.writeObject(arrayPersonaje.get(i));
        }
        out.writeInt(arrayObstaculo.size());
        for (int i = 0; i < arrayObstaculo.size(); i++) {
            out.writeObject(arrayObstaculo.get(i));
        }
    }

    // Constructores
    /**
     * @throws RemoteException
     */
    public Escenario() throws RemoteException {
        // Defaults to 600x600. Deserialization also calls this constructor before readExternal, so
        // it must stay public and take no arguments.
        this(600, 600);
    }

    /**
     * Creates the three lists empty; no border walls are added here.
     */
    public Escenario(int anchuraEscenario, int alturaEscenario) throws RemoteException {
        arrayObstaculo = new ArrayList<Rectangulo>();
        arrayPersonaje = new ArrayList<Personaje>();
        arrayObjetoEscenico = new ArrayList<ObjetoEscenico>();
        this.anchuraEscenario = anchuraEscenario;
        this.alturaEscenario = alturaEscenario;
    }

    // El 10 es el grosor de los bordes del escenario, en unidades logicas
    public void iniciarObstaculosEscenario(int anchuraEscenario, int alturaEscenario) {
        // Uses the size passed in rather than the fields and appends without clearing, so a second
        // call adds a second set of walls. For 600x600 this gives left (0,0)-(10,600), top
        // (0,0)-(600,10), right (590,0)-(600,600) and bottom (0,590)-(600,600).
        getArrayObstaculos().add(new Rectangulo(new Coordenada(0, 0),
                new Coordenada(10, alturaEscenario)));
        getArrayObstaculos().add(new Rectangulo(new Coordenada(0, 0),
                new Coordenada(anchuraEscenario, 10)));
        getArrayObstaculos().add(new Rectangulo(new Coordenada(anchuraEscenario - 10, 0),
                new Coordenada(anchuraEscenario, alturaEscenario)));
        getArrayObstaculos().add(new Rectangulo(new Coordenada(0, alturaEscenario - 10),
                new Coordenada(anchuraEscenario, alturaEscenario)));
    }

    /**
     * Fixed at (500,500) whatever the stage size, and a new object on each call; addNewPersonaje
     * spawns every character here.
     */
    public Coordenada getPosicionDeSalidaPersonaje() {
        return new Coordenada(500, 500);
    }

    /**
     * Each step updates all characters, then all projectiles, then stores how long the two updates
     * took.
     */
    @Override
    public void run() {
        // Returns once its thread is interrupted. The loop spins and runs a step only when more
        // than 1 ms has passed on currentTimeMillis, so steps are at least 2 ms apart.
        long tiempoInicio = System.currentTimeMillis();
        long tiempoCalculo = 0;
        while (!Thread.currentThread().isInterrupted()) {
            // Un hilo calcula los pasos de los personajes en una milesima de segundo
            if (System.currentTimeMillis() - tiempoInicio > 1) {
                // tiempoInicio is reset before the updates run, so the gap to the next step is
                // measured from the start of this step; nanoTime gives the finer duration.
                tiempoCalculo = System.nanoTime();
                tiempoInicio = System.currentTimeMillis();
                recolocaPersonajesEnMovimiento();
                recolocaBalasEnMovimiento();
                setTiempoNanoCalculo(System.nanoTime() - tiempoCalculo);
            }
        }
    }

    /* Devuelve cierto si el rectangulo entra en colision con
       algun obstaculo u objeto escenico del escenario
    */
    private boolean hayColisionConOtros(Rectangulo rectangulo) {
        //Recorremos obstaculos
        for (int i = 0; i < arrayObstaculo.size(); i++) {
            if (arrayObstaculo.get(i).hayColision(rectangulo)) return true;
        }
        //Hacemos lo mismo con los objetos escénicos
        for (int i = 0; i < arrayObjetoEscenico.size(); i++) {
            if (arrayObjetoEscenico.get(i).hayColision(rectangulo)) return true;
        }

        // Characters and their projectiles are never tested against each other, so characters may
        // overlap, as two new ones do at the spawn point.
        return false;

    }

    /**
     * recolocaPersonajesEnMovimiento, Funcion que calcula el siguiente paso de todos los personajes
     * dependiendo de la gravedad y la velocidad de aceleración que haya provocado el usuario
     */
    protected void recolocaPersonajesEnMovimiento() {
        // Each axis moves separately through a probe: a fresh Personaje with the same corners and
        // identifier is shifted to the candidate spot, and only when it hits nothing is the real
        // character shifted. Doing X before Y lets a character blocked on one axis still move
        // along the other.
        Personaje auxpersonaje;
        for (int i = 0; i < arrayPersonaje.size(); i++) {

            //Movimiento en el eje X. Primero nos movemos en el eje X
            if (arrayPersonaje.get(i).getAceleracionEjeX() != 0) {
                auxpersonaje = new Personaje(arrayPersonaje.get(i).getCoordenadaOrigen(),
                        arrayPersonaje.get(i).getCoordenadaFinal(),
                        arrayPersonaje.get(i).getIdentificadorPersonaje());
                auxpersonaje.setRecolocarRectanguloEnPunto(new Coordenada(arrayPersonaje.get(i).getCoordenadaOrigen().getX() +
                        arrayPersonaje.get(i).getAceleracionEjeX(),
                        arrayPersonaje.get(i).getCoordenadaOrigen().getY()));

                // Si hay colision con la x incrementada, no cambiamos el valor
                if (!hayColisionConOtros(auxpersonaje)) {
                    // En caso contrario, si no hay colisión se desplaza
                    arrayPersonaje.get(i).setRecolocarRectanguloEnPunto(new Coordenada(arrayPersonaje.get(i).getCoordenadaOrigen().getX() +
                            arrayPersonaje.get(i).getAceleracionEjeX(),
                            arrayPersonaje.get(i).getCoordenadaOrigen().getY()));
                }
            }

            //Movimiento en el eje Y
            if (arrayPersonaje.get(i).getAceleracionGravedad() >= 600) {
                // When the counter reaches 600 it resets to -1 and the vertical speed to 1, and no
                // vertical move happens on this step.
                arrayPersonaje.get(i).setAceleracionGravedad(-1);
                arrayPersonaje.get(i).setAceleracionEjeY(1);
            } else {
                auxpersonaje = new Personaje(arrayPersonaje.get(i).getCoordenadaOrigen(),
                        arrayPersonaje.get(i).getCoordenadaFinal(),
                        arrayPersonaje.get(i).getIdentificadorPersonaje());
                auxpersonaje.setRecolocarRectanguloEnPunto(new Coordenada(arrayPersonaje.get(i).getCoordenadaOrigen().getX(),
                        arrayPersonaje.get(i).getCoordenadaOrigen().getY() + arrayPersonaje.get(i).getAceleracionEjeY()));

                // Si no hay colision con el nuevo valor de y, lo cambiamos
                if (!hayColisionConOtros(auxpersonaje)) {
                    // After a free vertical move the counter grows by one when it is 0 or more (0
                    // becomes 1, then 2 on the next free step) and stays at -1 when it is
                    // negative. The counter is never added to the speed here.
                    arrayPersonaje.get(i).setRecolocarRectanguloEnPunto(new Coordenada(arrayPersonaje.get(i).getCoordenadaOrigen().getX(),
                            arrayPersonaje.get(i).getCoordenadaOrigen().getY() + arrayPersonaje.get(i).getAceleracionEjeY()));

                    //Si hay movimiento hacia abajo se suma uno a la gravedad
                    if (arrayPersonaje.get(i).getAceleracionGravedad() >= 0)
                        arrayPersonaje.get(i).setAceleracionGravedad(arrayPersonaje.get(i).getAceleracionGravedad() + 1);
                    else //Si había impulso hacia arriba, la gravedad empieza con un "-1"
                        arrayPersonaje.get(i).setAceleracionGravedad(-1);
                } else {
                    //Si hay colisión desaceleramos
                    if (arrayPersonaje.get(i).getAceleracionEjeY() < 0) {
                        // Blocked while moving up (speed below 0): the speed turns to 1, downward,
                        // and the counter becomes -1.
                        arrayPersonaje.get(i).setAceleracionEjeY(1);
                        arrayPersonaje.get(i).setAceleracionGravedad(-1);
                    } else {
                        //Si podemos saltar decimos al usuario que puede saltar
                        arrayPersonaje.get(i).setAceleracionGravedad(0);
                        // Speed 1 makes the next step probe one unit lower again, so while the
                        // floor stays below, this branch repeats and the counter stays 0.
                        arrayPersonaje.get(i).setAceleracionEjeY(1);
                    }
                }
            }
        }
    }

    /**
     * For every character's projectiles, each one advances first and is then removed if it
     * collides, so it disappears on the step it enters an obstacle or scenic object.
     */
    private void recolocaBalasEnMovimiento() {
        Personaje auxpersonaje;
        for (int i = 0; i < arrayPersonaje.size(); i++) {
            auxpersonaje = arrayPersonaje.get(i);
            for (int j = 0; j < auxpersonaje.getNumeroProyectiles(); j++) {
                // Avanza el proyectil y se elimina si colisiona
                auxpersonaje.getProyectil(j).avanzaPosicion();
                if (hayColisionConOtros(auxpersonaje.getProyectil(j))) {
                    // The decrement undoes the loop's increment so the element that shifts into
                    // slot j is not skipped: with [a,b,c] and a colliding at j=0, b is checked
                    // next at j=0. The count is re-read on each pass.
                    auxpersonaje.removeProyectil(j--);
                }
            }
        }
    }

    /**
     * The body is 61 wide and 86 tall from the spawn point, so it spans (500,500)-(561,586). The
     * identifier is the size before adding plus one: 1 for the first character, 2 for the second.
     */
    public Personaje addNewPersonaje() {
        Coordenada auxCoordenada = getPosicionDeSalidaPersonaje();

        Personaje auxpersonaje = new Personaje(auxCoordenada,
                new Coordenada(auxCoordenada.getX() + 61,
                        auxCoordenada.getY() + 86),
                (arrayPersonaje.size() + 1));
        arrayPersonaje.add(auxpersonaje);

        return auxpersonaje;
    }
}
