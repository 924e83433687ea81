/*
 * Runs a Swing flash-card quizzer with three modes, held in the static mode field: 0 before any
 * cards exist, 1 while the user types new cards, and 2 while quizzing on cards loaded from a text
 * file of word;definition lines. go builds the window once, and each button, menu item and key
 * listener is an inner class that reads and changes the shared outer fields. Loading fills list
 * and the position list remaining. The Next button then uses the parity of turn to switch between
 * asking a random remaining card and grading the typed answer. Missed cards collect in missnum and
 * become the next round once remaining is empty, while cards made in mode 1 sit in three parallel
 * lists until Save writes them out.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Scanner;

import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class Vocabulary {

	// Variables
	ArrayList<VocabularyClass> list;
	JFrame frame;
	JButton next, corrected;
	JTextArea question, answer, stats;
	JPanel status, playarea, buttonPanel;
	JMenuBar bar;
	JMenu file;
	JMenuItem load;
	boolean play;
	/**
	 * Position within remaining, not within list, of the card now asked. Grading removes this
	 * position from remaining.
	 */
	int index;
	/**
	 * During play turn is odd while an answer is awaited and even while a result is shown, when
	 * the next press asks a new card. mode is 0 with no cards, 1 while making cards and 2 while
	 * quizzing.
	 */
	public static int turn, mode;
	VocabularyClass vocab;
	Font bigFont, normFont;
	JLabel statusbox;
	int correct, incorrect;
	/**
	 * Positions in list of the cards not yet answered in the current round.
	 */
	ArrayList<Integer> remaining;
	ArrayList<VocabularyClass> miss;
	/**
	 * List positions of cards missed this round, kept parallel to miss. At the end of a round
	 * these become the next round's remaining.
	 */
	ArrayList<Integer> missnum;
	DecimalFormat dec;
	boolean missed;
	/**
	 * Starts at 0, is set to 1 by a load, and goes up each time a missed round begins.
	 */
	int round;
	JFrame frame1, frame2;

	/**
	 * Creates the data lists, fonts and main frame. The other components are made in go, so go
	 * must run before any listener fires.
	 */
	public Vocabulary()
	{
		list = new ArrayList<VocabularyClass>();
		frame = new JFrame("Quizzer");
		onetime = 0;
		bigFont = new Font("Comic Sans MS", Font.BOLD, 24);
		normFont = new Font("Comic Sans MS", Font.PLAIN, 18);
		remaining = new ArrayList<Integer>();
		miss = new ArrayList<VocabularyClass>();
		missnum = new ArrayList<Integer>();
		// The pattern keeps at most one decimal digit, so 2 correct out of 3 prints as 66.7 and 4
		// out of 4 prints as 100.
		dec = new DecimalFormat("###.#");
		missed = false;
		round = 0;
		loadfile = new JTextField(50);
		loadf = new JButton("Load File");
		buttonPanel = new JPanel();
	}

	public static void main(String args[]) {
		Vocabulary voc = new Vocabulary();
		voc.go();
	}

	/**
	 * Builds the main window, with the question, answer and stats areas stacked vertically and the
	 * Next and This-was-correct buttons between answer and stats, plus the File and Help menus.
	 * Listeners created here use the components made here.
	 */
	public void go() {
		//Making GUI Interface
		next = new JButton("Start");
		next.setBackground(Color.BLUE);
		next.setForeground(Color.WHITE);
		corrected = new JButton("This was correct");
		corrected.setBackground(Color.CYAN);
		question = new JTextArea(50, 70);
		answer = new JTextArea(50, 70);
		playarea = new JPanel();
		bar = new JMenuBar();
		file = new JMenu("File");
		stats = new JTextArea(50, 70);
		JMenu help = new JMenu("Help");
		statusbox = new JLabel("Status", SwingConstants.CENTER);
		JLabel questionLabel = new JLabel("Question", SwingConstants.CENTER);
		JLabel answerLabel = new JLabel("Answer", SwingConstants.CENTER);
		questionLabel.setFont(normFont);
		answerLabel.setFont(normFont);
		statusbox.setFont(normFont);
		question.setLineWrap(true);	//Wrap text around area
		question.setWrapStyleWord(true);
		question.setFont(bigFont);
		// Tab in question moves focus to answer, Tab in answer moves it to stats, and Enter in
		// stats acts as a press of Next.
		question.addKeyListener(new tablisten());
		answer.setLineWrap(true);
		answer.setWrapStyleWord(true);
		answer.setFont(bigFont);
		answer.addKeyListener(new tablisten2());
		stats.setFont(normFont);
		stats.addKeyListener(new enterlisten());
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		// Adding frames for Text Areas
		JScrollPane sp = new JScrollPane(question);
		sp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		sp.setHorizontalScrollBarPolicy(
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		JScrollPane sp2 = new JScrollPane(answer);
		sp2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		sp2.setHorizontalScrollBarPolicy(
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		JScrollPane sp3 = new JScrollPane(stats);
		sp3.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		sp3.setHorizontalScrollBarPolicy(
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		// Creating Panels
		playarea.setLayout(new BoxLayout(playarea, BoxLayout.Y_AXIS));
		JPanel quesPanel = new JPanel();
		quesPanel.setLayout(new BoxLayout(quesPanel, BoxLayout.Y_AXIS));
		JPanel ansPanel = new JPanel();
		ansPanel.setLayout(new BoxLayout(ansPanel, BoxLayout.Y_AXIS));
		JPanel statPanel = new JPanel();
		statPanel.setLayout(new BoxLayout(statPanel, BoxLayout.Y_AXIS));
		quesPanel.add(questionLabel);
		quesPanel.add(sp);
		ansPanel.add(answerLabel);
		ansPanel.add(sp2);
		statPanel.add(statusbox);
		statPanel.add(sp3);
		playarea.add(quesPanel);
		playarea.add(ansPanel);
		playarea.add(buttonPanel);
		playarea.add(statPanel);

		// Adding buttons to Panel
		GroupLayout buttonLayout = new GroupLayout(buttonPanel);
		buttonLayout.setHorizontalGroup(buttonLayout.createSequentialGroup().addComponent(next).addComponent(corrected));
		buttonLayout.setAutoCreateGaps(true);
		buttonPanel.add(next);
		buttonPanel.add(corrected);
		next.addActionListener(new nextquestionlisten());
		// Enter in the answer area goes to the same Next handler, so typing an answer and pressing
		// Enter grades it.
		answer.addKeyListener(new enterlisten());
		corrected.addActionListener(new correctlisten());
		load = new JMenuItem("Load Cards");
		JMenuItem newFile = new JMenuItem("Make new Cards");
		JMenuItem save = new JMenuItem("Save Cards");
		load.addActionListener(new loadwinlisten());
		file.add(newFile);
		file.add(save);
		file.add(load);
		bar.add(file);
		frame.setJMenuBar(bar);

		// Adding "Help"
		JMenuItem helptopic = new JMenuItem("Help Topics");
		JMenuItem about = new JMenuItem("About Quizzer");
		about.addActionListener(new aboutlisten());
		helptopic.addActionListener(new helplisten());
		newFile.addActionListener(new newlisten());
		save.addActionListener(new savelisten());
		help.add(helptopic);
		help.add(about);
		bar.add(help);
		// The four empty panels only pad the border regions, so playarea sits inside a margin.
		frame.getContentPane().add(new JPanel(), BorderLayout.NORTH);
		frame.getContentPane().add(new JPanel(), BorderLayout.WEST);
		frame.getContentPane().add(new JPanel(), BorderLayout.EAST);
		frame.getContentPane().add(new JPanel(), BorderLayout.SOUTH);
		frame.getContentPane().add(playarea);
		frame.setSize(600, 700);
		frame.setMinimumSize(new Dimension(600,700));
		
		frame.setVisible(true);
		
	}
		
	// CLASS Listeners and Auxiliary Methods	
	// Making Random Colors
	public Color colored() { 
		// Each channel is 256 times a value in [0,1), truncated, so it falls in 0..255 as Color
		// requires.
		return new Color((int) (256 * Math.random()),
				(int) (256 * Math.random()),
				(int) (256 * Math.random())
			);
	}
	
	// Removes all tabs, carriage returns and newlines
	public String removeTabsAndNewlines(String text) {
		String rep = "";
		for (int x = 0; x < text.length(); x++) {
			// Only tabs, carriage returns and newlines are dropped, so "a\tb\r\n" becomes "ab" and a
			// saved card stays on one line. A field holding nothing else counts as blank.
			if (!(text.charAt(x) == '\t') && !(text.charAt(x) == '\r') && !(text.charAt(x) == '\n')) {
				rep += text.charAt(x);
			}
		}
		return rep;
	} // End removeTabsAndNewlines

	// Checks if String is "One Word"
	public boolean isOneWord(String word) {
		// Only the space character splits words, so text with a tab still counts as one word. A
		// one-word card is asked as What is "word"?, and any other card shows its text as the
		// question.
		if (word.indexOf(' ') == -1)
			return true;
		else
			return false;
	}

	/**
	 * A correct grade and an undo both leave this at 0, so one wrong grade can be undone at most
	 * once.
	 */
	int onetime; // 1 while the last answer was marked wrong and can still be corrected

	// Shows load window for "Load Cards"
	ArrayList<JFrame> framesopen = new ArrayList<JFrame>();
	
	/**
	 * Asks for a .txt file and passes a Scanner over it to loadfile. getFile gives only the name
	 * without its folder, so the File resolves against the working directory. Cancelling leaves
	 * getFile null, and the File constructor then throws NullPointerException, which is reported
	 * as Please load a file.
	 */
	public class loadwinlisten implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			FileDialog fileOpen = new FileDialog(frame, "Open File",
					FileDialog.LOAD);
			fileOpen.setFile("*.txt");
			fileOpen.setVisible(true);
			try {
				new loadlisten().loadfile(new Scanner(new File(fileOpen.getFile())));
			}
			catch(NullPointerException ex)
			{
				JOptionPane.showMessageDialog(null, "Please load a file", "Error", JOptionPane.ERROR_MESSAGE);
			}
			catch(FileNotFoundException ex)
			{
				JOptionPane.showMessageDialog(null, "File not Found!\nMake sure the file is in the same folder as Quizzer!", "Error", JOptionPane.ERROR_MESSAGE);
			}
			
		}
	}

	//User will load their own text file to play with	
	int size = 0;

	/**
	 * size, declared just above, holds the card count of the current round and is the divisor for
	 * the percentage shown when remaining empties.
	 */
	public class loadlisten {
		/**
		 * Resets scores and text, then reads the file line by line. Each line splits at its first
		 * ';': the word is the part before it and the definition is everything after it. A line
		 * saved as word;def%note therefore loads with def%note as its definition.
		 */
		public void loadfile(Scanner file) {
			// Reseting everything on questions and stats
			list.clear();
			remaining.clear();
			missnum.clear();
			miss.clear();
			answer.setText("");
			// With turn at 0, the first Start press raises it to 1, the odd value that means an
			// answer is awaited.
			incorrect = correct = turn = 0;
			notext = false;
			question.setText("");
			answer.setText("");
			stats.setText("");
			String word, definition;
			// Goes through lines of file and splits word with definition for
			// each array
			int linenum = 0;
			try {
				// hasNext looks for another token, so trailing blank lines end the loop. A blank
				// line between cards reaches the split, finds no ';' and throws.
				while (file.hasNext()) {
					String line = file.nextLine();
					// Without a ';', indexOf gives -1 and substring(0, -1) throws
					// StringIndexOutOfBoundsException, which is caught below. linenum counts the
					// lines read before the bad one, so if the third line fails the message
					// reports #3.
					word = line.substring(0, line.indexOf(';'));
					definition = line.substring(line.indexOf(';') + 1);
					VocabularyClass vocab = new VocabularyClass(word, definition);
					list.add(vocab);
					linenum++;
				}

				// remaining starts as every position 0..n-1 in list, and a position is dropped once
				// that card is answered.
				for (int x = 0; x < list.size(); x++)
					remaining.add(x);

				showWords();
			} 
			catch (StringIndexOutOfBoundsException ex) {
				JOptionPane
						.showMessageDialog(null,
								"There is an error in the notepad file (possibly you forgot a semi-colon) on line #"
										+ (linenum + 1), "Error",
								JOptionPane.ERROR_MESSAGE);
				// The cards read before the bad line are dropped, so Start asks for a file.
				list.clear();
			}
			// These settings run even after a bad line. Because list was cleared, Start in mode 2
			// then asks for a file instead of quizzing.
			file.close();
			next.setText("Start");
			corrected.setEnabled(true);
			// size is the full card count for round 1. For example, 10 cards with 7 correct show
			// 70% at the end of the round.
			size = remaining.size();
			mode = 2;
			round = 1;
		}// End loadfile

		/**
		 * Opens a separate window listing each loaded card and registers it in framesopen, so the
		 * first Start press hides it.
		 */
		public void showWords() {
			frame1 = new JFrame("Words");
			JTextArea areanew = new JTextArea(600, 600);
			JScrollPane sp4 = new JScrollPane(areanew);
			sp4.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			sp4.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			frame1.getContentPane().add(sp4);
			for (VocabularyClass v : list)
				areanew.append("* " + v + "\n");
			areanew.append("\nPress \"Start\" to continue...");
			framesopen.add(frame1);
			areanew.setFont(normFont);
			areanew.setLineWrap(true);
			areanew.setWrapStyleWord(true);
			frame1.setSize(600, 600);
			frame1.setVisible(true);
		}
	}// End loadlisten

	/**
	 * True while the user must retype a card's shown answer after missing it. In that state
	 * grading uses a case-insensitive exact match instead of equalNoSpace.
	 */
	boolean notext = false;

	// Start playing
	ArrayList<String> words = new ArrayList<String>();
	/**
	 * words, definition and notes are parallel lists of the cards made in mode 1. Entry x of each
	 * list belongs to the same card, and notes holds null when the notes area was empty.
	 */
	ArrayList<String> definition = new ArrayList<String>();
	ArrayList<String> notes = new ArrayList<String>();
	JFrame frame4;

	/**
	 * Handles Next, which Enter also triggers. In mode 1 it stores the typed card. In mode 2 it
	 * drives play, and the parity of turn decides between asking a card and grading the answer.
	 */
	public class nextquestionlisten implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			// No cards made or loaded yet
			if(mode == 0)
			{
				JOptionPane.showMessageDialog(null, "Please make new cards or load existing cards!","Error",JOptionPane.ERROR_MESSAGE); 
			}
			// For creating "New Cards" for user
			if(mode == 1)
			{
				// The first press only relabels the button and focuses question; later presses
				// store a card.
				if(!next.getText().equals("Next Card"))
				{
					next.setText("Next Card");
					question.requestFocus();
				}
				else
				{
					// Card making clears list, so cards loaded earlier must be loaded again before
					// they can be quizzed on.
					turn = 0;
					list.clear();
					// Tabs and newlines are stripped before the check, so a field holding only Tab
					// or Enter presses counts as blank. Blank input stores nothing, but the fields
					// are still cleared below.
					if(removeTabsAndNewlines(question.getText()).equals("") || removeTabsAndNewlines(answer.getText()).equals(""))
					{
						JOptionPane.showMessageDialog(null, "Please do not leave \"Question\" or \"Answer\" blank!", "Blank Fields", JOptionPane.ERROR_MESSAGE);
					}
					else
					{
						words.add(question.getText());
						definition.add(answer.getText());
						if(stats.getText().equals(""))
						{
							notes.add(null);
						}
						else if(!stats.getText().equals(""))
						{
							notes.add(stats.getText());
						}
					}
					question.setText("");
					answer.setText("");
					stats.setText("");
					question.requestFocus();
				}
			}
			// Second setting after "Start" Button
			else if (mode == 2) 
			{
				if(list.size() == 0)
				{
					JOptionPane.showMessageDialog(null, "Please load a file", "Error", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// Every press in mode 2 hides the windows registered so far, such as the word list
				// and help.
				for(int x = 0; x < framesopen.size(); x++)
				{
					framesopen.get(x).setVisible(false);
				}
				framesopen.clear();
				answer.requestFocus();
				// The first press after a load still reads Start, so it asks a first card without
				// grading anything.
				if(!next.getText().equals("Next Question"))
				{
					next.setText("Next Question");
					answer.setText("");
					// Math.random is in [0,1), so the pick is a valid position whenever remaining
					// is not empty.
					index = (int) (remaining.size() * Math.random());
					vocab = list.get(remaining.get(index));
					if (isOneWord(vocab.getword()))
						question.setText("What is \"" + vocab.getword() + "\"?");
					else
						question.setText(vocab.getword());
					turn++;
					showstats();
					corrected.setText("This was correct");
				}
				// After first question
				else
				{
					// All words answered. Program will start the missed set.
					if (remaining.size() == 0) 
					{
						// Reached when Next is pressed with no cards left. Scores and turn are
						// reset, so the following press, on even turn 0, asks the first missed
						// card.
						question.setText("No more Questions! Playing the questions you missed... Or you can load a new game.");
						incorrect = correct = turn = 0;
						boolean frametrue;
			
						if (missnum.size() > 0)
							frametrue = true;
						else
							frametrue = false;
			
						JTextArea areanew = new JTextArea(600, 600);
			
						if (missnum.size() > 0) {
							frame1 = new JFrame("Words");
							JScrollPane sp4 = new JScrollPane(areanew);
							sp4.setVerticalScrollBarPolicy(
									JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
							sp4.setHorizontalScrollBarPolicy(
									JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
							frame1.getContentPane().add(sp4);
							framesopen.add(frame1);
							areanew.setFont(normFont);
							areanew.setLineWrap(true);
							areanew.setWrapStyleWord(true);
						}
			
						remaining.clear();
						miss.clear();
						// remaining holds positions in list, which keeps every card during play.
						// Copying missnum makes the next round replay only the missed cards.
						for (int x = 0; x < missnum.size(); x++)
							remaining.add(missnum.get(x));
			
						// size becomes the missed count, so the new round's percentage is out of
						// the replayed cards only. With no misses, remaining stays empty, and each
						// further press lands here again and raises round.
						size = remaining.size();
			
						if (frametrue) {
							for (Integer v : remaining)
								areanew.append("* " + list.get(v) + "\n");
							frame1.setSize(600, 600);
							frame1.setVisible(true);
						}
			
						round++;
						missnum.clear();
					} 
					else 
					{
						// For turn, and question
						if ((turn % 2) == 0) {
							// Even turn: the previous result has been shown, so a new random card
							// is picked and the answer area is cleared.
							index = (int) (remaining.size() * Math.random());
							vocab = list.get(remaining.get(index));
							if (isOneWord(vocab.getword()))
								question.setText("What is \"" + vocab.getword()
										+ "\"?");
							else
								question.setText(vocab.getword());
							showstats();
							answer.setText("");
						} 
						else 
						{
							String ans = answer.getText();
							// In retype mode after a miss, the typed text must equal the
							// definition ignoring case only, with spaces counted.
							if (notext == true) {
								if (ans.equalsIgnoreCase(vocab.getde())) {
									notext = false;
									// index is an int, so remove takes the position in remaining,
									// not the card number stored there.
									remaining.remove(index);
									incorrect++;
									answer.setText("");
			
									if (remaining.size() != 0) {
										index = (int) (remaining.size() * Math
												.random());
										vocab = list.get(remaining.get(index));
										if (isOneWord(vocab.getword())) {
											question.setText("What is \""
													+ vocab.getword() + "\"?");
										} 
										else
											question.setText(vocab.getword());
									} 
									else
										question.setText("No more Questions! Playing the questions you missed... Or you can load a new game.");
									
									stats.append("\nPercentage correct: "
													+ ((double) correct / remaining.size()));
									// This increment plus the one at the end add two, which keeps
									// turn odd, so the newly asked card is graded on the next
									// press.
									turn++;
								} 
								else {
									answer.setText("");
									question.setText("Please type the following:");
									question.append("\n" + vocab.toString());
									answer.requestFocus();
									notext = true;
									// A wrong retype shows the card again. The two increments keep
									// turn odd, so the next press grades another retype.
									turn++;
								}
								answer.setText("");
							} 
							else 
							{
								if ((turn % 2) == 1) 
								{
									// A blank answer counts as a miss and switches to retype mode.
									// The card stays in remaining, and incorrect only rises once
									// the retype succeeds.
									if (answer.getText().equals("")) {
										answer.setText("");
										question.setText("Please type the following:");
										question.append("\n" + vocab.toString());
										answer.requestFocus();
										miss.add(vocab);
										// The card number must be read before its position is
										// removed from remaining. The undo in correctlisten takes
										// back the last entry of miss and missnum.
										missnum.add(remaining.get(index));
										notext = true;
										turn++;
									} 
									else if (equalNoSpace(vocab.getde(), ans)) {
										// Matched ignoring case and spaces. The result stays on
										// screen until the next press, which lands on an even
										// turn.
										answer.append("\n\tThats correct!\n");
										answer.append(vocab.toString());
										correct++;
										onetime = 0;
										remaining.remove(index);
									} 
									else if (!equalNoSpace(vocab.getde(), ans)) {
										answer.append("\n\tNOT CORRECT!\n");
										answer.append(vocab.toString());
										incorrect++;
										miss.add(vocab);
										// This must read remaining.get(index) before the remove a
										// few lines down, or a different card would be recorded as
										// missed.
										missnum.add(remaining.get(index));
										answer.append("\nIf this is correct, press \"This was correct\"");
										// onetime 1 lets This was correct move this one miss to
										// the correct count.
										onetime = 1;
										remaining.remove(index);
									}
								}
							}
							showstats();
						}
						// Every grade ends here, so an odd turn becomes even and the next press
						// asks a new card. The retype branches add their own increment, which
						// keeps turn odd instead.
						turn++;
					}
				}
			}
		}
			
		/**
		 * Builds a copy of each string without the space character and compares the copies
		 * ignoring case. Other whitespace is kept, so "New York" matches "newyork" but a trailing
		 * tab makes two strings differ.
		 */
		public boolean equalNoSpace(String oneword, String otherword) {
			String newspace = "";
			String newspace2 = "";
			for (int x = 0; x < oneword.length(); x++) {
				if (!oneword.substring(x, x + 1).equals(" "))
					newspace += oneword.substring(x, x + 1);
			}
			for (int x = 0; x < otherword.length(); x++) {
				if (!otherword.substring(x, x + 1).equals(" "))
					newspace2 += otherword.substring(x, x + 1);
			}
			return newspace.equalsIgnoreCase(newspace2);
		}// End equalNoSpace
			
		/**
		 * Writes the round and the counts. The percentage appears only when remaining is empty, as
		 * correct divided by size; for example, 3 correct of size 4 gives 75%.
		 */
		public void showstats() 
		{
			stats.setText("Round: " + round);
			stats.append("\nWords remaining: " + remaining.size());
			stats.append("\nWords correct: " + correct);
			stats.append("\nWords incorrect: " + incorrect);
			if (remaining.size() == 0) 
			{
				stats.append("\nPercentage correct: " + dec.format((((double) correct / size) * 100)) + "%");
			}
		}
	}// End nextquestionlisten
			
	/**
	 * Undoes the last wrong grade. It acts only while onetime is 1 and a miss is recorded: it
	 * moves one count from incorrect to correct and drops the newest entries of miss and missnum,
	 * so that card is not replayed.
	 */
	public class correctlisten implements ActionListener // "This was correct"
	{
		public void actionPerformed(ActionEvent event) {
			// Before the first question the button reads Start, and nothing is undone.
			if (next.getText().equals("Start"))
				;
			else if (onetime == 1 && miss.size() > 0 && missnum.size() > 0) {
				onetime--;
				correct++;
				incorrect--;
				miss.remove(miss.size() - 1);
				// The card's position was already removed from remaining when it was graded, so
				// the card stays answered.
				missnum.remove(missnum.size() - 1);
				showstats();
				answer.setText("Sorry that was actually correct!");
			} //else if onetime == 1
		}
			
		/**
		 * Same text as the showstats in nextquestionlisten, written from this listener after an
		 * undo.
		 */
		public void showstats() {
			stats.setText("Round: " + round);
			stats.append("\nWords remaining: " + remaining.size());
			stats.append("\nWords correct: " + correct);
			stats.append("\nWords incorrect: " + incorrect);
			if (remaining.size() == 0) 
			{
				stats.append(
						"\nPercentage correct: " + dec.format((((double) correct / size) * 100)) + "%");
			}
		}
	}// End correctlisten
	
	// Makes new cards by asking user to input words and definitions
	
	public class newlisten implements ActionListener 
	{
		/**
		 * Enters mode 1: clears the text areas and the three card lists, relabels the stats area
		 * as Notes, and disables This was correct.
		 */
		public void actionPerformed(ActionEvent event) 
		{
			question.setText("");
			answer.setText("");
			stats.setText("");
			next.setText("Start");
			corrected.setEnabled(false);
			statusbox.setText("Notes");
			words.clear();
			definition.clear();
			notes.clear();
			mode = 1;
		}
	}// End newlisten
			
	// Saving the new list as "cards"
	public class savelisten implements ActionListener 
	{
		/**
		 * Works only in mode 1. Each stored card is written as one line, word;definition or
		 * word;definition%notes, after tabs and newlines are stripped, so loadfile can split it.
		 * Text still in the areas is written only if Next stored it first.
		 */
		public void actionPerformed(ActionEvent event) 
		{
			if (mode == 1) 
			{
				FileDialog saveFile = new FileDialog(frame, "Save", FileDialog.SAVE);
				saveFile.setFile("*.txt");
				saveFile.setVisible(true);
				PrintStream save = null;
				try 
				{
					// As in loading, only the file name is used, so the file is created relative
					// to the working directory.
					save = new PrintStream(new File(saveFile.getFile()));
				} 
				catch (FileNotFoundException ex) 
				{
					// If the file can't be opened, save stays null and nothing is written, but
					// mode still drops to 0 below.
					question.setText("No file");
				}
				catch(NullPointerException ex)
				{
					// Dialog was cancelled, nothing is written, and card making goes on
					return;
				}
				
				if (save != null) 
				{
					for (int x = 0; x < words.size(); x++) 
					{
						if (notes.get(x) == null)
							save.println(removeTabsAndNewlines(words.get(x)) + ";" + removeTabsAndNewlines(definition.get(x)));
						else if (notes.get(x) != null) 
							save.println(removeTabsAndNewlines(words.get(x)) + ";" + removeTabsAndNewlines(definition.get(x)) + "%" + removeTabsAndNewlines(notes.get(x)));
					}
					save.close();
				}

				next.setText("Start");
				corrected.setEnabled(true);
				// Mode 0 ends card making; the saved file must be opened through Load Cards before
				// it can be quizzed on.
				mode = 0;
			}
			else 
			{
				JOptionPane.showMessageDialog(null, "There's nothing save right now!\nTo save, please make new cards under \"File\",\"New\"", "Error", JOptionPane.ERROR_MESSAGE);
			}
		}
	}//End savelisten
			
	// Listener for "Enter" button
	public class enterlisten implements KeyListener
	{
		public void keyPressed(KeyEvent event) 
		{
			// Consuming the event keeps the text area from inserting a newline.
			if (event.getKeyCode() == KeyEvent.VK_ENTER) 
			{
				// doClick runs the same handler as a mouse press on Next.
				next.doClick();
				event.consume();
			}
		}

		public void keyReleased(KeyEvent event) {
		}

		public void keyTyped(KeyEvent event) {
		}
	}// End enterlisten

	// Listener for program to respond to keystrokes
	public class tablisten implements KeyListener
	{
		public void keyPressed(KeyEvent event) 
		{
			// Consuming the event stops the text area from inserting a tab, so Tab moves focus
			// instead.
			if (event.getKeyCode() == KeyEvent.VK_TAB) 
			{
				answer.requestFocus();
				event.consume();
			}
		}

		public void keyReleased(KeyEvent event) {
		}

		public void keyTyped(KeyEvent event) {
		}
	}
			
	// Listener for program to respond to keystrokes
	public class tablisten2 implements KeyListener
	{
		public void keyPressed(KeyEvent event) 
		{
			if (event.getKeyCode() == KeyEvent.VK_TAB) 
			{
				// Tab in answer moves focus to the stats (notes) area, and consuming the event
				// keeps a tab character out of the answer.
				stats.requestFocus();
				event.consume();
			}
		}

		public void keyReleased(KeyEvent event) {
		}

		public void keyTyped(KeyEvent event) {
		}
	}// End tablisten2

	/**
	 * Shows README.txt from the working directory, line by line, in a new window. The window is
	 * registered in framesopen, so a Next press in mode 2 hides it. If the file is missing, the
	 * message goes to the question area and the window opens empty.
	 */
	public class helplisten implements ActionListener { 
		public void actionPerformed(ActionEvent event) {
		frame4 = new JFrame("Help Topics");
		JTextArea areanew = new JTextArea(600, 600);
		JScrollPane sp4 = new JScrollPane(areanew);
		sp4.setVerticalScrollBarPolicy(
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		sp4.setHorizontalScrollBarPolicy(
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		frame4.getContentPane().add(sp4);
		framesopen.add(frame4);
		areanew.setFont(normFont);
		areanew.setText("");
		Scanner file = null;
		
		try
		{
			file = new Scanner(new File("README.txt"));
		}
		catch(FileNotFoundException ex)
		{
			question.setText("README.txt is not found. \"Help Topics\" cannot start.");
		}

		if(file != null)
		{
			while(file.hasNext())
			{
				String line = file.nextLine();
				areanew.append(line+"\n");
			}
			file.close();
		}
		areanew.setLineWrap(true);
		areanew.setWrapStyleWord(true);
		frame4.setSize(600, 600);
		frame4.setVisible(true);
		}
	}
			
	// Shows information about program
	public class aboutlisten implements ActionListener 
	{
		public void actionPerformed(ActionEvent event) 
		{
			// Shows a fixed information dialog and changes no state.
			JOptionPane.showMessageDialog(null,"This software (Quizzer) is made by Alex Rivera.\nQuizzer Version: 3.60.\nQuizzer is written entirely in Java.","About", JOptionPane.INFORMATION_MESSAGE);		
		}
	}

	JButton loadf;
	JTextField loadfile;

	} // End Vocabulary
