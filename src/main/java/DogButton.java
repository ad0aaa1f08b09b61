/*
 * A button that plays a bark sound from its applet's code base when clicked and shows a different
 * icon for each button state.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;

public class DogButton extends JButton implements ActionListener
{

  JApplet applet;

 DogButton( JApplet inapplet,
            ImageIcon disabled,
	    ImageIcon pressed,
	    ImageIcon selected,
	    ImageIcon rollover)
  { 

// costruttore

    super( disabled );       // In superclasse imposta l'icona di base

    applet = inapplet;

    // The button listens to its own clicks, so actionPerformed below runs on each press.
    addActionListener(this);

    setDisabledIcon( disabled );
    setRolloverIcon( rollover );
    setSelectedIcon( selected );
    setPressedIcon(  pressed  );
  }

  public void actionPerformed(ActionEvent event)
  { 
    applet.play(applet.getCodeBase(), "bark.au");
  }
}
