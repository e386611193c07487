/*
 * A borderless, initially hidden dialog holding a transparent four-row, fifty-column text area
 * whose own key handling decides what happens to typed text.
 */
package graficos;

import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextArea;

public class JDialogChat extends JDialog implements KeyListener
{
	private JTextArea jTextArea = new JTextArea( "" , 4 , 50 );
	
	public JDialogChat(JFrame owner)
	{
	    super(owner);

	    jTextArea.setOpaque(false);
	    add( jTextArea );

	    // The listener sits on the text area, not the dialog, so Escape and Enter are only seen
	    // while the text area has keyboard focus.
	    jTextArea.addKeyListener( this );

	    setSize(500,250);
	                        
	    setUndecorated(true);

	    setVisible(false);
	}

	public void keyPressed(KeyEvent k) 
	{
	   // Escape: the dialog hides and the typed text is kept.
	   if( k.getKeyCode() == KeyEvent.VK_ESCAPE )
	   {
	      setVisible(false);
	   }
	   else if( k.getKeyCode() == KeyEvent.VK_ENTER )
	   {
	       // Enter: the text is printed and cleared, then the dialog hides.
	       System.out.println("chat>"+jTextArea.getText());
	       jTextArea.setText("");
           setVisible(false);
	   }
	}

	public void keyReleased(KeyEvent k) {}

	public void keyTyped(KeyEvent k) {}

	public void paint(Graphics g)
	{
		// Painting is delegated wholly to the text area, so nothing else of the dialog is drawn.
		jTextArea.paint(g);
	}
}
