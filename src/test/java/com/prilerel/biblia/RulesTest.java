/*
 * Checks three rules directly rather than through screens: the book-to-chapter-count map sorts by
 * Portuguese book name in both orders, BookFileLocation's own sorts keep each book with its count,
 * and the font-size preference falls back when unset or not a number.
 */
package com.prilerel.biblia;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void booksSortByPortugueseNameBothWays() {
		LinkedHashMap<String, String> counts = new BookFileLocation().getChapterCount();
		ArrayList<String> up = new ArrayList<String>(SortingHelper.sortMapByKey(counts, SortingOrder.ASCENDING).keySet());
		ArrayList<String> down = new ArrayList<String>(SortingHelper.sortMapByKey(counts, SortingOrder.DESCENDING).keySet());
		assertEquals(66, up.size());
		assertEquals("1 CORÍNTIOS", up.get(0));
		assertEquals("ZACARIAS", up.get(65));
		// Plain code-point order would put ÊXODO after ZACARIAS, since Ê comes after Z; this line
		// and the next require it to sort as an E, between ESTER and EZEQUIEL.
		assertEquals(up.indexOf("ESTER") + 1, up.indexOf("ÊXODO"));
		assertEquals(up.indexOf("ÊXODO") + 1, up.indexOf("EZEQUIEL"));
		assertEquals("ZACARIAS", down.get(0));
		assertEquals(down.indexOf("EZEQUIEL") + 1, down.indexOf("ÊXODO"));
		// Sorting reorders the keys but must keep each count with its book, so GÊNESIS still maps
		// to 50.
		assertEquals("50", SortingHelper.sortMapByKey(counts, SortingOrder.DESCENDING).get("GÊNESIS"));
	}

	@Test
	public void bookFileLocationSortsKeepEachBookWithItsCount() {
		BookFileLocation location = new BookFileLocation();
		LinkedHashMap<String, String> byKey = location.sortHashMapByKey();
		assertEquals("1 CORÍNTIOS", byKey.keySet().iterator().next());
		assertEquals("150", byKey.get("SALMOS"));
		LinkedHashMap<String, String> byCount = location.sortHashMapByValue();
		// The test expects the map sorted by count to be keyed by lowercase book names, so SALMOS
		// is looked up as salmos.
		assertEquals("150", byCount.get("salmos"));
	}

	@Test
	public void fontSizeFallsBackWhenMissingOrUnreadable() {
		PreferenceHelper helper = new PreferenceHelper(RuntimeEnvironment.getApplication());
		// With no stored value the result is 16, a stored text that is not a number such as grande
		// gives 12, and numeric text is parsed to its float.
		assertEquals(16f, helper.getFontSizePreference(), 0f);
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("letraTamanho", "grande").commit();
		assertEquals(12f, helper.getFontSizePreference(), 0f);
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("letraTamanho", "18").commit();
		assertEquals(18f, helper.getFontSizePreference(), 0f);
	}
}
