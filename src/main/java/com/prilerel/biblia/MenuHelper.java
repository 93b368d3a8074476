package com.prilerel.biblia;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public class MenuHelper {
	
	/**
	 * Inflates R.menu.bible_menu into the given menu using the activity's inflater.
	 */
	public static void InflateMenu(Menu menu, Activity activity)
	{
		MenuInflater inflater = activity.getMenuInflater();
		inflater.inflate(R.menu.bible_menu, menu);
	}

	/**
	 * Handles the bible_menu items that every screen shares: search, notes, settings and about.
	 * Returns false for any other item.
	 */
	public static boolean HandleMenuItem(MenuItem item, Activity activity)
	{
		switch (item.getItemId()) {
		case R.id.search:
			activity.onSearchRequested();
			return true;
		case R.id.notes:
			activity.startActivity(new Intent(activity, NotesActivity.class));
			return true;
		case R.id.settings:
			activity.startActivity(new Intent(activity, Prefs.class));
			return true;
		case R.id.about:
			activity.startActivity(new Intent(activity, AboutActivity.class));
			return true;
		default:
			return false;
		}
	}
}
