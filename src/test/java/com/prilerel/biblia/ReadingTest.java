/*
 * Robolectric checks of the reading path. The flow goes from a book tap to the chapter list, then
 * to a chapter's verse views, and then to next and previous moves that cross books and wrap around
 * the Bible. It also covers tap-to-highlight saved across reopenings and the verse long-press menu
 * for copy, share, bookmark and note. Helpers open a book or chapter and find a verse's TextView
 * by index in capitulo_layout.
 */
package com.prilerel.biblia;

import static com.prilerel.biblia.Screens.next;
import static com.prilerel.biblia.Screens.openBook;
import static com.prilerel.biblia.Screens.start;
import static com.prilerel.biblia.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

	static ListItem row(LivroActivity_Custom livro, int position) {
		return (ListItem) livro.getListAdapter().getItem(position);
	}

	@Test
	public void tapOnABookInsertsItOnceThenListsItsChapters() {
		LerBiblia_ExpandableListViewActivity books = Robolectric.setupActivity(LerBiblia_ExpandableListViewActivity.class);
		ExpandableListView list = books.getExpandableListView();
		// Group 0, child 0 is the first Old Testament book, Gênesis.
		books.onChildClick(list, list, 0, 0, 0);
		Intent intent = shadowOf(books).getNextStartedActivity();
		assertEquals("Gênesis", intent.getStringExtra("BookName"));

		LivroActivity_Custom livro = start(LivroActivity_Custom.class, intent);
		// The chapter list fills after start returns, so the test waits for a non-zero count
		// before reading it.
		waitFor(() -> livro.getListAdapter().getCount() > 0);
		assertEquals(50, livro.getListAdapter().getCount());
		assertEquals("Capítulo 1", row(livro, 0).getTopText());
		assertEquals("5 Versículos", row(livro, 0).getBottomText());
		// Row 49 is chapter 50, which in the bundled text has a single verse.
		assertEquals("1 Versículos", row(livro, 49).getBottomText());

		// Opening the same book again must not insert it twice: there are still 50 rows, and
		// chapter 1 still has 5 verses.
		LivroActivity_Custom again = openBook("Gênesis");
		assertEquals(50, again.getListAdapter().getCount());
		assertEquals("5 Versículos", row(again, 0).getBottomText());
	}

	static CapituloActivity openChapter(String bookName, int position) {
		LivroActivity_Custom livro = openBook(bookName);
		shadowOf(livro.getListView()).performItemClick(position);
		return next(livro, CapituloActivity.class);
	}

	static TextView verse(CapituloActivity capitulo, int index) {
		return (TextView) ((LinearLayout) capitulo.findViewById(R.id.capitulo_layout)).getChildAt(index);
	}

	@Test
	public void chapterShowsNumberedVersesInTheChosenFont() {
		// commit writes the values before the chapter screen reads them on start.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("letraTamanho", "20").putString("font_face", "Serif").commit();
		CapituloActivity capitulo = openChapter("Gênesis", 0);

		assertEquals("Gênesis 1", ((TextView) capitulo.findViewById(R.id.title_text)).getText().toString());
		assertEquals(5, ((LinearLayout) capitulo.findViewById(R.id.capitulo_layout)).getChildCount());
		// Each verse's text begins with its number and a space.
		assertEquals("1 Texto de exemplo do livro Gênesis capítulo 1 para leitura.", verse(capitulo, 0).getText().toString());
		assertEquals("2 A palavra luz aparece neste segundo versículo de exemplo.", verse(capitulo, 1).getText().toString());
		assertEquals(20f, verse(capitulo, 0).getTextSize(), 0.01f);
		assertEquals(Typeface.SERIF, verse(capitulo, 0).getTypeface());
	}

	/** Where next or previous from a book and chapter leads: "BookName Number" of the chapter started. */
	static String step(String bookName, String chapter, boolean forward) {
		// CapituloActivity takes the book name and chapter number as string extras; this helper
		// moves one step and reports where the next screen starts.
		CapituloActivity capitulo = start(CapituloActivity.class,
				new Intent().putExtra("BookName", bookName).putExtra("Number", chapter));
		if (forward) {
			capitulo.onClickNext(null);
		} else {
			capitulo.onClickPrevious(null);
		}
		waitFor(() -> shadowOf(capitulo).peekNextStartedActivity() != null);
		Intent intent = shadowOf(capitulo).getNextStartedActivity();
		return intent.getStringExtra("BookName") + " " + intent.getStringExtra("Number");
	}

	@Test
	public void nextAndPreviousCrossBooksAndWrapAround() {
		assertEquals("Gênesis 2", step("Gênesis", "1", true));
		assertEquals("Gênesis 1", step("Gênesis", "2", false));
		// Past the last chapter, 50 of Gênesis, the step goes to chapter 1 of the next book.
		assertEquals("Êxodo 1", step("Gênesis", "50", true));
		// Stepping back from chapter 1 lands on the last chapter of the previous book.
		assertEquals("Gênesis 50", step("Êxodo", "1", false));
		assertEquals("1 Samuel 1", step("Rute", "4", true));
		// Forward from the last chapter of the last book wraps to the first book; its name comes
		// back upper-case, as "GÊNESIS 1".
		assertEquals("GÊNESIS 1", step("Apocalipse", "22", true));
		assertEquals("Apocalipse 22", step("Gênesis", "1", false));
	}

	@Test
	public void navigationOpensTheNextChapterText() {
		// Position 49 is chapter 50, the last of Gênesis, so next leads into Êxodo.
		CapituloActivity capitulo = openChapter("Gênesis", 49);
		capitulo.findViewById(R.id.imgButton_nextNavigation).performClick();
		CapituloActivity exodo = next(capitulo, CapituloActivity.class);
		assertEquals("Êxodo 1", ((TextView) exodo.findViewById(R.id.title_text)).getText().toString());
		assertEquals("1 Texto de exemplo do livro Êxodo capítulo 1 para leitura.", verse(exodo, 0).getText().toString());

		// The original screen is still usable after it started the next one, and copying gives
		// "Book Chapter:Verse" followed by the verse text.
		verseMenu(capitulo, 0, "Copiar Versículo");
		ClipboardManager clipboard = (ClipboardManager) capitulo.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("Gênesis 50:1 Texto de exemplo do livro Gênesis capítulo 50 para leitura.", clipboard.getText().toString());
	}

	static int background(TextView view) {
		// A verse that was never highlighted has no background, and that counts as transparent
		// here.
		return view.getBackground() == null ? Color.TRANSPARENT : ((ColorDrawable) view.getBackground()).getColor();
	}

	@Test
	public void tapHighlightsAVerseAndTapAgainRemovesIt() {
		CapituloActivity capitulo = openChapter("Gênesis", 0);
		verse(capitulo, 2).performClick();
		assertEquals(Color.rgb(255, 228, 0), background(verse(capitulo, 2)));

		// Reopening with the same intent shows the highlight again, so it was stored and not only
		// painted on the view.
		CapituloActivity reopened = start(CapituloActivity.class, capitulo.getIntent());
		assertEquals(Color.rgb(255, 228, 0), background(verse(reopened, 2)));
		assertEquals(Color.TRANSPARENT, background(verse(reopened, 1)));

		verse(reopened, 2).performClick();
		// Removing the highlight paints the open view white, while a fresh screen draws the verse
		// with no background at all.
		assertEquals(Color.WHITE, background(verse(reopened, 2)));
		assertEquals(Color.TRANSPARENT, background(verse(start(CapituloActivity.class, capitulo.getIntent()), 2)));
	}

	/** Long-presses a verse and picks an item of its menu. */
	static void verseMenu(CapituloActivity capitulo, int index, String item) {
		assertTrue(verse(capitulo, index).performLongClick());
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		ListView items = menu.getListView();
		// Menu entries are matched by their label; a label that is not offered fails the test with
		// that label as the message.
		for (int i = 0; i < items.getAdapter().getCount(); i++) {
			if (items.getAdapter().getItem(i).toString().equals(item)) {
				shadowOf(items).performItemClick(i);
				return;
			}
		}
		throw new AssertionError(item);
	}

	@Test
	public void verseMenuMarksNotesCopiesAndShares() {
		CapituloActivity capitulo = openChapter("Gênesis", 0);
		verseMenu(capitulo, 1, "Copiar Versículo");
		ClipboardManager clipboard = (ClipboardManager) capitulo.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("Gênesis 1:2 A palavra luz aparece neste segundo versículo de exemplo.", clipboard.getText().toString());

		verseMenu(capitulo, 1, "Compartilhar Versículo");
		Intent chooser = shadowOf(capitulo).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Gênesis 1:2 A palavra luz"));

		// Marking verse 2 creates a marcador titled "Gênesis 1", and noting verse 3 creates a nota
		// whose description is "Gênesis 1:3" followed by that verse's text.
		verseMenu(capitulo, 1, "Marcar Versículo");
		verseMenu(capitulo, 2, "Anotar Versículo");
		PrayActivity marcadores = start(PrayActivity.class, new Intent().putExtra("Category", "marcador"));
		assertEquals(1, marcadores.getListAdapter().getCount());
		assertEquals("Gênesis 1", NotesTest.title(marcadores, 0));
		PrayActivity notas = start(PrayActivity.class, new Intent().putExtra("Category", "nota"));
		assertEquals(1, notas.getListAdapter().getCount());
		Cursor nota = (Cursor) notas.getListAdapter().getItem(0);
		assertEquals("Gênesis 1:3 O terceiro versículo de exemplo fala do mar e da terra.",
				nota.getString(nota.getColumnIndexOrThrow("description")));
	}

}
