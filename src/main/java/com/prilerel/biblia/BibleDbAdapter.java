/*
 * Creates, updates, deletes and queries rows of the note table, here called orações, through the
 * database that BibleDatabaseHelper opens. open() must be called before any other method, because
 * each one uses the database field it sets, and close() releases the helper. Every row is keyed by
 * _id and holds a title, description and category plus a long timestamp, built by
 * createContentValues for both inserts and updates. Fetch methods return live Cursors that the
 * caller must close.
 */
package com.prilerel.biblia;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class BibleDbAdapter {
	
	 public static final String KEY_TITLE = "title";
	 public static final String KEY_DESCRIPTION = "description";
	 public static final String KEY_CATEGORY = "category";
     public static final String KEY_ROWID = "_id";
     public static final String KEY_DATE_SUBMITTED = "date_submitted";
     private static final String ORACOES_TABLE = "note";

	 private final Context context; 
	 private BibleDatabaseHelper dbHelper;
	 private SQLiteDatabase database;
	  
	 public BibleDbAdapter(Context context) 
	 {
	  this.context = context;
	 }
	   

	 public BibleDbAdapter open() throws SQLException 
	 {
	  dbHelper = new BibleDatabaseHelper(context);
	  database = dbHelper.getWritableDatabase();
	  return this;
	 }
	 
	 public void close() 
	 {
	  dbHelper.close();
	 }
	
   /**
    * Create a new oração
    * */
   public long createOracao(String summary, String description, String category, long date_submitted) 
   {
       // The summary argument is stored in the title column; insert returns the new row id, or -1
       // on failure.
       ContentValues initialValues = createContentValues(summary, description, category, date_submitted);
       return database.insert(ORACOES_TABLE, null, initialValues);
   }
  
   /**
    * Update the oração
    */
   public boolean updateOracao(long rowIndex, String summary, String description, String category, long date_updated) 
   {
       ContentValues updateValues = createContentValues(summary, description, category, date_updated);
       // date_updated overwrites the date_submitted column; the result is true when at least one
       // row changed.
       return database.update(ORACOES_TABLE, updateValues, KEY_ROWID + "=" + rowIndex, null) > 0;
   }
  
   /**
    * Deletes oração
    */
   public boolean deleteOracao(long rowIndex) 
   {
       // True only when a row with this _id existed and was deleted.
       return database.delete(ORACOES_TABLE, KEY_ROWID + "=" + rowIndex, null) > 0;
   }

   /**
    * Return a Cursor over the list of all oracoes in the database and specified category
    * */
   public Cursor fetchAllOracoes(String category) 
   {
	   // Returns only rows whose category equals the argument exactly, with no ordering applied.
	   return database.query(ORACOES_TABLE, new String[] {KEY_ROWID, KEY_TITLE,
			   KEY_DESCRIPTION, KEY_CATEGORY, KEY_DATE_SUBMITTED}, KEY_CATEGORY + "=?", new String[] {category}, null, null, null);
   }

   /**
    * Return a Cursor positioned at the defined oração
    */
   public Cursor fetchOracao(long rowIndex) throws SQLException
   {
       Cursor mCursor =
               database.query(true, ORACOES_TABLE, new String[] {KEY_ROWID,
               		KEY_TITLE, KEY_DESCRIPTION, KEY_CATEGORY, KEY_DATE_SUBMITTED}, KEY_ROWID + "=" + rowIndex, null,
               		null, null, null, null);
       // The cursor is moved to the first row only when one exists; otherwise it stays before the
       // first row, so callers must check getCount().
       if (mCursor != null && mCursor.getCount() > 0) {
           mCursor.moveToFirst();
       }
       return mCursor;
   }

   private ContentValues createContentValues(String title, String description, String category, long date_submitted) 
   {
       ContentValues values = new ContentValues();
       values.put(KEY_TITLE, title);
       values.put(KEY_DESCRIPTION, description);
       values.put(KEY_CATEGORY, category);
       // The timestamp is stored as a long even though the column is declared datetime.
       values.put(KEY_DATE_SUBMITTED, date_submitted);

       return values;
   }
	
}
