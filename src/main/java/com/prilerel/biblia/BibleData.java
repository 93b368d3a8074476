/*
 * Holds one process-wide string array in a static field that starts null and can be replaced from
 * anywhere.
 */
package com.prilerel.biblia;

public class BibleData {

	public  static String[] bibleContent = null;
	
	
	public static String[] getBibleContent() {
		return bibleContent;
	}

	public static void setBibleContent(String[] bibleContent) {
		BibleData.bibleContent = bibleContent;
	}
	
}
