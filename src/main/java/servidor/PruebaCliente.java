/*
 * Entry point whose main always ends by throwing an Error with a fixed message.
 */
package servidor;

public class PruebaCliente {

    public static void main(String[] args) {
    	throw new Error("Unresolved compilation problems: "
				+ "\n\tThe method getName() is undefined for the type InterfazRemoteServidor"
				+ "\n\tThe method getPersonaje() is undefined for the type InterfazRemoteServidor\n");
	}
}
