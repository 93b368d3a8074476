/*
 * Lets tests start a screen, follow the screen it launched, and wait for work that finishes off
 * the main thread. Every wait goes through waitFor, which drains the main looper and then checks a
 * condition, so next and openBook share its time limit.
 */
package com.prilerel.biblia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/**
 * Test helpers that drive the screens as a user would and wait for their worker threads.
 */
final class Screens {

	/** Runs the main looper until the condition holds: the screens post their results from threads. */
	static void waitFor(BooleanSupplier condition) {
		// The deadline is 20 seconds, measured with nanoTime so that wall-clock changes cannot
		// shorten or stretch it.
		long end = System.nanoTime() + 20_000_000_000L;
		while (true) {
			// Idling runs the tasks that worker threads posted, so their results reach the views
			// before the condition is read.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			// The deadline is checked after the condition, so a condition met on the last pass
			// still counts as success.
			if (System.nanoTime() > end) {
				throw new AssertionError("timed out");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	static <T extends Activity> T start(Class<T> cls, Intent intent) {
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Requeries the cursors that a screen manages, as Android does when the screen comes back into view. */
	static boolean requeryManagedCursors(Activity activity) {
		for (Cursor cursor : shadowOf(activity).getManagedCursors()) {
			// The loop stops at the first cursor whose requery fails and leaves the remaining
			// cursors unrequeried.
			if (!cursor.requery()) {
				return false;
			}
		}
		return true;
	}

	/** The activity that a screen started last, started in its turn. */
	static <T extends Activity> T next(Activity from, Class<T> cls) {
		// Peeking leaves the intent queued, so the get on the next line consumes that same intent.
		waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
		return start(cls, shadowOf(from).getNextStartedActivity());
	}

	/** Opens a book's chapter list, as a tap in the book list does, and waits for the chapters. */
	static LivroActivity_Custom openBook(String bookName) {
		LivroActivity_Custom livro = start(LivroActivity_Custom.class,
				new Intent().putExtra("BookName", bookName));
		waitFor(() -> livro.getListAdapter().getCount() > 0);
		return livro;
	}
}
