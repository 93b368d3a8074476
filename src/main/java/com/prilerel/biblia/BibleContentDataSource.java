/*
 * Runs the SQL behind the Bible content screens against the database supplied by
 * BibleDatabaseHelper. open() must be called first, because every other method uses the db or
 * dbHelper field it sets. One group of methods runs batches of SQL statements and records which
 * script files were applied, in the File table. The remaining methods read books, chapter verse
 * counts, chapter verses and search matches into ListItem, Verse and SearchResult objects. Most
 * methods catch errors, log them through DebugHelper and return false, -1, 0 or an empty list
 * instead of throwing.
 */
package com.prilerel.biblia;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class BibleContentDataSource {
	
	
	private final String TABLE_BOOK = "Book";	
	private final String TABLE_FILE = "File";
	/**
	 * For each chapter of the named book, a subquery counts the verses with the same bookid and
	 * chapterid, and GROUP BY keeps one row per chapter, in ascending chapter order.
	 */
	private final String SQL_CHAPTER_AND_VERSE_COUNT = "SELECT\tc.chapterid, (SELECT COUNT(*) FROM verse AS v WHERE v.bookid = b.bookid AND v.chapterid = c.chapterid) AS ChapterCount FROM book AS b INNER JOIN\tchapter AS c ON c.bookid = b.bookid WHERE b.bookname =? GROUP BY b.bookid,\tc.chapterid ORDER BY c.chapterid ASC";
	private final String SQL_BOOK_CHAPTER = "SELECT v.verseid, v.verseText FROM verse AS v INNER JOIN Book AS b ON b.bookid = v.bookid WHERE b.BookName =? AND v.chapterid =? ORDER BY v.verseid asc";
	/**
	 * Joins each verse to its book and to the book's classification text; the LIKE argument comes
	 * from getVerseBySearchQuery.
	 */
	private final String SQL_SEARCH_QUERY = "SELECT b.bookname, cl.Classificationtext, v.chapterid, v.verseid, v.versetext FROM verse v INNER JOIN book AS b ON b.bookid = v.bookid INNER JOIN classification AS cl ON cl.classificationid = b.classificationid WHERE v.versetext LIKE ?";
	private final String SQL_PRESENT_BOOK_COUNT = "SELECT COUNT(bookid) FROM book ";
	private final String SQL_PRESENT_FILENAME = "SELECT FileName FROM File WHERE FileName = ?";


	private SQLiteDatabase db;
	private BibleDatabaseHelper dbHelper;
	private final Context context;
	
	/**
	 * Filled by getChapterCountByBook and read through the getter that follows.
	 */
	private ArrayList<ListItem> chapterVerseCounts;
	
	public ArrayList<ListItem> getChapterVerseCounts() {
		return chapterVerseCounts;
	}

	public BibleContentDataSource(Context context){
		this.context = context;
	}
	
	/**
	 * dbHelper is only set by open(), so calling this first throws a NullPointerException.
	 */
	public void close() {
		dbHelper.close();
	}

	/**
	 * Each call creates a new helper; getWritableDatabase creates or upgrades the schema the first
	 * time it runs.
	 */
	public BibleContentDataSource open() throws SQLException {
		dbHelper = new BibleDatabaseHelper(context);
		db = dbHelper.getWritableDatabase();
		return this;
	}
	
	public boolean isOpen(){
		return db != null && db.isOpen();
	}
	
	/**
	 * execute the sql statements in a transaction
	 * @return number of statements executed
	 */
	public int executeSqlStatementsInTx(String[] statements){
		// Errors in single statements are caught inside executeSqlStatements, so the transaction
		// is still marked successful and the statements that worked are committed. Only an
		// exception that escapes that method rolls the batch back.
		db.beginTransaction();
		DebugHelper.LogInfo("started transaction");
		try{
			int statementExecutionCount = executeSqlStatements(statements);
			db.setTransactionSuccessful();
			return statementExecutionCount;
		}finally{
			db.endTransaction();
			DebugHelper.LogInfo("ended transaction");
		}
	}

	public int executeSqlStatements(String[] statements) {
		int count = 0;
		int errorCount = 0;
		DebugHelper.LogInfo("executing statement");
		for (String line : statements) {			
			// Blank or whitespace-only entries are skipped and not counted.
			line = line.trim();
			if(line.length() > 0){
				try {
					db.execSQL(line);
					count ++;
				} catch (Exception e) {
					DebugHelper.LogError("Error inserting record: "+ line, e);
					errorCount++;
				}	
			}
		}
		DebugHelper.LogInfo("error count: "+ errorCount);
		DebugHelper.LogInfo("ended executing statement");
		DebugHelper.LogInfo("count: "+ count);
		return count;		
	}
	
	public boolean isBookFilePresent(String bookFileName){
		Cursor cursor = null;
		try {
			String[] columns = { "FileName" };
			cursor = db.query(TABLE_FILE, columns, "FileName=?",
					new String[] { bookFileName }, null, null, null);
			// True when the File table holds at least one row with exactly this name.
			return cursor != null && cursor.getCount() > 0;
		} catch (Exception e) {
			DebugHelper.LogError("Error in isBookPresent():", e);
			return false;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
	
	public boolean isBookPresent(String bookName){
		Cursor cursor = null;
		try {
			String[] columns = { "BookId" };
			// The name is upper-cased before the comparison, so it matches only book names stored
			// in upper case.
			cursor = db.query(TABLE_BOOK, columns, BibleDatabaseHelper.COLUMN_BOOKNAME + "=?",
					new String[] { bookName.toUpperCase() }, null, null, null);
			
			return cursor.getCount() > 0;
		} catch (Exception e) {
			DebugHelper.LogError("Error in isBookPresent():", e);
			return false;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Returns column 0 of the first row as an int. An empty result makes getInt throw, and that
	 * error, like any other, is logged and yields 0.
	 */
	public int executeSelectStatement(String statement){
		int count = 0;
		DebugHelper.LogInfo("executing statement");		
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(statement, null);
			cursor.moveToNext();
			count = cursor.getInt(0);
		} catch (Exception e) {
			DebugHelper.LogError("Error inserting record: "+ statement, e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}			
		DebugHelper.LogInfo("ended executing statement");
		return count;
	}

	/**
	 * Rebuilds chapterVerseCounts. On a query error it returns false, and the list keeps whatever
	 * rows were added before the error.
	 */
	public boolean getChapterCountByBook(String bookName) {
		chapterVerseCounts = new ArrayList<ListItem>(); 
		ListItem listItem;
		Cursor cursor = null;
		try {
			// Unlike GetBookChapter, the book name is passed as given, not upper-cased.
			cursor = db.rawQuery(SQL_CHAPTER_AND_VERSE_COUNT, new String[] {bookName});
			if (cursor != null) {
				while (cursor.moveToNext()) {
					int chapter = cursor.getInt(0);
					int verseCount = cursor.getInt(1);
					listItem = new ListItem();
					// A chapter 3 row with 25 verses becomes "Capítulo 3" over "25 Versículos".
					listItem.setTopText("Capítulo "+chapter);
					listItem.setBottomText(verseCount+" Versículos");
					chapterVerseCounts.add(listItem);
			    }
			}
		} catch (Exception e) {
			DebugHelper.LogError("Error in getChapterCountByBook():", e);
			return false;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return true;
	}

	public ArrayList<Verse> GetBookChapter(String bookName, String chapter){
		ArrayList<Verse> verses = new ArrayList<Verse>();
		Cursor cursor = null;
		try {
			// The chapter is bound as a string parameter, and the rows come back in verseid order.
			// An error is logged, and the list returned holds whatever rows were read before it.
			cursor = db.rawQuery(SQL_BOOK_CHAPTER, new String[] {bookName.toUpperCase(), chapter});
			if (cursor != null) {
				while (cursor.moveToNext()) {
					Verse verse = new Verse(cursor.getInt(0), cursor.getString(1));
					verses.add(verse);
			    }
			}
		} catch (Exception e) {
			DebugHelper.LogError("Error in GetBookChapter():", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return verses;
	}
	

	public ArrayList<SearchResult> getVerseBySearchQuery(String query){
		ArrayList<SearchResult> searchResult = new ArrayList<SearchResult>();
		// Spaces inside the wildcards mean the term must have a space on each side: "amor" matches
		// "o amor é" but not "amor," or a verse that starts with "amor". Any % or _ in the query
		// act as wildcards too.
		String formattedQuery = "% " + query + " %";
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(SQL_SEARCH_QUERY, new String[]{formattedQuery});
			if(cursor != null){
				while(cursor.moveToNext()) {
					SearchResult result = new SearchResult(cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3), cursor.getString(4));
					searchResult.add(result);			
				}
			}
		} catch (Exception e) {
			DebugHelper.LogError("Error in getVerseBySearchQuery():", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return searchResult;		
	}

	public int getBookCount(){
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(SQL_PRESENT_BOOK_COUNT, null);
			// -1 signals that there is no row or that an error occurred, which keeps it distinct
			// from a real count of 0.
			if(cursor != null && cursor.moveToNext()) {
				return cursor.getInt(0);
			}else{
				return -1;
			}
		} catch (Exception e) {
			DebugHelper.LogError("Error in getBookCount():", e);
			return -1;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}				
	}
	/**
	 * The file name defaults to having ".sql" appended.
	 */
	public void insertFileNameRecord(String fileName){
		insertFileNameRecord(fileName, true);
	}

	public void insertFileNameRecord(String fileName, boolean hasExtension){
		// For example, "genesis" becomes "genesis.sql"; when hasExtension is false the name is
		// stored unchanged.
		fileName = fileName + (hasExtension ? ".sql" : "");
		ContentValues values = new ContentValues();
		values.put("FileName", fileName);
		try{
			// The File table puts no unique constraint on FileName, so repeated calls add
			// duplicate rows, and an insert failure is only logged.
			db.insertOrThrow(TABLE_FILE, null, values);
		}catch(SQLException sqle){
			DebugHelper.LogError("error inserting File Name Record: ", sqle);
		}
	}

	public boolean isFilePresent(String fileName) {
		Cursor cursor = null;
		try {
			String[] params = { fileName };
			cursor = db.rawQuery(SQL_PRESENT_FILENAME, params);		
			return cursor != null && cursor.getCount() > 0;
		} catch (Exception e) {
			DebugHelper.LogError("Error in isFilePresent():", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return false;
	}
}
