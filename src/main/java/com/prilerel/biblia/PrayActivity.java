package com.prilerel.biblia;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * Lists the stored records of the category passed in the "Category" extra. For "marcador", a tap
 * opens the bookmarked book and chapter instead of the edit screen.
 */
public class PrayActivity extends DashboardListActivity implements Runnable {
	private static final int ACTIVITY_CREATE = 0;
	private static final int ACTIVITY_EDIT = 1;

	private static final int DELETE_ID = Menu.FIRST + 1;

	private Cursor cursor;
	private BibleDbAdapter dbHelper;
	private String category;

	// needed variables for creating marcadores
	private ProgressDialog pd;
	private long recordId;
	private String bookMarkTitle;
	/**
	 * Created with the activity, so it runs on the UI thread. run() must set bookMarkTitle before
	 * it posts the message that triggers this.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				pd.dismiss();
				LoadBookMark(bookMarkTitle);
			} catch (Exception e) {
				DebugHelper.LogError("Exception on Capitulo Activity - HandleMessage()", e);
			}
		}
	};

	// ----------- Setup section -----------//

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.todo_list);

		// check for which category this activity is opening for
		category = BundleHelper.getBundleString(this.getIntent(), "Category");
		// category must be non-null, because GetActivityTitle and the menu and click checks call
		// methods on it.
		String title = GetActivityTitle(category);
		// set the title
		setTitleFromActivityLabel(R.id.title_text, title);
		// set the divider for the listView
		getListView().setDividerHeight(2);
		// create the dbadapter and open it
		dbHelper = new BibleDbAdapter(this);
		dbHelper.open();
		// call to method to fill data into the listActivity
		fillData();
		// register the context menu for the listView
		registerForContextMenu(getListView());
	}

	/**
	 * These are exact, case-sensitive matches. Any other value, including a differently cased one,
	 * gets the "Minha Bíblia" title.
	 */
	private String GetActivityTitle(String strCategory) {
		String title = "";
		if (strCategory.equals("oracao")) {
			title = "Minhas Orações";
		} else if (strCategory.equals("nota")) {
			title = "Minhas Notas";
		} else if (strCategory.equals("marcador")) {
			title = "Meu Marcador";
		} else {
			title = "Minha Bíblia";
		}
		return title;
	}

	// ----------- Menu section ------------//

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// don't create menu if category is marcadores
		if (!category.equalsIgnoreCase("marcador")) {
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.listmenu, menu);
		}

		// For "marcador" no list menu is inflated, so insert cannot be chosen there.
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// Insert returns true before super, so Activity's default forwarding to
		// onOptionsItemSelected is skipped and the note screen opens only once.
		switch (item.getItemId()) {
		case R.id.insert:
			createOracao();
			return true;
		default:
			return super.onMenuItemSelected(featureId, item);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.insert:
			createOracao();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case DELETE_ID:
			// info.id is the row id the cursor adapter reports for the long-pressed item.
			// Refetching afterwards drops the deleted row from the list.
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
			dbHelper.deleteOracao(info.id);
			fillData();
			return true;
		}
		return super.onContextItemSelected(item);
	}

	// ------------ Custom methods ----------//

	private void createOracao() {
		Intent i = new Intent(this, NoteDetailsActivity.class);

		Bundle extraBundle = new Bundle();
		extraBundle.putString("Category", category);
		i.putExtras(extraBundle);

		// The result is not inspected. onActivityResult refills the list for any request and
		// result code.
		startActivityForResult(i, ACTIVITY_CREATE);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// check if the activity is called for from marcadores page
		if (category.equalsIgnoreCase("marcador")) {
			// Stored in a field because the worker thread reads it in run().
			recordId = id;
			startNewThread();
		} else {
			Intent i = new Intent(this, NoteDetailsActivity.class);
			i.putExtra("_id", id);

			Bundle extraBundle = new Bundle();
			extraBundle.putString("Category", category);
			i.putExtras(extraBundle);

			startActivityForResult(i, ACTIVITY_EDIT);
		}
	}

	private void startNewThread() {
		// Fire off a thread to do some work that we shouldn't do directly in
		// the UI thread
		pd = ProgressDialog.show(this, "Processando...", " Abrindo o livro e capitulo correspondente ao marcador", true, false);
		Thread thread = new Thread(this);
		thread.start();
	}

	@Override
	public void run() {
		// The worker opens its own adapter and closes it before posting, rather than using
		// dbHelper.
		BibleDbAdapter mDbHelper = new BibleDbAdapter(PrayActivity.this);
		mDbHelper.open();

		DebugHelper.LogInfo("rowid: " + recordId);
		Cursor todo = mDbHelper.fetchOracao(recordId);
		bookMarkTitle = todo.getString(todo.getColumnIndexOrThrow("title"));
		todo.close();
		mDbHelper.close();

		// This hands off to the UI thread, which dismisses the dialog and opens the bookmark.
		handler.sendEmptyMessage(0);
	}

	/**
	 * The title is "<book words> <chapter>". For example, "Joao 3" gives book "Joao" and number
	 * "3", and "1 Samuel 3" gives "1 Samuel" and "3". Titles of one word or more than four leave
	 * both empty.
	 */
	private void LoadBookMark(String title) {
		// split the title to get the book name
		String[] titleAndChapter = title.split(" ");

		String bookName = "";
		String chapterNumber = "";
		// the last word is the chapter number, the words before it form the book name
		if (titleAndChapter.length == 2) {
			bookName = titleAndChapter[0];
			chapterNumber = titleAndChapter[1];
		} else if (titleAndChapter.length == 3) {
			bookName = titleAndChapter[0] + " " + titleAndChapter[1];
			chapterNumber = titleAndChapter[2];
		} else if (titleAndChapter.length == 4) {
			bookName = titleAndChapter[0] + " " + titleAndChapter[1] + " " + titleAndChapter[2];
			chapterNumber = titleAndChapter[3];
		}
		// The name is lowercased with the device locale before capitalizing, so the lookup name
		// does not depend on how the title was cased.
		bookName = Utils.printCapitalized(bookName.toLowerCase(Locale.getDefault()));

		// Instantiate a new instance of the bible and associate it with
		// instance of bible book.
		BibleBook bibleBook = new BibleBook(bookName);
		BookFileLocation fileLocation = new BookFileLocation();

		// first get the file name of the book
		String bookFileName = fileLocation.GetFileNameByBookName(bookName);

		// ReadBookFile the file and load contents into a string
		try {
			// An encoding failure is only logged. GetChapterText still runs with whatever
			// bookText holds.
			bibleBook.bookText = ReadBookFile(bookFileName);
		} catch (UnsupportedEncodingException e) {
			DebugHelper.LogError("unsupportedEncoding: ", e);
		}

		// get the text of the bookmarked chapter
		String chapter = bibleBook.GetChapterText(bibleBook.bookText, chapterNumber);

		loadBookMarkBookAndChapter(bookName, chapterNumber, chapter);
	}

	private void loadBookMarkBookAndChapter(String bookName, String chapterNumber, String chapter) {
		Intent myIntent = new Intent();
		myIntent.setClass(PrayActivity.this, CapituloActivity.class);

		Bundle extraBundle = new Bundle();
		extraBundle.putString("BookName", bookName);
		extraBundle.putString("Number", chapterNumber);
		extraBundle.putString("Capitulo", chapter);
		myIntent.putExtras(extraBundle);

		PrayActivity.this.startActivity(myIntent);
	}

	/**
	 * Expects the asset file name without its extension, because ".xml" is appended. On an
	 * IOException the bytes read so far are returned, which is an empty string if open failed.
	 */
	public String ReadBookFile(String bookName) throws UnsupportedEncodingException {
		// Read from the .xml file
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		AssetManager assetManager = getAssets();
		try {
			InputStream inputStream = assetManager.open(bookName + ".xml");
			int ch;

			while ((ch = inputStream.read()) != -1) {
				byteArrayOutputStream.write(ch);
			}

			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// the book files are decoded as ISO-8859-1
		return byteArrayOutputStream.toString("ISO-8859-1");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// refill me data
		fillData();
	}

	/**
	 * SimpleCursorAdapter needs an _id column in the cursor. startManagingCursor ties the cursor's
	 * lifecycle to this activity, and a refill closes the cursor that it replaces.
	 */
	private void fillData() {

		if (cursor != null) {
			stopManagingCursor(cursor);
			cursor.close();
		}
		// call the fetch with given category as parameter
		cursor = dbHelper.fetchAllOracoes(category);
		startManagingCursor(cursor);

		String[] from = new String[] { "title" };
		int[] to = new int[] { R.id.label };

		// Now create an array adapter and set it to display using our row
		SimpleCursorAdapter notes = new SimpleCursorAdapter(this, R.layout.todo_row, cursor, from, to);
		setListAdapter(notes);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.add(0, DELETE_ID, 0, R.string.menu_delete);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (dbHelper != null) {
			dbHelper.close();
		}
	}

	public void onClickSearch(View view) {
		onSearchRequested();
	}

	@Override
	public boolean onSearchRequested() {
		return super.onSearchRequested();
	}
}
