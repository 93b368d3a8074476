package com.prilerel.biblia;

import android.app.ExpandableListActivity;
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
}
