/*
 * Mutable holder for one highlight row. Book, chapter and verse are kept as strings, and an id can
 * be set but is never read here.
 */
package com.prilerel.biblia;

/**
 * One highlighted verse: book, chapter and verse as stored in the highlight table.
 */
public class Highlight {
	/**
	 * Stays 0 until setId is called, for example on an object built from the three-argument
	 * constructor.
	 */
	private long id;
	private String bookName;
	private String chapterName;
	private String verse;

	public Highlight() {
	}

	public Highlight(String bookName, String chapterName, String verse) {
		this.bookName = bookName;
		this.chapterName = chapterName;
		this.verse = verse;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getBookName() {
		return bookName;
	}

	public void setBookName(String bookName) {
		this.bookName = bookName;
	}

	public String getChapterName() {
		return chapterName;
	}

	public void setChapterName(String chapterName) {
		this.chapterName = chapterName;
	}

	public String getVerse() {
		return verse;
	}

	public void setVerse(String verse) {
		this.verse = verse;
	}
}
