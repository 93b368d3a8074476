package com.prilerel.biblia;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Runs the ACTION_SEARCH query against the content database. When fewer than BIBLE_BOOK_COUNT
 * books are stored, it first offers to insert the rest from the sql assets.
 */
public class SearchActivity extends DashboardListActivity implements Runnable {
	private static final String REFERER = "searchActivity";
	private ProgressDialog pd;
	private String query;
	private boolean _insertRecords;
	private ArrayList<String> resultVerses;
	private String m_selectedBook;
	private String m_selectedChapter;
	private String m_selectedVerse;
	private SearchHelper searchHelper;
	private PreferenceHelper preferenceHelper;
	/**
	 * The search starts without a prompt only when the database holds exactly this many books.
	 */
	private static final int BIBLE_BOOK_COUNT = 66;
	private Context currentContext;

	/**
	 * Runs on the UI thread after getQueryResults has set resultVerses.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			pd.dismiss();
			carregarListItemLayout();
			setTitleFromActivityLabel(R.id.title_text, query);
			TextView resultCount = (TextView) findViewById(R.id.resultCount);
			setResultCountLabel(resultCount);
		}

		private void setResultCountLabel(TextView resultCount) {
			// Counts matching verses, not occurrences. For example, "Resultado da Pesquisa: 3
			// vez(es)".
			String countMessage = "Resultado da Pesquisa: " + resultVerses.size() + " vez(es)";
			
			resultCount.setText(countMessage);
			
			resultCount.setTextSize(preferenceHelper.getFontSizePreference());
			String fontFacePreferences = preferenceHelper.getFontFacePreference();
			// Any other face value leaves the view's current typeface.
			if (fontFacePreferences.equals("Sans")) {
				resultCount.setTypeface(Typeface.SANS_SERIF);
			}
			if (fontFacePreferences.equals("Serif")) {
				resultCount.setTypeface(Typeface.SERIF);
			}
			if (fontFacePreferences.equals("Monospace")) {
				resultCount.setTypeface(Typeface.MONOSPACE);
			}		
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		preferenceHelper = new PreferenceHelper(getBaseContext());
		// get all the search intent related stuff
		searchHelper = new SearchHelper(this.getIntent());
		query = searchHelper.getSearchQuery();
		setTitleFromActivityLabel(R.id.title_text, "Pesquisando...");
		currentContext = this;

		searchBible();

		getListView().setTextFilterEnabled(true);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// startChapterActivity builds its intent with this context.
		currentContext = v.getContext();
		// start the activity to that specific book
		Object o = this.getListAdapter().getItem(position);
		String keyword = o.toString();
		// get the book name and number from the book
		GetClickedVerseInformation(keyword);

		// now start the acticity for that chapter of the book selected
		startChapterActivity();

	}

	// method to get the required information for the clicked verse
	private void GetClickedVerseInformation(String keyword) {
		// Parses the row text built by getVerseString, "<book words> <chapter>:<verse> - <text>".
		// For "1 Joao 2:1 - ...", the part before "-" splits into "1", "Joao" and "2:1", because
		// split drops trailing empty strings.
		String[] verseInfo = keyword.split("-");
		String[] book = verseInfo[0].split(" ");
		String verse_book = "";
		String chapter_verse = "";
		String chapterNumber;
		String verse;

		// the last word is "chapter:verse", the words before it form the book name
		if (book.length == 2) {
			verse_book = book[0];
			chapter_verse = book[1];
		} else if (book.length == 3) {
			verse_book = book[0] + " " + book[1];
			chapter_verse = book[2];
		} else if (book.length == 4) {
			verse_book = book[0] + " " + book[1] + " " + book[2];
			chapter_verse = book[3];
		}

		// get the chapter and verse info into an array
		String[] chapter = chapter_verse.split(":");
		chapterNumber = chapter[0];
		verse = chapter[1];

		// store the selected book, chapter and verse into class variable
		m_selectedBook = verse_book;
		m_selectedChapter = chapterNumber;
		m_selectedVerse = verse;
	}

	//
	// ------------- Options Menu -------------//
	//

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.bible_menu, menu);

		return true;
	}

	/**
	 * Filter shows the keyboard; the other items reach the superclass, which handles them.
	 */
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		switch (item.getItemId()) {
		case R.id.filter:
			showKeyboard();
			return true;
		}

		return super.onMenuItemSelected(featureId, item);
	}

	private void showKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The forced keyboard lets typing drive the text filter enabled in onCreate.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}

	// call this method to start the new activity for the given book and chapter
	private void startChapterActivity() {
		Intent myIntent = new Intent();

		Bundle extraBundle = new Bundle();
		extraBundle.putString("BookName", Utils.printCapitalized(m_selectedBook.toLowerCase(Locale.getDefault())));
		extraBundle.putString("Number", m_selectedChapter);
		extraBundle.putString("VerseNumber", m_selectedVerse);
		extraBundle.putString("Referer", REFERER);
		extraBundle.putString("Query", this.query);
		myIntent.putExtras(extraBundle);

		myIntent.setClass(currentContext, CapituloActivity.class);
		startActivity(myIntent);
	}

	private void searchBible() {
		// Only decides whether to prompt. The worker thread starts from getBookCount or from the
		// dialog buttons.
		getBookCount();
	}

	private void startNewThread(int bookCount) {

		// The insert dialog uses currentContext, while the search dialog uses this activity.
		if (_insertRecords) {
			pd = ProgressDialog.show(currentContext, "Inserindo recordes no banco de dados", "Inserindo o restante dos livros no banco de dados. Isso pode demorar alguns minutos.", true, false);
			// Fire off a thread to do some work that we shouldn't do directly
			// in the UI thread
		} else {
			pd = ProgressDialog.show(this, "Pesquisando a Bíblia", "Pesquisando todos os livros bíblicos presentes (" + bookCount + ") no banco de dados pela palavra/passagem: " + query, true, false);
			// Fire off a thread to do some work that we shouldn't do directly
			// in the UI thread
		}
		Thread thread = new Thread(this);
		thread.setPriority(Thread.MAX_PRIORITY);
		thread.start();
	}

	private void carregarListItemLayout() {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row_layout_image_textview, R.id.label, resultVerses);
		setListAdapter(adapter);
	}

	/**
	 * For each .sql asset not yet recorded, inserts the book and then its file name. A failed book
	 * insert is logged and skipped. A failure recording the file name stops the loop and returns
	 * false.
	 */
	private boolean InsertRecords() {
		DebugHelper.LogInfo("Read all files and insert now....");
		// get all assets values into a string array
		ArrayList<String> assets = GetAllAssets();
		// intantiate the dataSource
		BibleContentDataSource db = new BibleContentDataSource(currentContext);
		// instantiate the helper with current context
		ContentHelper helper = new ContentHelper(currentContext, db);

		if (!assets.isEmpty()) {
			// make sure that book file is not already present and insert the
			// book file
			for (String bookFileToDB : assets) {
				// return true if record is inserted false if some exception
				// occured
				DebugHelper.LogInfo(bookFileToDB);
				if (helper.isBookFilePresent(bookFileToDB) == false) {
					DebugHelper.LogInfo("Book of " + bookFileToDB + " is not present inserting it");
					if (helper.InsertBookRecord(bookFileToDB, false) == false) {
						DebugHelper.LogInfo("Error inserting bookFileToDB: " + bookFileToDB);
					} else {
						try {
							if (!db.isOpen()) {
								db.open();
							}
							// if record inseration is successful, insert
							// FileName into DB as well
							db.insertFileNameRecord(bookFileToDB, false);

							if (db.isOpen()) {
								db.close();
							}
						} catch (Exception e) {
							DebugHelper.LogError("Exception trying to insert file name: ", e);
							if (db.isOpen()) {
								db.close();
							}
							return false;
						}
					}
				} else {
					DebugHelper.LogInfo("Book of " + bookFileToDB + " is present. Skipping it.");
				}
			}
		}

		// Cleared so a later run() searches without inserting again.
		_insertRecords = false;
		pd.dismiss();
		return true;
	}

	@Override
	public void run() {
		// Inserting runs first on the same thread, so the following search covers the newly added
		// books.
		if (_insertRecords) {
			InsertRecords();
		}

		getQueryResults();

	}

	/**
	 * A failed query closes the source and shows an empty result, so the dialog is still dismissed.
	 */
	private void getQueryResults() {
		BibleContentDataSource db = null;
		try {
			db = new BibleContentDataSource(this);
			db.open();
			// Reads the query from the intent again, on the worker thread.
			SearchHelper searchHelper = new SearchHelper(this.getIntent());
			query = searchHelper.getSearchQuery();
			ArrayList<SearchResult> searchResults = db.getVerseBySearchQuery(query);
			db.close();

			this.resultVerses = getVerseString(searchResults);
		} catch (Exception e) {
			DebugHelper.LogError("error querying db: ", e);
			this.resultVerses = new ArrayList<String>();
		} finally {
			if (db != null && db.isOpen()) {
				db.close();
			}
		}
		// now send empty message
		handler.sendEmptyMessage(0);
	}

	/**
	 * The finally block closes the source when an exception skipped the close() in the try.
	 */
	private void getBookCount() {
		BibleContentDataSource db = null;
		try {
			db = new BibleContentDataSource(this);
			db.open();
			// get the book count from the table
			int bookCount = db.getBookCount();
			if (bookCount != BIBLE_BOOK_COUNT) {
				ShowAlertMessage(bookCount);
			} else {
				startNewThread(bookCount);
			}
			db.close();
		} catch (Exception e) {
			DebugHelper.LogError("Exception on SearchActivity.getBookCount()", e);
		} finally {
			if (db != null && db.isOpen()) {
				db.close();
			}
		}
	}

	/**
	 * GetClickedVerseInformation parses this exact format, so changing it requires changing both.
	 */
	private ArrayList<String> getVerseString(ArrayList<SearchResult> searchResults) {
		ArrayList<String> verses = new ArrayList<String>();
		for (SearchResult result : searchResults) {
			String bookData = result.get_bookName() + " " + result.get_chapterId() + ":" + result.get_verseId();
			bookData = bookData + " - " + result.get_verseText();
			verses.add(bookData);
		}

		return verses;
	}

	/**
	 * A count of 0 gets the "no books" wording, and any other count the "only N books" wording.
	 * The dialog cannot be cancelled, so one of the two buttons must be chosen.
	 */
	private void ShowAlertMessage(int bookCount) {
		String message;
		String title;
		if (bookCount == 0) {
			title = "Inserir livros ao banco de dados?";
			message = "Não tem nenhum livro bíblico no banco de dados. O resultado é referente a estes livros. Você deseja inserir os livros bíblicos no banco de dados?";
		} else {
			title = "Inserir o restante do livros?";
			message = "Só tem " + bookCount
					+ " livros bíblicos no banco de dados. O resultado é referente a estes livros. Você deseja inserir o restante dos livros bíblicos no banco de dados?";
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title).setCancelable(false)
				.setMessage(message)
				.setPositiveButton("Sim",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								_insertRecords = true;
								// In insert mode the dialog text ignores this count. "Sim" inserts
								// first, then searches all books.
								startNewThread(BIBLE_BOOK_COUNT);
							}
						})
				.setNegativeButton("Não",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// "Não" searches only the books already stored. bookCount is
								// captured here, so it must stay effectively final.
								startNewThread(bookCount);
								dialog.cancel();
							}
						});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Returns bare ".sql" file names from the "sql" asset folder. The list is empty if there are
	 * none, and the result is null on an IOException.
	 */
	private ArrayList<String> GetAllAssets() {
		AssetManager assetManager = getAssets();

		ArrayList<String> sqlFiles = new ArrayList<String>();

		try {
			String[] fileList = assetManager.list("sql");

			if (fileList != null && fileList.length > 0) {
				for (String file : fileList) {
					if (file.endsWith(".sql")) {
						sqlFiles.add(file);
					}
				}
			}

		} catch (IOException e) {
			e.printStackTrace();
			sqlFiles = null;
		}

		return sqlFiles;
	}

}
