/*
 * Checks that an answer splits at % into definition and notes, and that toString adds a Notes line
 * only when notes exist.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class VocabularyClassTest
{
	@Test
	public void notesFollowThePercentSign()
	{
		VocabularyClass card = new VocabularyClass("big", "large%slang");
		assertEquals("large", card.getde());
		assertEquals("big: large\n\tNotes: slang", card.toString());
		assertEquals("slang", card.gNotes());
		assertEquals("big: large", new VocabularyClass("big", "large").toString());
	}
}
