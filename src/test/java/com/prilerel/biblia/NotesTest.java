/*
 * Robolectric checks of the notes screens. store writes a record straight through BibleDbAdapter,
 * open taps a category button on NotesActivity, and edit runs the NoteDetailsActivity that the
 * list started and hands its result back. Together they cover listing by category, insert, update,
 * delete, bookmarks that open chapters, and the read screens filled from intent extras.
 */
package com.prilerel.biblia;

import static com.prilerel.biblia.Screens.next;
import static com.prilerel.biblia.Screens.start;
import static com.prilerel.biblia.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void store(String title, String description, String category) {
		BibleDbAdapter db = new BibleDbAdapter(RuntimeEnvironment.getApplication()).open();
		// The current time is stored as the creation time, which the details screen later shows.
		db.createOracao(title, description, category, System.currentTimeMillis());
		db.close();
	}

	static PrayActivity open(String category) {
		NotesActivity notes = Robolectric.setupActivity(NotesActivity.class);
		// The buttons are found by their tag, the same category string that onClickCategory puts
		// into the intent.
		notes.findViewById(android.R.id.content).findViewWithTag(category).performClick();
		return next(notes, PrayActivity.class);
	}

	static String title(PrayActivity pray, int position) {
		Cursor cursor = (Cursor) pray.getListAdapter().getItem(position);
		// The list adapter is backed by a Cursor, so each item is the cursor moved to that row.
		return cursor.getString(cursor.getColumnIndexOrThrow("title"));
	}

	/** Opens the edit screen that the list started, lets the test type, taps its button and leaves it. */
	static void edit(PrayActivity pray, String title, String description) {
		// Taking the intent here removes it from the shadow's queue, so each edit consumes the
		// start that one click or menu action caused.
		Intent intent = shadowOf(pray).getNextStartedActivity();
		ActivityController<NoteDetailsActivity> details = Robolectric.buildActivity(NoteDetailsActivity.class, intent).setup();
		// With a null title nothing is typed, and the button saves an empty form.
		if (title != null) {
			((TextView) details.get().findViewById(R.id.todo_edit_summary)).setText(title);
			((TextView) details.get().findViewById(R.id.todo_edit_description)).setText(description);
		}
		details.get().findViewById(R.id.todo_edit_button).performClick();
		assertTrue(details.get().isFinishing());
		// The edit screen is taken through its whole lifecycle before the result reaches the list,
		// as when it closes for real.
		details.pause().stop().destroy();
		// Delivers RESULT_OK to the list as if the edit screen had returned, and the assertions
		// that follow read the list after that.
		shadowOf(pray).receiveResult(intent, Activity.RESULT_OK, null);
	}

	@Test
	public void eachButtonOpensTheRecordsOfItsCategory() {
		store("Pela família", "Texto", "oracao");
		store("Gênesis 1", "Gênesis 1:1", "marcador");
		// Each case holds a category, its screen title and the expected row count. Only the oracao
		// and marcador records were stored above, so nota shows 0.
		String[][] cases = { { "oracao", "Minhas Orações", "1" }, { "nota", "Minhas Notas", "0" }, { "marcador", "Meu Marcador", "1" } };
		for (String[] c : cases) {
			PrayActivity pray = open(c[0]);
			assertEquals(c[1], text(pray, R.id.title_text));
			assertEquals(Integer.parseInt(c[2]), pray.getListAdapter().getCount());
		}
	}

	@Test
	public void insertSavesATypedRecordAndNothingWhenEmpty() {
		PrayActivity pray = open("oracao");
		shadowOf(pray).clickMenuItem(R.id.insert);
		// Saving an empty form must leave the list empty, so the count stays 0.
		edit(pray, null, null);
		assertEquals(0, pray.getListAdapter().getCount());

		shadowOf(pray).clickMenuItem(R.id.insert);
		edit(pray, "Pela paz", "Uma oração pela paz");
		assertEquals(1, pray.getListAdapter().getCount());
		assertEquals("Pela paz", title(pray, 0));

		ActivityController<NoteDetailsActivity> details = Robolectric.buildActivity(NoteDetailsActivity.class,
				new Intent().putExtra("Category", "oracao")).setup();
		((TextView) details.get().findViewById(R.id.todo_edit_summary)).setText("Pela saúde");
		// The summary was typed but the button was never tapped. Recreating and pausing the screen
		// still stores a record, so two oracao rows exist.
		details.recreate().pause();
		assertEquals(2, start(PrayActivity.class, new Intent().putExtra("Category", "oracao")).getListAdapter().getCount());
	}

	@Test
	public void tapOpensARecordAndAnEditUpdatesIt() {
		store("Primeira nota", "Texto da nota", "nota");
		PrayActivity pray = open("nota");
		shadowOf(pray.getListView()).performItemClick(0);
		// peek leaves the intent queued, so edit below can still take it with
		// getNextStartedActivity.
		Intent intent = shadowOf(pray).peekNextStartedActivity();
		NoteDetailsActivity details = start(NoteDetailsActivity.class, intent);
		assertTrue(Screens.requeryManagedCursors(details));
		assertEquals("Primeira nota", text(details, R.id.todo_edit_summary));
		assertEquals("Texto da nota", text(details, R.id.todo_edit_description));
		assertTrue(text(details, R.id.date_submitted).startsWith("Data de criação: "));

		edit(pray, "Nota mudada", "Texto novo");
		assertEquals(1, pray.getListAdapter().getCount());
		assertEquals("Nota mudada", title(pray, 0));
	}

	@Test
	public void longPressAndApagarDeletesARecord() {
		store("Uma", "1", "oracao");
		store("Outra", "2", "oracao");
		PrayActivity pray = open("oracao");
		ListView list = pray.getListView();
		assertTrue(list.getChildAt(0).performLongClick());
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Apagar", menu.getListView().getAdapter().getItem(0).toString());
		shadowOf(menu.getListView()).performItemClick(0);
		assertEquals(1, pray.getListAdapter().getCount());
		assertEquals("Outra", title(pray, 0));
	}

	@Test
	public void bookmarkOpensItsChapterAndHasNoInsert() {
		// Each case holds the bookmark title "Book Chapter" and the book name and chapter number
		// that the started CapituloActivity should get. An upper-case title comes back as "Atos
		// Dos Apóstolos", with each word capitalized.
		String[][] cases = { { "Gênesis 4", "Gênesis", "4" }, { "1 Samuel 3", "1 Samuel", "3" },
				{ "ATOS DOS APÓSTOLOS 2", "Atos Dos Apóstolos", "2" } };
		for (String[] c : cases) {
			store(c[0], c[0] + ":1", "marcador");
		}
		PrayActivity pray = open("marcador");
		// The bookmark list offers no insert item, since bookmarks come from the verse menu.
		assertNull(shadowOf(pray).getOptionsMenu().findItem(R.id.insert));
		for (int i = 0; i < cases.length; i++) {
			shadowOf(pray.getListView()).performItemClick(i);
			// The chapter start may arrive after the click returns, so the test waits for it
			// before taking it.
			waitFor(() -> shadowOf(pray).peekNextStartedActivity() != null);
			Intent intent = shadowOf(pray).getNextStartedActivity();
			assertEquals(CapituloActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(cases[i][1], intent.getStringExtra("BookName"));
			assertEquals(cases[i][2], intent.getStringExtra("Number"));
		}
		// After the three starts, the managed cursor can still be requeried and still holds all
		// three bookmarks.
		assertTrue(Screens.requeryManagedCursors(pray));
		assertEquals(3, pray.getListAdapter().getCount());
	}

	@Test
	public void readScreensShowTheTitleAndTextOfTheirIntent() {
		// The read screen takes "Titulo" and "Description" from its intent.
		NoteReadActivity read = start(NoteReadActivity.class,
				new Intent().putExtra("Titulo", "Salmo do dia").putExtra("Description", "Texto lido"));
		assertEquals("Salmo do dia", text(read, R.id.todo_edit_summary));
		assertEquals("Texto lido", text(read, R.id.todo_edit_description));

		// With "DataIncluded" present, the details screen fills its fields from "Titulo" and
		// "Descricao" rather than from a stored record.
		NoteDetailsActivity details = start(NoteDetailsActivity.class, new Intent().putExtra("DataIncluded", "yes")
				.putExtra("Titulo", "Oração da manhã").putExtra("Descricao", "Texto da oração"));
		assertEquals("Oração da manhã", text(details, R.id.todo_edit_summary));
		assertEquals("Texto da oração", text(details, R.id.todo_edit_description));
	}
}
