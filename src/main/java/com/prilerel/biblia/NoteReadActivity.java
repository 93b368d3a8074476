/*
 * Shows a note's title and text, taken from the "Titulo" and "Description" intent extras, in the
 * edit layout's fields, with the title label taken from the activity label; nothing is written
 * back.
 */
package com.prilerel.biblia;

import android.os.Bundle;
import android.widget.TextView;

public class NoteReadActivity extends DashboardActivity {

	private TextView mTitleText;
	private TextView mBodyText;
		
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.todo_edit);
		setTitleFromActivityLabel(R.id.title_text);
		PopulateTextViews();
			
	}

	private void PopulateTextViews() {
	
		String titulo = BundleHelper.getBundleString(getIntent(), "Titulo");
		mTitleText = (TextView) findViewById(R.id.todo_edit_summary);	
		mTitleText.setText(titulo);
		
		String description = BundleHelper.getBundleString(getIntent(), "Description");
		mBodyText = (TextView) findViewById(R.id.todo_edit_description);
		mBodyText.setText(description);
		
	}	
}
