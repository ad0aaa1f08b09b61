/*
 * Shows one DogButton whose four state icons are JPEG images read from the applet's code base.
 * init builds the button and adds it; stop removes it and nulls the field, so the next start
 * rebuilds it through init and then calls validate.
 */
import java.awt.FlowLayout;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JApplet;

public class DogApplet extends JApplet
{
    DogButton button;

    public void init() 
    {
        // Risorse animazione

	try 
	{
	  button = new DogButton( this,
		new ImageIcon(new URL(getCodeBase() + "disabled.jpg")),
		new ImageIcon(new URL(getCodeBase() + "pressed.jpg")),
		new ImageIcon(new URL(getCodeBase() + "selected.jpg")),
		new ImageIcon(new URL(getCodeBase() + "rollover.jpg"))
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
            // validate lays out the newly added button in an applet that is already on screen.
            validate();
        }
    }

    public void stop() 
    {
        // The null check makes repeated stop calls harmless; start then builds a fresh button.
        if (button != null) 
	{
            getContentPane().remove(button);
            button = null;
        }
    }
}
