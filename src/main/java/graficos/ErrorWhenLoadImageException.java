/*
 * Checked exception whose only state is the message text, held in a public field.
 */
package graficos;

public class ErrorWhenLoadImageException extends Exception
{
	public String mensaje;	
	
	public ErrorWhenLoadImageException(String mensaje)
	{
		this.mensaje = mensaje; 
	}
}
