/*
 * Drives the search flow end to end. A query arrives as a search intent, the screen may ask
 * whether to insert the text first, and the results are listed with their count. Tapping a row
 * opens the chapter with the word colored. Each test waits for the worker threads through the
 * shared screen helpers before asserting. Rows must parse back into book, chapter and verse
 * extras, and the manifest must route platform search to SearchActivity.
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
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	/** Sends a query as the search dialog does; "Sim" or "Não" answers the insert question, null expects none. */
	static SearchActivity search(String query, String answer) {
		// Clearing earlier dialogs makes getLatestDialog return the insert question raised by this
		// search, not one left over from a previous search.
		ShadowDialog.reset();
		SearchActivity activity = start(SearchActivity.class,
				new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query));
		if (answer != null) {
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			// Sim presses the positive button; any other answer presses the negative one.
			dialog.getButton(answer.equals("Sim") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
		}
		// The adapter is set only after results come back from the worker thread, so its presence
		// marks the search as finished.
		waitFor(() -> activity.getListAdapter() != null);
		return activity;
	}

	static String count(SearchActivity activity) {
		return ((TextView) activity.findViewById(R.id.resultCount)).getText().toString();
	}

	@Test
	public void searchListsEveryVerseWithTheWordAndOpensItMarked() {
		SearchActivity activity = search("luz", "Sim");
		assertEquals(1, activity.getListAdapter().getCount());
		// A row reads as book, chapter:verse, a dash and the verse text; the count of 1 means this
		// is the only verse containing luz.
		assertEquals("Gênesis 1:2 - A palavra luz aparece neste segundo versículo de exemplo.", activity.getListAdapter().getItem(0));
		assertEquals("Resultado da Pesquisa: 1 vez(es)", count(activity));
		assertEquals("luz", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());

		shadowOf(activity.getListView()).performItemClick(0);
		CapituloActivity capitulo = next(activity, CapituloActivity.class);
		assertEquals("Gênesis 1", ((TextView) capitulo.findViewById(R.id.title_text)).getText().toString());
		LinearLayout verses = capitulo.findViewById(R.id.capitulo_layout);
		// The chapter shows five verses with one view each; child 1 holds verse 2, the one that
		// was found.
		waitFor(() -> verses.getChildCount() == 5);
		Spanned marked = (Spanned) ((TextView) verses.getChildAt(1)).getText();
		ForegroundColorSpan red = null;
		// If several red spans exist, the last one found is kept.
		for (ForegroundColorSpan span : marked.getSpans(0, marked.length(), ForegroundColorSpan.class)) {
			if (span.getForegroundColor() == Color.RED) {
				red = span;
			}
		}
		assertEquals("luz", marked.subSequence(marked.getSpanStart(red), marked.getSpanEnd(red)).toString());

		// Moving on must start another chapter screen, while this screen's layout still shows the
		// same marked verse text.
		capitulo.onClickNext(null);
		next(capitulo, CapituloActivity.class);
		assertEquals(5, verses.getChildCount());
		assertEquals(marked.toString(), ((TextView) verses.getChildAt(1)).getText().toString());
	}

	@Test
	public void verseThatTheQueryDoesNotMatchIsShownWithItsText() {
		// The query lúz carries an accent that the verse lacks, so nothing is marked, but the
		// verse must still appear with its number in front.
		CapituloActivity capitulo = start(CapituloActivity.class, new Intent().putExtra("BookName", "Gênesis")
				.putExtra("Number", "1").putExtra("VerseNumber", "2").putExtra("Query", "lúz").putExtra("Referer", "searchActivity"));
		LinearLayout verses = capitulo.findViewById(R.id.capitulo_layout);
		waitFor(() -> verses.getChildCount() == 5);
		assertEquals("2 A palavra luz aparece neste segundo versículo de exemplo.", ((TextView) verses.getChildAt(1)).getText().toString());
	}

	@Test
	public void searchHelperCountsTheQueryInItsContent() {
		SearchHelper helper = new SearchHelper(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "an"));
		assertEquals("an", helper.getSearchQuery());
		helper.setContentToSearch("Ana e Ana");
		// Two matches come only from matching without regard to case: An at indexes 0 and 6 of Ana
		// e Ana.
		assertEquals(2, helper.getResultCount());
	}

	@Test
	public void resultRowsParseBackIntoBookChapterAndVerse() {
		// One search answered Sim runs before the table; the later searches pass null and click no
		// dialog button.
		search("luz", "Sim");
		// Each case holds a query, the count it must report and its third row; the queries pick
		// books whose names start with a digit or span several words.
		String[][] cases = {
				{ "Romanos", "16", "Romanos 3:1 - Texto de exemplo do livro Romanos capítulo 3 para leitura." },
				{ "Samuel", "55", "1 Samuel 3:1 - Texto de exemplo do livro 1 Samuel capítulo 3 para leitura." },
				{ "Apóstolos", "28", "Atos Dos Apóstolos 3:1 - Texto de exemplo do livro Atos Dos Apóstolos capítulo 3 para leitura." } };
		// These are the extras expected from tapping that row: the whole book name, even 1 Samuel
		// or Atos Dos Apóstolos, and the number before the colon as the chapter.
		String[][] opened = { { "Romanos", "3" }, { "1 Samuel", "3" }, { "Atos Dos Apóstolos", "3" } };
		for (int c = 0; c < cases.length; c++) {
			SearchActivity activity = search(cases[c][0], null);
			assertEquals("Resultado da Pesquisa: " + cases[c][1] + " vez(es)", count(activity));
			assertEquals(cases[c][2], activity.getListAdapter().getItem(2));
			shadowOf(activity.getListView()).performItemClick(2);
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(opened[c][0], intent.getStringExtra("BookName"));
			assertEquals(opened[c][1], intent.getStringExtra("Number"));
			assertEquals("1", intent.getStringExtra("VerseNumber"));
			assertEquals(cases[c][0], intent.getStringExtra("Query"));
			assertEquals("searchActivity", intent.getStringExtra("Referer"));
		}
	}

	@Test
	public void noSearchesOnlyTheBooksAlreadyStored() {
		// Opening Êxodo first is what the test relies on for the Não answer: it expects 40 hits,
		// the first from Êxodo 1:1.
		openBook("Êxodo");
		SearchActivity activity = search("livro", "Não");
		assertEquals(40, activity.getListAdapter().getCount());
		assertEquals("Resultado da Pesquisa: 40 vez(es)", count(activity));
		assertEquals("Êxodo 1:1 - Texto de exemplo do livro Êxodo capítulo 1 para leitura.", activity.getListAdapter().getItem(0));
	}

	@Test
	public void queryThatNoVerseHasGivesAnEmptyList() {
		SearchActivity activity = search("inexistente", "Não");
		assertEquals(0, activity.getListAdapter().getCount());
		assertEquals("Resultado da Pesquisa: 0 vez(es)", count(activity));
	}

	@Test
	public void filterItemShowsTheKeyboardForTheTextFilter() {
		SearchActivity activity = search("luz", "Não");
		// The list filters on typed text, so the filter menu item only needs to raise the soft
		// keyboard.
		assertTrue(activity.getListView().isTextFilterEnabled());
		shadowOf(activity).clickMenuItem(R.id.filter);
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		assertTrue(shadowOf(imm).isSoftInputVisible());
	}

	@Test
	public void searchDialogSendsItsQueryToSearchActivity() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		PackageManager pm = context.getPackageManager();
		// Limiting the search intent to this package checks that the app's own manifest answers
		// ACTION_SEARCH with SearchActivity.
		Intent query = new Intent(Intent.ACTION_SEARCH).setPackage(context.getPackageName());
		assertEquals(SearchActivity.class.getName(), pm.resolveActivity(query, 0).activityInfo.name);
		ActivityInfo info = pm.getActivityInfo(new ComponentName(context, SearchActivity.class), PackageManager.GET_META_DATA);
		assertEquals(R.xml.searchable, info.metaData.getInt("android.app.searchable"));
		// The app-wide default searchable is stored as a name relative to the package.
		assertEquals(".SearchActivity", pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
				.metaData.getString("android.app.default_searchable"));

		PrayActivity pray = start(PrayActivity.class, new Intent().putExtra("Category", "oracao"));
		// performClick returns true only when a click listener handled the click, so the search
		// button on the prayer screen must have one.
		assertTrue(pray.findViewById(R.id.search_button).performClick());
	}
}
