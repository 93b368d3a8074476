/*
 * Base for the plain screens. It writes the screen title into a layout TextView, either from the
 * activity label or from a given string. It sends text through a share chooser and opens
 * PrayActivity for a category button. It also builds the options menu from MenuHelper, with the
 * filter item taken out.
 */
package com.prilerel.biblia;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

/**
 * Base of the plain screens: sets the title TextView of the layout and shares text.
 */
public class DashboardActivity extends Activity {

	public void setTitleFromActivityLabel(int textViewId) {
		// getTitle() is the label declared for the activity. The layout must already be set, or
		// findViewById returns null and the setText call throws.
		setTitleFromActivityLabel(textViewId, getTitle().toString());
	}

	public void setTitleFromActivityLabel(int textViewId, String title) {
		((TextView) findViewById(textViewId)).setText(title);
	}

	public void share(String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		startActivity(Intent.createChooser(intent, "Compartilhar"));
	}

	/**
	 * The notes screen's buttons: each carries its category (oracao, nota, marcador) as its tag.
	 */
	public void onClickCategory(View view) {
		Intent intent = new Intent(this, PrayActivity.class);
		// The tag must be a String, or the cast throws ClassCastException; a null tag starts
		// PrayActivity with no category.
		intent.putExtra("Category", (String) view.getTag());
		startActivity(intent);
	}

	/**
	 * The shared options menu: bible_menu without filter, which only the search results use.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuHelper.InflateMenu(menu, this);
		// Removed after MenuHelper inflates, because the shared menu resource still contains the
		// filter item.
		menu.removeItem(R.id.filter);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// MenuHelper gets the first try; only items it reports as unhandled fall through to the
		// platform default.
		return MenuHelper.HandleMenuItem(item, this) || super.onOptionsItemSelected(item);
	}
}
