/*
 * Drives a Vocabulary instance through its own Swing menus, buttons and keys the way a user would,
 * with Dialogs.click answering the modal dialogs each action opens and returning the last message
 * shown. Each test starts from a fresh Vocabulary built on the event thread by start, and close
 * disposes every window and deletes the cards file so nothing carries into the next test. Helpers
 * write and load a cards file, type an answer and press next, send Enter to a component, and read
 * a window's scrolled text area.
 */
import static org.junit.Assert.*;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Each job of Quizzer, started as main starts it and driven through its own menus and buttons.
public class QuizzerTest
{
	/**
	 * Relative to the working directory; written by load and by the save test, and deleted after
	 * every test.
	 */
	static final String CARDS = "quiz-test-cards.txt";
	Vocabulary v;

	@Before
	public void start() throws Exception
	{
		// The field is static, so a value set by an earlier test in the same JVM would otherwise
		// carry over.
		Vocabulary.mode = 0; // as in a fresh run
		v = new Vocabulary();
		// invokeAndWait returns only after go has run, so the frame and widgets exist before any
		// test reads them.
		SwingUtilities.invokeAndWait(v::go);
	}

	@After
	public void close() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> { for (Window w : Window.getWindows()) w.dispose(); });
		new File(CARDS).delete();
	}

	/**
	 * Searches every menu of the bar for an item with exactly this text; an unknown text fails the
	 * test with that text as the message.
	 */
	JMenuItem item(String text)
	{
		for (int m = 0; m < v.bar.getMenuCount(); m++)
			for (int i = 0; i < v.bar.getMenu(m).getItemCount(); i++)
				if (v.bar.getMenu(m).getItem(i).getText().equals(text))
					return v.bar.getMenu(m).getItem(i);
		throw new AssertionError(text);
	}

	/**
	 * Clicks Load and gives its file dialog this name; returns the last message dialog's text, or
	 * null when none appeared.
	 */
	String load(String cards) throws Exception
	{
		Files.write(new File(CARDS).toPath(), cards.getBytes());
		return Dialogs.click(v.load, CARDS);
	}

	String next(String answer) throws Exception
	{
		// Set before click queues the press, so next sees this answer.
		v.answer.setText(answer);
		return Dialogs.click(v.next);
	}

	/**
	 * dispatchEvent hands a KEY_PRESSED Enter straight to the component on the event thread,
	 * reaching its key listeners without needing focus.
	 */
	void enter(final JComponent area) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> area.dispatchEvent(
				new KeyEvent(area, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n')));
	}

	/**
	 * Expects the first content component to be a scroll pane whose view is a text area, as in the
	 * word list and help windows.
	 */
	static String text(JFrame window)
	{
		return ((JTextArea) ((JScrollPane) window.getContentPane().getComponent(0)).getViewport().getView()).getText();
	}

	@Test
	public void startOpensTheWindow()
	{
		assertTrue(v.frame.isShowing());
		assertEquals("Quizzer", v.frame.getTitle());
		assertEquals("Start", v.next.getText());
		assertEquals("This was correct", v.corrected.getText());
		assertEquals("Status", v.statusbox.getText());
		assertEquals("File", v.bar.getMenu(0).getText());
		assertEquals("Help", v.bar.getMenu(1).getText());
	}

	@Test
	public void loadCardsListsEveryCard() throws Exception
	{
		// Each line is question;answer, with text after % kept as notes, shown on an indented
		// line.
		assertNull(load("cat;a pet%furry\nNew York;a big city\n"));
		assertEquals(2, v.list.size());
		assertEquals("Words", v.frame1.getTitle());
		assertTrue(text(v.frame1).startsWith("* cat: a pet\n\tNotes: furry\n* New York: a big city\n"));
	}

	@Test
	public void loadCardsErrors() throws Exception
	{
		// Lines count from 1, so the second line, lacking a semicolon, reports #2.
		assertEquals("There is an error in the notepad file (possibly you forgot a semi-colon) on line #2",
				load("cat;a pet\nno semicolon\n"));
		assertEquals("Please load a file", next(""));
		// Given no names, Dialogs.click cancels the file dialog.
		assertEquals("Please load a file", Dialogs.click(v.load));
		assertTrue(Dialogs.click(v.load, "no-such-cards.txt").startsWith("File not Found!"));
	}

	@Test
	public void playRoundGradesIgnoringSpacesAndCase() throws Exception
	{
		assertEquals("Please make new cards or load existing cards!", next(""));
		// An empty file gives no cards, so next still asks for a file and the button keeps its
		// Start label.
		load("");
		assertEquals("Please load a file", next(""));
		assertEquals("Start", v.next.getText());

		load("New York;a big city\n");
		assertNull(next(""));
		assertEquals("New York", v.question.getText());
		// Expected "a big city" matches " A BIGcity" once spaces and case are ignored.
		v.answer.setText(" A BIGcity");
		enter(v.answer);
		assertTrue(v.answer.getText().contains("Thats correct!"));
		assertEquals("Round: 1\nWords remaining: 0\nWords correct: 1\nWords incorrect: 0\nPercentage correct: 100%",
				v.stats.getText());
	}

	@Test
	public void blankAnswerMustBeRetyped() throws Exception
	{
		load("cat;a pet\n");
		next("");
		next("");
		// After a blank answer the card is shown to copy out; a wrong copy keeps the prompt, and
		// the answer in another case ends the run with one word incorrect.
		assertEquals("Please type the following:\ncat: a pet", v.question.getText());
		next("a cat");
		assertEquals("Please type the following:\ncat: a pet", v.question.getText());
		next("A PET");
		assertTrue(v.question.getText().startsWith("No more Questions!"));
		assertTrue(v.stats.getText().contains("Words incorrect: 1"));
	}

	@Test
	public void roundEndReplaysOnlyTheMissedCards() throws Exception
	{
		load("cat;a pet\nred;a colour\n");
		next("");
		// Card order is not assumed; the current word and answer are read from vocab.
		String missed = v.vocab.getword();
		next("wrong");
		assertTrue(v.answer.getText().contains("NOT CORRECT!"));
		next("");
		next(v.vocab.getde());
		next("");
		assertTrue(v.question.getText().startsWith("No more Questions! Playing the questions you missed..."));
		// remaining holds indexes into list; the word list now shows only the missed card.
		assertEquals("* " + missed + ": " + v.list.get(v.remaining.get(0)).getde() + "\n", text(v.frame1));
		next("");
		assertEquals("What is \"" + missed + "\"?", v.question.getText());
		assertTrue(v.stats.getText().startsWith("Round: 2\nWords remaining: 1\n"));
	}

	@Test
	public void thisWasCorrectUndoesOneMiss() throws Exception
	{
		load("cat;a pet\n");
		Dialogs.click(v.corrected);
		assertEquals("", v.answer.getText());
		next("");
		next("dog");
		// A second press after the same miss changes nothing more, so there is nothing to replay.
		Dialogs.click(v.corrected);
		Dialogs.click(v.corrected);
		assertEquals("Sorry that was actually correct!", v.answer.getText());
		assertTrue(v.stats.getText().contains("Words correct: 1\nWords incorrect: 0"));
		next("");
		assertTrue(v.remaining.isEmpty());
	}

	@Test
	public void makeNewCards() throws Exception
	{
		Dialogs.click(item("Make new Cards"));
		// In card-making mode the stats box takes notes and Enter there stores the card.
		assertEquals("Notes", v.statusbox.getText());
		next("");
		assertEquals("Next Card", v.next.getText());
		v.question.setText("sun");
		// A tab alone counts as a blank answer.
		assertEquals("Please do not leave \"Question\" or \"Answer\" blank!", next("\t"));
		v.question.setText("sun");
		v.answer.setText("a star");
		v.stats.setText("hot");
		enter(v.stats);
		assertEquals("", v.question.getText() + v.answer.getText() + v.stats.getText());
		assertEquals("[sun] [a star] [hot]", v.words + " " + v.definition + " " + v.notes);
	}

	@Test
	public void saveCardsAndLoadThemBack() throws Exception
	{
		assertTrue(Dialogs.click(item("Save Cards")).startsWith("There's nothing save right now!"));
		Dialogs.click(item("Make new Cards"));
		next("");
		// The trailing tab and newline are dropped on save, and notes follow the answer after %.
		v.question.setText("sun\t\n");
		next("a star");
		v.question.setText("New York");
		v.stats.setText("a city");
		next("a big apple");
		// This first save cancels its file dialog; the next writes CARDS.
		Dialogs.click(item("Save Cards"));
		Dialogs.click(item("Save Cards"), CARDS);
		assertEquals("sun;a star\nNew York;a big apple%a city\n", new String(Files.readAllBytes(new File(CARDS).toPath())));
		Dialogs.click(v.load, CARDS);
		assertEquals("[sun: a star, New York: a big apple\n\tNotes: a city]", v.list.toString());
	}

	@Test
	public void helpTopicsShowsReadme() throws Exception
	{
		Dialogs.click(item("Help Topics"));
		assertEquals(new String(Files.readAllBytes(new File("README.txt").toPath())), text(v.frame4));
		File hidden = new File("README.txt.hidden");
		// With README.txt renamed away, Help reports its absence; finally restores it even when an
		// assertion fails.
		assertTrue(new File("README.txt").renameTo(hidden));
		try
		{
			Dialogs.click(item("Help Topics"));
			assertEquals("README.txt is not found. \"Help Topics\" cannot start.", v.question.getText());
		}
		finally
		{
			hidden.renameTo(new File("README.txt"));
		}
	}

	@Test
	public void aboutNamesTheVersion() throws Exception
	{
		String about = Dialogs.click(item("About Quizzer"));
		assertTrue(about.contains("Quizzer") && about.contains("3.60"));
	}
}
