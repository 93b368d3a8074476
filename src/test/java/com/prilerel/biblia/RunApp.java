/*
 * Finds the app's launcher activity from its manifest and runs it through Robolectric's create,
 * start and resume steps. It then dumps the screen three ways: every non-empty text in the view
 * tree, each group of the expandable list with its rows, and a PNG of the whole window. The launch
 * intent names the component, so the screen class is never written here. The print helper walks
 * views depth-first and serves both text dumps.
 */
package com.prilerel.biblia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/**
 * Host side of the start command (mvn -q test -Dtest=RunApp): launches the app from its launch intent,
 * as Android would, prints what the screen shows and the book list, and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The component's class name is loaded by reflection, and the cast is unchecked, which is
		// why the method suppresses that warning.
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(cls, launch).setup().get();

		View root = activity.getWindow().getDecorView();
		print(root);
		// The book dump runs only for a screen whose layout holds an ExpandableListView with the
		// platform list id; any other screen skips it.
		ExpandableListView list = root.findViewById(android.R.id.list);
		if (list != null) {
			ExpandableListAdapter adapter = list.getExpandableListAdapter();
			for (int g = 0; g < adapter.getGroupCount(); g++) {
				System.out.println("== " + adapter.getGroup(g));
				for (int c = 0; c < adapter.getChildrenCount(g); c++) {
					// A null convertView makes the adapter build a fresh row for each child, so
					// rows that never scrolled into view are printed too.
					print(adapter.getChildView(g, c, false, null, list));
				}
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory of the test run.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static void print(View view) {
		// Any TextView subclass, such as a Button, is printed as text; a TextView with empty text
		// prints nothing and, not being a group, has no children to visit.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
