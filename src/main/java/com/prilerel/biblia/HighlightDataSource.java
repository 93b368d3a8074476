/*
 * Stores verse highlights as book, chapter and verse strings in the "highlight" table of
 * BibleDatabaseHelper's database. open must be called first, since database is set only there, and
 * close closes the helper. isHighlightPresent lower-cases the book name, while createHighlight
 * stores it as given, so callers pass lower-case names when creating.
 */
package com.prilerel.biblia;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class HighlightDataSource {
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_BOOKNAME = "BookName";
	public static final String COLUMN_CHAPTER = "Chapter";
	public static final String COLUMN_VERSE = "Verse";
	public static final String TABLE_HIGHLIGHT = "highlight";
	
	private SQLiteDatabase database;
	private BibleDatabaseHelper dbHelper;
	/**
	 * cursorToHighlight reads columns by index, so this order must stay id, book, chapter, verse.
	 */
	private String[] allColumns = { COLUMN_ID, COLUMN_BOOKNAME, COLUMN_CHAPTER,
			COLUMN_VERSE };
	private final Context context;

	public HighlightDataSource(Context context) 
	{
		this.context=context;
	}

	/**
	 * Every call builds a new helper and writable database, replacing the previous references.
	 */
	public HighlightDataSource open() throws SQLException {
		dbHelper=new BibleDatabaseHelper(context);
		database = dbHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		dbHelper.close();
	}

	public long createHighlight(String bookName, String chapter, String verse) {
		ContentValues values = new ContentValues();
		
		values.put(COLUMN_BOOKNAME, bookName);
		values.put(COLUMN_CHAPTER, chapter);
		values.put(COLUMN_VERSE, verse);
		
		// Returns the new row id from SQLiteDatabase.insert, or -1 on failure.
		return database.insert(TABLE_HIGHLIGHT, null, values);
	}

	public void deleteHighlight(Highlight highlight) {
		// Rows match on book, chapter and verse, not id, so every duplicate row for that verse is
		// deleted.
		database.delete(TABLE_HIGHLIGHT,
				COLUMN_BOOKNAME + "=? AND " + COLUMN_CHAPTER + "=? AND " + COLUMN_VERSE + "=?",
				new String[]{ highlight.getBookName(), highlight.getChapterName(), highlight.getVerse() });
	}

	public ArrayList<Highlight> getAllHighlights(String bookName) 
	{
		Cursor cursor=null;
		ArrayList<Highlight> highlights = new ArrayList<Highlight>();
		try
		{
			// No selection is given, so every distinct row is returned whatever bookName is
			// passed.
			cursor = database.query(true, TABLE_HIGHLIGHT, allColumns,null, null, null,null, null, null);			
			
			if(cursor!=null)
			{
				// On an empty result moveToFirst leaves the cursor after the last row, so the loop
				// is skipped and an empty list is returned.
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) 
				{
					Highlight highlight = cursorToHighlight(cursor);
					highlights.add(highlight);
					cursor.moveToNext();
				}
			}
			else{
				DebugHelper.LogInfo("cursor is null");
			}
		}
		catch(Exception ex)
		{
			DebugHelper.LogError("exception",ex);
		}
		finally
		{
			cursor.close();
		}	
		
		return highlights;
	}

	private Highlight cursorToHighlight(Cursor cursor) {
		Highlight highlight = new Highlight();
		highlight.setId(cursor.getLong(0));
		highlight.setBookName(cursor.getString(1));
		highlight.setChapterName(cursor.getString(2));
		highlight.setVerse(cursor.getString(3));
		return highlight;
	}
	
	public void DeleteAllHighlights()
	{	
		// If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
		// delete back.
		database.beginTransaction();
		try{
			int count = database.delete( TABLE_HIGHLIGHT, null, null );
			DebugHelper.LogInfo("records deleted: "+count);
			database.setTransactionSuccessful();
		}
		catch( Exception ex){
			DebugHelper.LogInfo("Exception when deleting record: " + ex.getMessage() );
		}
		finally{
			database.endTransaction();
		}		
	}
	
	/**
	 * 
	 * @param bookName - bookname
	 * @param chapterNumber - chapter
	 * @param verseNumber - verse
	 * @return - Highlight object if its found and null if not
	 * 
	 */
	public Highlight isHighlightPresent(String bookName, String chapterNumber, String verseNumber){		
		// Only the book name is lower-cased; chapter and verse must match the stored strings
		// exactly.
		Cursor cursor = database.query(TABLE_HIGHLIGHT, allColumns, "BookName=? and Chapter=? and Verse=?", new String[] {bookName.toLowerCase(), chapterNumber, verseNumber}, null, null, null);
		Highlight highlight = null;
		
		if( cursor.moveToFirst() ){
			 // The three-argument constructor does not set the id; deleteHighlight does not need
			 // it.
			 highlight = new Highlight( cursor.getString(1), cursor.getString(2), cursor.getString(3) );
		}
		
		cursor.close();
		return highlight;
	}
	
	
}
