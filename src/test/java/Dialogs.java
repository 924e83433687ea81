import java.awt.FileDialog;
import java.awt.Window;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: clicks a button on the Swing thread and answers the modal dialogs it opens as a
 * person would. A message dialog is read and closed; a file dialog gets the next of the given
 * names (Cancel when none is left) and is closed.
 */
public class Dialogs
{
	/** Returns the text of the last message dialog shown during the click, or null. */
	public static String click(final AbstractButton button, String... files) throws Exception
	{
		final AtomicBoolean done = new AtomicBoolean();
		SwingUtilities.invokeLater(() -> { button.doClick(); done.set(true); });
		Set<Window> answered = new HashSet<Window>();
		String message = null;
		int next = 0;
		long end = System.currentTimeMillis() + 20000;
		while (!done.get())
		{
			if (System.currentTimeMillis() > end)
				throw new AssertionError("the click did not end");
			for (Window w : Window.getWindows())
			{
				if (!w.isShowing() || !answered.add(w))
					continue;
				if (w instanceof FileDialog)
				{
					final String file = next < files.length ? files[next++] : null;
					SwingUtilities.invokeAndWait(() -> { ((FileDialog) w).setFile(file); w.setVisible(false); });
				}
				else if (w instanceof JDialog)
				{
					message = ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage().toString();
					w.dispose();
				}
			}
			Thread.sleep(50);
		}
		return message;
	}
}
