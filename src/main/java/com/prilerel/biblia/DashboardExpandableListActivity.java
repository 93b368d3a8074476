/*
 * Same title and menu handling as the plain-screen base, for screens built on
 * ExpandableListActivity. It inflates the menu through MenuHelper, drops the filter item and lets
 * MenuHelper handle item clicks first.
 */
package com.prilerel.biblia;

import android.app.ExpandableListActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Base of the book list: sets the title TextView of the layout.
 */
public class DashboardExpandableListActivity extends ExpandableListActivity {

	public void setTitleFromActivityLabel(int textViewId) {
		setTitleFromActivityLabel(textViewId, getTitle().toString());
	}

	public void setTitleFromActivityLabel(int textViewId, String title) {
		((TextView) findViewById(textViewId)).setText(title);
	}

	/**
	 * The shared options menu: bible_menu without filter, which only the search results use.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuHelper.InflateMenu(menu, this);
		// Removing an item that is absent does nothing, so this is harmless if the shared menu
		// ever lacks filter.
		menu.removeItem(R.id.filter);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return MenuHelper.HandleMenuItem(item, this) || super.onOptionsItemSelected(item);
	}
}
