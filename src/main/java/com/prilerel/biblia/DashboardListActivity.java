package com.prilerel.biblia;

import android.app.ListActivity;
import android.widget.TextView;

/**
 * Base of the list screens: sets the title TextView of the layout.
 */
public class DashboardListActivity extends ListActivity {

	public void setTitleFromActivityLabel(int textViewId) {
		setTitleFromActivityLabel(textViewId, getTitle().toString());
	}

	public void setTitleFromActivityLabel(int textViewId, String title) {
		((TextView) findViewById(textViewId)).setText(title);
	}
}
