/*
 * Lists the chapters of the book named by the "BookName" extra and opens CapituloActivity for a
 * tapped chapter. onCreate builds an empty adapter, then startNewThread checks whether the book's
 * file is already recorded, shows a progress dialog and runs run on a worker thread. run either
 * reads the chapter list straight away or first inserts the book's records and then records its
 * file name. It then posts to handler, which dismisses the dialog on the UI thread and copies
 * m_listItems into the adapter.
 */
package com.prilerel.biblia;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class LivroActivity_Custom extends DashboardListActivity implements
		Runnable {
	int chapterNumbers = 0;
	float titleFontSize = 0;
	String bookName;
	/**
	 * The adapter keeps the list passed to it at creation; getChapterCounts later points
	 * m_listItems at a new list, so rows reach the screen only when notifyAdapterChange copies
	 * them in.
	 */
	private ListItemAdapter m_adapter;
	private ArrayList<ListItem> m_listItems;
	private ProgressDialog pd = null;
	private boolean _insertRecords;
	BibleBook bibleBook;
	PreferenceHelper helper = null;
	String[] chapters;
	private Context currentContext;
	private boolean isPresent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		populateListView();

	}

	private void populateListView() {
		// retrieve passed bundle content
		getActivityIntent();

		// set the title of the activity
		setTitleFromActivityLabel(R.id.title_text, bookName);

		// get the raw file for a given book
		bibleBook = new BibleBook(bookName);

		helper = new PreferenceHelper(getBaseContext());

		titleFontSize = getTitleFontSize();

		m_listItems = new ArrayList<ListItem>();
		this.m_adapter = new ListItemAdapter(this, R.layout.row, m_listItems);
		setListAdapter(this.m_adapter);

		startNewThread();
	}

	private void startNewThread() {

		// isPresent is set here on the UI thread before the worker starts, and run reads it to
		// choose between only reading and inserting first.
		isPresent = isBookFilePresent();
		
		// Both dialogs are indeterminate and not cancelable, so the screen stays blocked until
		// handler dismisses them.
		if (isPresent)
			pd = ProgressDialog
					.show(this, "Lendo o livro de " + bookName,
							"Determinando a quantidade de capítulos para o livro de "
									+ bookName + "", true, false);
		else
			pd = ProgressDialog
					.show(this, "Atualizando o banco de dados",
							"Inserindo recordes para o livro de "
									+ bookName
									+ ". Isso só acontecerá uma única vez para cada livro bíblico.",
							true, false);

		Thread thread = new Thread(this);
		thread.start();

	}

	private boolean isBookFilePresent() {
		
			BibleContentDataSource db = new BibleContentDataSource(this);
			ContentHelper helper = new ContentHelper(this, db);
			
			// After Utils.removeAccents, all whitespace is removed and the name is lowercased
			// before ".sql" is appended; a name such as "1 Reis" that removeAccents leaves alone
			// becomes "1reis.sql".
			String fileName = Utils.removeAccents(bookName).replaceAll("\\s","")
					.toLowerCase()
					+ ".sql";
			this.isPresent = false;
			
			try {
				if (helper.isBookFilePresent(fileName)) {
					DebugHelper.LogInfo("book file is present: " + bookName);
					this.isPresent = true;
				} else {
					DebugHelper.LogInfo("book file is not present - read sql file and insert");
					this.isPresent = false;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return this.isPresent;
	
	}

	private float getTitleFontSize() {
		UIHelper uiHelper = new UIHelper(helper);
		return uiHelper.GetTitleFontSize();
	}

	private void getActivityIntent() {

		bookName = BundleHelper.getBundleString(this.getIntent(), "BookName");
	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	@Override
	protected void onResume() {

		super.onResume();
	}

	@Override
	protected void onListItemClick(android.widget.ListView v, View itemView,
			int position, long id) {

		super.onListItemClick(v, itemView, position, id);
		ListItem item = m_listItems.get(position);
		Toast.makeText(getApplicationContext(), item.getTopText(),
				Toast.LENGTH_LONG).show();

		Intent myIntent = new Intent();
		myIntent.setClass(v.getContext(), CapituloActivity.class);

		// Create a new Bundle and add required parameters
		Bundle extraBundle = new Bundle();
		extraBundle.putString("BookName", bookName);
		// The chapter number is the second space-separated word of the row's top text, so
		// "Capitulo 12" gives "12"; a top text with no space throws here.
		extraBundle.putString("Number", item.getTopText().split(" ")[1]);
		myIntent.putExtras(extraBundle);

		startActivity(myIntent);

	}

	@Override
	public void run() {
		BibleContentDataSource db = null;
		if (isPresent) {
			DebugHelper.LogInfo("the book is already in DB.");

			if (!getChapterCounts()) {
				DebugHelper.LogInfo("Could not get Chapter Counts");
			}

		} else {

			db = new BibleContentDataSource(this);
			ContentHelper contentHelper = new ContentHelper(this, db);

			// The file name is recorded only after both the book insert and the chapter read
			// succeed; db is opened only if it is closed, and closed again after the insert.
			if (contentHelper.InsertBookRecord(bookName, true)) {
				if (getChapterCounts()) {
					// insert file name into db
					if (!db.isOpen())
						db.open();

					String fileName = Utils.removeAccents(bookName).replaceAll("\\s","").toLowerCase();
					db.insertFileNameRecord(fileName);

					if (db.isOpen())
						db.close();
				} else {
					DebugHelper.LogInfo("Could not get Chapter Counts");
				}

			} else {
				DebugHelper.LogInfo("Error inserting book record..");
			}

		}
		// The message is sent on every path, so the dialog is dismissed even when loading failed.
		handler.sendEmptyMessage(0);
	}

	/**
	 * The Handler is created with the activity on the UI thread and bound to its looper, so
	 * handleMessage can touch the dialog and adapter, which run on the worker thread must not do.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				// A failure from dismiss is logged so that the adapter update below still runs.
				pd.dismiss();
			} catch (Exception e) {
				DebugHelper.LogError("LivroActivity_Custom() - exception: ", e);
			}
			notifyAdapterChange();
		}
	};

	private ArrayList<String> GetAllAssets() {
		AssetManager assetManager = this.getAssets();
		ArrayList<String> sqlFiles = new ArrayList<String>();

		try {
			String[] list = assetManager.list("sql");
			if (list != null && list.length > 0) {
				for (String file : list) {
					if (file.endsWith(".sql"))
						sqlFiles.add(file);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			sqlFiles = null;
		}
		return sqlFiles;
	}

	private boolean InsertRecords() {
		DebugHelper.LogInfo("Read all files and insert now....");
		ArrayList<String> assets = GetAllAssets();
		BibleContentDataSource db = new BibleContentDataSource(currentContext);
		ContentHelper helper = new ContentHelper(currentContext, db);
		if (assets.isEmpty() == false) {
			for (String file : assets) {
				DebugHelper.LogInfo(file);
				if (helper.isBookFilePresent(file) == false) {
					DebugHelper
							.LogInfo("Book of " + file
									+ " is not present inserting it");
					boolean bookInserted = helper.InsertBookRecord(file,
							false);
					if (bookInserted) {
						try {
							if (!db.isOpen())
								db.open();

							db.insertFileNameRecord(file, false);

							if (db.isOpen())
								db.close();

						} catch (Exception e) {
							DebugHelper.LogError(
									"Exception trying to insert file name: ",
									e);
							return false;
						}
					} else {
						DebugHelper.LogInfo("Error inserting bookFileToDB: "
								+ file);
					}

				} else {
					DebugHelper.LogInfo("Book of " + file
							+ " is present. Skipping it.");
				}
			}
		}
		_insertRecords = false;
		pd.dismiss();
		return true;
	}

	/**
	 * Opens db, asks for the chapter count of the upper-cased book name and closes it, then takes
	 * the chapter list from getChapterVerseCounts. The boolean from getChapterCountByBook is the
	 * result, while the list replaces m_listItems either way.
	 */
	private boolean getChapterCounts() {

		BibleContentDataSource db = new BibleContentDataSource(this);
		db.open();
		boolean chapterCountByBook = db.getChapterCountByBook(bookName
				.toUpperCase());
		db.close();

		// get the list of chapters
		m_listItems = db.getChapterVerseCounts();
		return chapterCountByBook;
	}

	/**
	 * Appends each loaded item to the adapter in order, so a row's position matches its index in
	 * m_listItems, which onListItemClick relies on. A null or empty list only triggers a refresh.
	 */
	private void notifyAdapterChange() {
		if (m_listItems != null && m_listItems.size() > 0) {
			m_adapter.notifyDataSetChanged();
			for (int i = 0; i < m_listItems.size(); i++)
				m_adapter.add(m_listItems.get(i));
		}
		m_adapter.notifyDataSetChanged();
	}

	private class ListItemAdapter extends ArrayAdapter<ListItem> {

		private ArrayList<ListItem> items;

		public ListItemAdapter(Context context, int textViewResourceId,
				ArrayList<ListItem> items) {
			super(context, textViewResourceId, items);
			this.items = items;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The font size preference is capped at 20, so 24 shows as 20 while 16 is kept.
			Float fontSize = helper.getFontSizePreference();

			if (fontSize > 20) {
				fontSize = 20f;
			}

			View v = convertView;
			// A recycled row view is reused, and the row layout is inflated only when none is
			// given.
			if (v == null) {
				LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.row, null);
			}
			ListItem o = items.get(position);
			if (o != null) {
				TextView tt = (TextView) v.findViewById(R.id.toptext);
				TextView bt = (TextView) v.findViewById(R.id.bottomtext);
				PreferenceHelper helper = new PreferenceHelper(
						getApplicationContext());

				// The typeface is chosen by exact match on "Sans", "Serif" or "Monospace"; any
				// other value leaves the view's current typeface, which a recycled view may carry
				// over from an earlier row.
				String typeFontPreference = helper.getFontFacePreference();

				if (tt != null) {
					tt.setText(o.getTopText());
					if (typeFontPreference.equals("Sans")) {
						tt.setTypeface(Typeface.SANS_SERIF);
					}
					if (typeFontPreference.equals("Serif")) {
						tt.setTypeface(Typeface.SERIF);
					}
					if (typeFontPreference.equals("Monospace")) {
						tt.setTypeface(Typeface.MONOSPACE);
					}
					tt.setTextSize(fontSize);
				}
				if (bt != null) {
					bt.setText(o.getBottomText());
					if (typeFontPreference.equals("Sans")) {
						bt.setTypeface(Typeface.SANS_SERIF);
					}
					if (typeFontPreference.equals("Serif")) {
						bt.setTypeface(Typeface.SERIF);
					}
					if (typeFontPreference.equals("Monospace")) {
						bt.setTypeface(Typeface.MONOSPACE);
					}
					bt.setTextSize(fontSize);
				}
			}
			return v;
		}
	}

	/**
	 * Reads the asset named by bibleBook.GetRawFileName one byte at a time into memory and decodes
	 * it as ISO-8859-1. bibleBook must already be set by populateListView. An IOException is
	 * printed, and whatever bytes were read before it, possibly none, are returned.
	 */
	public String ReadBookFile(String bookName)
			throws UnsupportedEncodingException {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		AssetManager assetManager = getAssets();
		try {
			InputStream fin = assetManager.open(this.bibleBook
					.GetRawFileName(bookName));

			int i = fin.read();

			while (i != -1) {
				bo.write(i);
				i = fin.read();
			}
			fin.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bo.toString("ISO-8859-1");
	}

}
