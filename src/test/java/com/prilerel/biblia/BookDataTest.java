/*
 * Robolectric checks of the book data path. For every book in BookFileLocation's chapter-count
 * map, it inserts the book through ContentHelper and reads the chapter and verse counts back from
 * BibleContentDataSource. It also checks that chapter queries match the book name in the exact
 * form it was stored under.
 */
package com.prilerel.biblia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BookDataTest {

	@Test
	public void everyBookAssetSplitsIntoItsChaptersAndVerses() {
		Context context = RuntimeEnvironment.getApplication();
		BibleContentDataSource db = new BibleContentDataSource(context);
		ContentHelper helper = new ContentHelper(context, db);
		// Each entry maps a book key to its expected chapter count, held as a string.
		for (Map.Entry<String, String> book : new BookFileLocation().getChapterCount().entrySet()) {
			// The insert takes the key lower-cased and then capitalized, while the count query
			// below uses the key as is. The second test shows the counts are found only under the
			// upper-case form.
			String name = Utils.printCapitalized(book.getKey().toLowerCase());
			assertTrue(name, helper.InsertBookRecord(name, true));
			db.open();
			assertTrue(db.getChapterCountByBook(book.getKey()));
			ArrayList<ListItem> chapters = db.getChapterVerseCounts();
			assertEquals(name, Integer.parseInt(book.getValue()), chapters.size());
			for (int c = 0; c < chapters.size(); c++) {
				assertEquals(name, "Capítulo " + (c + 1), chapters.get(c).getTopText());
				// A chapter whose bottom text starts with "0 " would mean a chapter with no
				// verses.
				assertTrue(name, !chapters.get(c).getBottomText().startsWith("0 "));
			}
			db.close();
		}
		db.open();
		// 39 + 27 books, so every entry above must have produced a record.
		assertEquals(66, db.getBookCount());
		db.close();
	}

	@Test
	public void chapterQueriesMatchTheStoredBookName() {
		Context context = RuntimeEnvironment.getApplication();
		BibleContentDataSource db = new BibleContentDataSource(context);
		new ContentHelper(context, db).InsertBookRecord("Gênesis", true);
		db.open();
		ArrayList<Verse> verses = db.GetBookChapter("Gênesis", "1");
		assertEquals(5, verses.size());
		for (int i = 0; i < verses.size(); i++) {
			assertEquals(i + 1, verses.get(i).get_id());
		}
		// Gênesis has 50 chapters, so chapter 51 gives an empty list, not an error.
		assertEquals(0, db.GetBookChapter("Gênesis", "51").size());
		assertTrue(db.getChapterCountByBook("Gênesis"));
		// Counts are stored under "GÊNESIS", so the mixed-case name matches no chapters even
		// though the lookup itself succeeds.
		assertEquals(0, db.getChapterVerseCounts().size());
		assertTrue(db.getChapterCountByBook("GÊNESIS"));
		assertEquals(50, db.getChapterVerseCounts().size());
		db.close();
	}
}
