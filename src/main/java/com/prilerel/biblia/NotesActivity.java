/*
 * Shows the notes layout and sets its title label from the activity label.
 */
package com.prilerel.biblia;

import android.os.Bundle;

public class NotesActivity extends DashboardActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notes);
		setTitleFromActivityLabel(R.id.title_text);
	}
}
