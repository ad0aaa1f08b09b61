/*
 * Builds a DogButton with GIF icons from the code base and places it in a flow layout. stop
 * removes the button and nulls the field, so the next start sees null, reruns init and validates.
 */
import java.awt.FlowLayout;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JApplet;

public class SwingApplet extends JApplet
{
    DogButton button;

    public void init() 
    {
        // Risorse animazione

	try 
	{
	  button = new DogButton( this,
		new ImageIcon(new URL(getCodeBase() + "disabled.gif")),
		new ImageIcon(new URL(getCodeBase() + "pressed.gif" )),
		new ImageIcon(new URL(getCodeBase() + "selected.gif")),
		new ImageIcon(new URL(getCodeBase() + "rollover.gif"))
	  );
	} 
	catch (MalformedURLException e) 
	{
        }
	getContentPane().setLayout(new FlowLayout());
	getContentPane().add(button);
    }

    public void start() 
    {
        if (button == null) 
	{
            init();
            // validate lays out the button that init just added to an applet already on screen.
            validate();
        }
    }

    public void stop() 
    {
        // The null check keeps repeated stop calls harmless; a later start makes a new button.
        if (button != null) 
	{
            getContentPane().remove(button);
            button = null;
        }
    }
}
