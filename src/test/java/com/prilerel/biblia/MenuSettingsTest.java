/*
 * Robolectric checks of the shared options menu, the Prefs screen and AboutActivity. checkMenu
 * confirms that the filter item is absent, that each menu item starts its screen and that search
 * opens the search dialog. choose sets a ListPreference the way its dialog would, and other tests
 * then read the effect on the book list, the chapter rows and the search count.
 */
package com.prilerel.biblia;

import static com.prilerel.biblia.Screens.openBook;
import static com.prilerel.biblia.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MenuSettingsTest {

	/** Activity keeps the SearchManager that onSearchRequested starts the search dialog with. */
	static boolean searchStarted(Activity activity) throws Exception {
		// Reflection on the platform's private field; a non-null value shows onSearchRequested has
		// run. This depends on the field name in the Activity class that Robolectric loads.
		Field field = Activity.class.getDeclaredField("mSearchManager");
		field.setAccessible(true);
		return field.get(activity) != null;
	}

	static void checkMenu(Activity activity) throws Exception {
		assertNull(shadowOf(activity).getOptionsMenu().findItem(R.id.filter));
		// Parallel arrays: clicking items[i] must start screens[i].
		int[] items = { R.id.notes, R.id.settings, R.id.about };
		Class<?>[] screens = { NotesActivity.class, Prefs.class, AboutActivity.class };
		for (int i = 0; i < items.length; i++) {
			// getNextStartedActivity removes the intent it returns, so each pass checks only the
			// start its own click caused.
			assertTrue(shadowOf(activity).clickMenuItem(items[i]));
			assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		// Checked before the click, so the later true comes from the search item and not from
		// screen setup.
		assertFalse(searchStarted(activity));
		assertTrue(shadowOf(activity).clickMenuItem(R.id.search));
		assertTrue(searchStarted(activity));
	}

	@Test
	public void everyScreenMenuReachesSearchNotesSettingsAndAbout() throws Exception {
		checkMenu(Robolectric.setupActivity(LerBiblia_ExpandableListViewActivity.class));
		checkMenu(start(CapituloActivity.class, new Intent().putExtra("BookName", "Gênesis").putExtra("Number", "1")));
		checkMenu(start(PrayActivity.class, new Intent().putExtra("Category", "oracao")));

		// Search results keep the filter item, so only about is checked there rather than the full
		// checkMenu.
		SearchActivity search = SearchTest.search("luz", "Não");
		assertTrue(shadowOf(search).clickMenuItem(R.id.about));
		assertEquals(AboutActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
	}

	static String firstBook(int group) {
		LerBiblia_ExpandableListViewActivity books = Robolectric.setupActivity(LerBiblia_ExpandableListViewActivity.class);
		ExpandableListView list = books.getExpandableListView();
		return LauncherTest.childText(list, group, 0);
	}

	@Test
	public void ordemSortsTheBookListAndRelaunchesSettings() {
		Prefs prefs = Robolectric.setupActivity(Prefs.class);
		// The first row of the settings list toggles the book order. Prefs finishes and starts
		// itself again so the change takes effect.
		shadowOf(prefs.getListView()).performItemClick(0);
		assertTrue(prefs.isFinishing());
		assertEquals(Prefs.class.getName(), shadowOf(prefs).getNextStartedActivity().getComponent().getClassName());
		// In pt-BR collation, digits sort before letters, so "1 Crônicas" leads the Old Testament
		// and "1 Coríntios" leads the New once the list is sorted alphabetically.
		assertEquals("1 Crônicas | 29 Capítulos", firstBook(0));
		assertEquals("1 Coríntios | 16 Capítulos", firstBook(1));

		// A second click on the same row turns sorting off, which restores canonical order with
		// Gênesis and Mateus first.
		shadowOf(Robolectric.setupActivity(Prefs.class).getListView()).performItemClick(0);
		assertEquals("Gênesis | 50 Capítulos", firstBook(0));
		assertEquals("Mateus | 28 Capítulos", firstBook(1));
	}

	/** Chooses a value of a ListPreference as its dialog does: the change listener first, then the value. */
	@SuppressWarnings("deprecation")
	static Prefs choose(String key, String value) {
		Prefs prefs = Robolectric.setupActivity(Prefs.class);
		ListPreference preference = (ListPreference) prefs.findPreference(key);
		// The value is stored only if the listener accepts it, just as a real dialog discards a
		// rejected choice.
		if (preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value)) {
			preference.setValue(value);
		}
		return prefs;
	}

	@Test
	public void fontChoiceShowsInChapterListAndSearchCountAndRelaunchesSettings() {
		// Choosing a font size finishes Prefs and starts it again, like the order toggle.
		Prefs prefs = choose("letraTamanho", "24");
		assertTrue(prefs.isFinishing());
		assertEquals(Prefs.class.getName(), shadowOf(prefs).getNextStartedActivity().getComponent().getClassName());
		choose("font_face", "Monospace");
		// The size chosen first survives the later font-face choice.
		assertEquals("24", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("letraTamanho", null));

		LivroActivity_Custom livro = openBook("Gênesis");
		View chapterRow = livro.getListAdapter().getView(0, null, livro.getListView());
		TextView top = chapterRow.findViewById(R.id.toptext);
		assertEquals("Capítulo 1", top.getText().toString());
		// With letraTamanho 24, the chapter row's top text measures 20 while the search count
		// below measures the full 24.
		assertEquals(20f, top.getTextSize(), 0.01f);
		assertEquals(Typeface.MONOSPACE, top.getTypeface());

		TextView count = SearchTest.search("luz", "Não").findViewById(R.id.resultCount);
		assertEquals(24f, count.getTextSize(), 0.01f);
		assertEquals(Typeface.MONOSPACE, count.getTypeface());
	}

	@Test
	public void aboutShowsTheAppNameAndWhatItIs() {
		AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
		View content = about.findViewById(android.R.id.content);
		ArrayList<View> found = new ArrayList<View>();
		// findViewsWithText appends to found without clearing it, so the counts accumulate: 1
		// after the name, 2 after the description.
		content.findViewsWithText(found, "Bíblia Sagrada", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, found.size());
		content.findViewsWithText(found, "Leitor da Bíblia em português", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(2, found.size());
	}
}
