package com.prilerel.biblia;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;

public class MenuHelper {
	
	/**
	 * Inflates R.menu.bible_menu into the given menu using the activity's inflater.
	 */
	public static void InflateMenu(Menu menu, Activity activity)
	{
		MenuInflater inflater = activity.getMenuInflater();
		inflater.inflate(R.menu.bible_menu, menu);
	}	
}
