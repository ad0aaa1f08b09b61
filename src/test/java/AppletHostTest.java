import static org.junit.Assert.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.MediaTracker;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JFrame;

import org.junit.Test;

// Plays the host: one proxy is stub, context and clip; the code base is target/.
public class AppletHostTest
{
    /**
     * Set by the proxy handler below, so a test can read back what the applet asked of its host.
     */
    URL codeBase;
    URL clipAsked;
    boolean played;

    <T extends JApplet> T host(T applet) throws Exception
    {
        codeBase = new File("target").toURI().toURL();
        applet.setStub((AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { AppletStub.class, AppletContext.class, AudioClip.class },
            (proxy, method, args) ->
            {
                switch (method.getName())
                {
                    case "getCodeBase": return codeBase;
                    // Returning the proxy itself makes the context the same object, so the later
                    // getAudioClip and play calls reach this handler too.
                    case "getAppletContext": return proxy;
                    // Records the requested URL, and hands back the proxy as the clip so that play
                    // sets the flag.
                    case "getAudioClip": clipAsked = (URL) args[0]; return proxy;
                    case "play": played = true; return null;
                    default: return null;
                }
            }));
        JFrame frame = new JFrame();
        frame.add(applet);
        // Calls init and then start, in the order an applet host uses, before pack lays the frame
        // out.
        applet.init();
        applet.start();
        frame.pack();
        return applet;
    }

    DogButton shown(JApplet applet)
    {
        // Expects the button to be the first component of the content pane; anything else fails
        // the cast.
        return (DogButton) applet.getContentPane().getComponent(0);
    }

    void assertIcons(DogButton button, String type)
    {
        // The plain icon must be the disabled image as well.
        assertIcon(button.getIcon(), "disabled." + type);
        assertIcon(button.getDisabledIcon(), "disabled." + type);
        assertIcon(button.getPressedIcon(), "pressed." + type);
        assertIcon(button.getSelectedIcon(), "selected." + type);
        assertIcon(button.getRolloverIcon(), "rollover." + type);
    }

    void assertIcon(Icon icon, String name)
    {
        // File.toURI ends a URL in a slash when target exists as a directory, so this expects a
        // description such as …/target/disabled.jpg.
        assertEquals(codeBase + name, ((ImageIcon) icon).getDescription());
        // COMPLETE shows the image really loaded, not just that it was named.
        assertEquals(MediaTracker.COMPLETE, ((ImageIcon) icon).getImageLoadStatus());
    }

    @Test
    public void dogAppletShowsJpegIcons() throws Exception
    {
        assertIcons(shown(host(new DogApplet())), "jpg");
    }

    @Test
    public void swingAppletShowsGifIcons() throws Exception
    {
        assertIcons(shown(host(new SwingApplet())), "gif");
    }

    @Test
    public void clickPlaysBarkFromCodeBase() throws Exception
    {
        shown(host(new DogApplet())).doClick();
        assertTrue(played);
        assertEquals(new URL(codeBase, "bark.au"), clipAsked);
        // Reading the file header confirms it is AU data.
        assertEquals(AudioFileFormat.Type.AU, AudioSystem.getAudioFileFormat(clipAsked).getType());
    }

    @Test
    public void stopRemovesButtonAndStartBuildsAFreshOne() throws Exception
    {
        for (JApplet applet : new JApplet[] { host(new DogApplet()), host(new SwingApplet()) })
        {
            DogButton first = shown(applet);
            applet.stop();
            assertEquals(0, applet.getContentPane().getComponentCount());
            // A second stop runs on an already empty pane and must not throw.
            applet.stop();
            applet.start();
            assertNotSame(first, shown(applet));
            // The rebuilt button is a new object but must take the same place and size.
            assertEquals(first.getBounds(), shown(applet).getBounds());
        }
    }
}
