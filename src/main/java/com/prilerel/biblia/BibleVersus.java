/*
 * Pairs a verse number with its text in two public mutable fields.
 */
package com.prilerel.biblia;

public class BibleVersus {
	public int verseNumber;
	public String verseText;
	
	public BibleVersus(){}
	
	public BibleVersus(int verseNumber, String verseBody){
		this.verseNumber = verseNumber;
		this.verseText = verseBody;
	}

}
