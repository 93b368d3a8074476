/*
 * Starts the launcher screen in Robolectric and checks its title, its two testament groups, their
 * book counts and the text of the first and last book rows. childText renders one child row and
 * joins its two lines with " | ".
 */
package com.prilerel.biblia;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	static String childText(ExpandableListView list, int group, int child) {
		// Passing null as convertView makes the adapter inflate a fresh row, so no recycled text
		// can leak in.
		View row = list.getExpandableListAdapter().getChildView(group, child, false, null, list);
		return ((TextView) row.findViewById(R.id.toptext)).getText() + " | "
				+ ((TextView) row.findViewById(R.id.bottomtext)).getText();
	}

	@Test
	public void launcherShowsBothTestamentsWithTheirBooks() {
		LerBiblia_ExpandableListViewActivity activity = Robolectric.setupActivity(LerBiblia_ExpandableListViewActivity.class);
		ExpandableListView list = activity.getExpandableListView();
		ExpandableListAdapter adapter = list.getExpandableListAdapter();

		assertEquals("Bíblia Sagrada", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
		assertEquals(2, adapter.getGroupCount());
		assertEquals("Velho Testamento", adapter.getGroup(0));
		assertEquals("Novo Testamento", adapter.getGroup(1));
		assertEquals(39, adapter.getChildrenCount(0));
		// 39 Old Testament books and 27 New Testament books give the 66 the data test counts.
		assertEquals(27, adapter.getChildrenCount(1));
		assertEquals("Gênesis | 50 Capítulos", childText(list, 0, 0));
		// Child 26 is the last of the 27 New Testament books.
		assertEquals("Apocalipse | 22 Capítulos", childText(list, 1, 26));
	}
}
