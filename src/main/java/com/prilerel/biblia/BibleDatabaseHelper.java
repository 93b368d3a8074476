/*
 * Defines the "bibleDB" SQLite schema at version 3: note and highlight tables, plus Book, Chapter,
 * Verse, Classification and File tables for Bible content. SQLiteOpenHelper calls onCreate when
 * the database does not exist, and onUpgrade when the stored version is older. onCreate builds
 * every table and seeds the two classification rows. onUpgrade applies one step for each version
 * between the old and new versions, all inside a single transaction. When newVersion is not
 * greater than oldVersion, onUpgrade drops every table and rebuilds it, so stored notes and
 * highlights are lost.
 */
package com.prilerel.biblia;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BibleDatabaseHelper extends SQLiteOpenHelper{

	public static final String TABLE_NOTE = "note";
	public static final String TABLE_HIGHLIGHT = "highlight";
	
	//New Tables Version 3
	public static final String TABLE_BOOK = "Book";
	public static final String TABLE_CHAPTER = "Chapter";
	public static final String TABLE_VERSE = "Verse";
	public static final String TABLE_CLASSIFICATION = "Classification";
	
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_BOOKNAME = "BookName";
	public static final String COLUMN_CHAPTER = "Chapter";
	public static final String COLUMN_VERSE = "Verse";
	
	private static final String DATABASE_NAME = "bibleDB";
	/**
	 * Raising this number requires a matching case in onUpgrade; otherwise the default branch only
	 * logs.
	 */
	private static final int DATABASE_VERSION = 3;
	
	/**
	 * Note rows are read and written by BibleDbAdapter; IF NOT EXISTS lets this run again without
	 * error.
	 */
	private static final String ORACAO_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NOTE + "(" 
    + COLUMN_ID + " integer primary key autoincrement, "
    + "title text not null, "
    + "description text not null, "
    + "category text not null, "
    + "date_submitted datetime not null);";
	
	private static final String HIGHLIGHT_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_HIGHLIGHT + "(" 
            + COLUMN_ID + " integer primary key autoincrement, "
            + COLUMN_BOOKNAME + " text not null, "
            + COLUMN_CHAPTER + " text not null, "
            + COLUMN_VERSE + " text not null);";
	
	//New Tables Version 3
		
		private static final String BOOK_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_BOOK + "(" 
	            + "_id integer primary key autoincrement, "
	            + "BookId integer not null, "
	            + "BookName text not null, "
	            + "ClassificationId integer not null);";
		
		private static final String CHAPTER_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_CHAPTER + "(" 
	            + "_id integer primary key autoincrement, "
	            + "ChapterId integer not null, "
	            + "BookId integer not null);";
		
		private static final String VERSE_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_VERSE + "(" 
	            + "_id integer primary key autoincrement, "
	            + "VerseId integer not null, "
	            + "VerseText text not null, "
	            + "LastModified DATETIME, "
	            + "ChapterId integer not null, "
	            + "BookId integer not null);";
		
		private static final String CLASSIFICATION_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_CLASSIFICATION + "(" 
	            + "_id integer primary key autoincrement, "
	            + "ClassificationId integer not null, "
	            + "ClassificationText text);";
		
		/**
		 * Records which content script files were applied; FileName has no unique constraint.
		 */
		private static final String FILE_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS File(_id integer primary key autoincrement, FileName text);";
	
	public BibleDatabaseHelper(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	@Override
    public void onCreate(SQLiteDatabase db) 
	{
		db.execSQL(ORACAO_TABLE_CREATE);
		db.execSQL(HIGHLIGHT_TABLE_CREATE);
		
		db.execSQL(BOOK_TABLE_CREATE);
		db.execSQL(CHAPTER_TABLE_CREATE);
		db.execSQL(VERSE_TABLE_CREATE);
		db.execSQL(CLASSIFICATION_TABLE_CREATE);
		db.execSQL(FILE_TABLE_CREATE);

		// Seeds classification ids 1 and 2, which Book.ClassificationId refers to and the content
		// search query joins on.
		populateClassificationTable(db);
    }
	
	private void populateClassificationTable(SQLiteDatabase db){
		db.execSQL("INSERT INTO CLASSIFICATION (ClassificationId,ClassificationText) VALUES (1,'Velho Testamento')");
		db.execSQL("INSERT INTO CLASSIFICATION (ClassificationId,ClassificationText) VALUES (2,'Novo Testamento')");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		if(newVersion > oldVersion){
			db.beginTransaction();
			boolean dbUpgradeSuccess = true;
			// Upgrading from 1 to 3 runs the step for version 2 and then the step for version 3.
			for(int version = oldVersion; version < newVersion; version++){
				int dbUpgradeVersion = version + 1;
				switch(dbUpgradeVersion){
				case 2:
					dbUpgradeSuccess = upgradeToVersion2(db);
					break;
				case 3:
					dbUpgradeSuccess = upgradeToVersion3(db);
					break;
				// An unknown target version leaves dbUpgradeSuccess unchanged, so the loop keeps
				// going.
				default:
					DebugHelper.LogInfo("Error upgrading the database to version: " + newVersion);
					break;
				}
				
				// Stops at the first failed step; because the transaction is then never marked
				// successful, endTransaction rolls back every step.
				if(!dbUpgradeSuccess){
					break;
				}
			}
			if(dbUpgradeSuccess){
				db.setTransactionSuccessful();
			}
			db.endTransaction();
		}else{
			clearDatabase(db);
			onCreate(db);
		}
	}
	
	private boolean upgradeToVersion2(SQLiteDatabase db){
		try{
			// IF NOT EXISTS makes this step harmless if the table is already there.
			db.execSQL(HIGHLIGHT_TABLE_CREATE);
			return true;
		}
		catch(Exception e){
			DebugHelper.LogError("error upgrading db to version 2", e);
			return false;
		}
	}
	
	private boolean upgradeToVersion3(SQLiteDatabase db){
		try{
			db.execSQL(BOOK_TABLE_CREATE);
			db.execSQL(CHAPTER_TABLE_CREATE);
			db.execSQL(VERSE_TABLE_CREATE);
			db.execSQL(CLASSIFICATION_TABLE_CREATE);
			db.execSQL(FILE_TABLE_CREATE);
			// Seeds the classification rows just as onCreate does for a new database.
			populateClassificationTable(db);
			return true;
		}
		catch(Exception e){
			DebugHelper.LogError("error upgrading db to version 2", e);
			return false;
		}
	}
	
	/**
	 * Drops all seven tables that onCreate builds, so onCreate can rebuild them from scratch.
	 */
	private void clearDatabase(SQLiteDatabase db){
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTE);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_HIGHLIGHT);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOK);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHAPTER);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_VERSE);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CLASSIFICATION);
		db.execSQL("DROP TABLE IF EXISTS File");
	}
	
}
