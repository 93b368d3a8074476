/*
 * Loads a book's SQL script from the app's "sql/" assets, splits it into statements and executes
 * them in one transaction through BibleContentDataSource, and checks whether a book file is
 * already recorded. Both public methods open the data source if it is closed and close it before a
 * normal return, so a caller's open connection on the same instance is closed too.
 */
package com.prilerel.biblia;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ContentHelper 
{
	private Context _context;
	private BibleContentDataSource _db;
	
	public ContentHelper( Context context, BibleContentDataSource db  ){
		_context = context;
		_db = db;
	}
	
	/**
	 * Opens the database if needed and always closes it before returning. Returns false when the
	 * asset cannot be read or decoded, and then nothing of it is executed.
	 */
	public boolean InsertBookRecord( String bookFileName, boolean addExtension ){	
		boolean success = false;
		
		if( _db.isOpen() == false ) {
        	_db.open();
        }
		
		String[] lines;
		try {
			// Statements end at ";" plus optional whitespace and a line break: "A;\r\nB;" splits
			// into "A" and "B;", so the last keeps its ";" unless a newline follows it.
			lines = getContent( bookFileName, addExtension ).split( ";(\\s)*[\n\r]" );
			int count = _db.executeSqlStatementsInTx( lines );
        	DebugHelper.LogInfo("Inserted " + count + " records for the book of: " + bookFileName );
	        // Reached only if reading and executing finished without an IOException.
	        success = true;
		} 
		catch (IOException e) {
			e.printStackTrace();
		}
		
		if( _db.isOpen() == true ) {
        	_db.close();
        }
		
		return success;
	}
	
	private String getContent( String bookName, boolean addExtension ) throws  IOException
	{
		// "Gênesis" cleaning matches run in CapituloActivity, so both look for the same name, with
		// ".sql" added when addExtension is true.
		String cleanName = Utils.removeAccents( bookName ).replaceAll("\\s","").toLowerCase();
		cleanName += ( addExtension ) ? ".sql" : "";
		
		DebugHelper.LogInfo("reading sql file " + cleanName );
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		AssetManager assetManager = _context.getAssets();
		
		try{
			InputStream inputStream = assetManager.open("sql/" + cleanName); 
			int i = inputStream.read();  
			while (i != -1)  
			{  
				byteArrayOutputStream.write(i);  
				i = inputStream.read();  
			}  
			inputStream.close();  
			
		}
		catch( IOException ex ){
			// Nothing is decoded after a read error, so no partial book is executed.
			ex.printStackTrace();
			throw ex;
		}
		
		// The bytes are decoded as UTF-8 only after the whole asset has been read.
		return byteArrayOutputStream.toString("UTF-8");
	}
	
	public boolean isBookFilePresent ( String bookFileName )
	{		
		if( _db.isOpen() == false ) {
        	_db.open();
        }
		
		boolean result;
		try{
			result = _db.isFilePresent( bookFileName );
		}
		catch( Exception ex ){
			DebugHelper.LogError("Error in isBookPresent():",ex);
			// A lookup error counts as "not present", so run then attempts the insert.
			result = false;
		}
		
		if( _db.isOpen() ) {
        	_db.close();
        }
		
		return result;
	}
}
