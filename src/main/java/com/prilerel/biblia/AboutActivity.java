/*
 * Displays the about_dialog layout as this activity's content and has no other behavior.
 */
package com.prilerel.biblia;

import android.app.Activity;
import android.os.Bundle;

public class AboutActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.about_dialog);
	}

}
