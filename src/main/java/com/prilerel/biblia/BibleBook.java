/*
 * Pulls books, chapters and verses out of text marked up as <b n="...">, <c n="..."> and <v
 * n="..."> elements using regular expressions, and reads such text from an app asset. ReadBookFile
 * returns the decoded asset without storing it, and no method here assigns the public bookText
 * field. GetBookText and CountNumberOfChapters both read bookText, so it must be set before they
 * are called. The other parsers work on whatever string they are given, so GetChapterText can take
 * a book returned by GetBookText, and GetAllVerses a chapter returned by GetChapterText.
 */
package com.prilerel.biblia;

import android.app.Activity;
import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BibleBook extends Activity {
	private String bookName;
	private int numberOfChapters;
	/**
	 * Raw marked-up text searched by GetBookText and CountNumberOfChapters; a null value makes
	 * both throw when the matcher is built.
	 */
	public String bookText;
	private ArrayList<String> bookNamesAndChapterNumbers;
	private ArrayList<String> searchText;
	private int searchResultCount;
	/**
	 * One ListItem per chapter, in document order, rebuilt by each CountNumberOfChapters call.
	 */
	private ArrayList<ListItem> chapterVerseCounts;

	public ArrayList<String> getBookNamesAndChapterNumbers() {
		return bookNamesAndChapterNumbers;
	}

	public void setBookNamesAndChapterNumbers(ArrayList<String> bookNamesAndChapterNumbers) {
		this.bookNamesAndChapterNumbers = bookNamesAndChapterNumbers;
	}

	public int getNumberOfChapters() {
		return numberOfChapters;
	}

	public void setNumberOfChapters(int numberOfChapters) {
		this.numberOfChapters = numberOfChapters;
	}

	public void setSearchText(ArrayList<String> searchText) {
		this.searchText = searchText;
	}

	public String getBookName() {
		return bookName;
	}

	public void setBookName(String bookName) {
		this.bookName = bookName;
	}
	public ArrayList<String> getSearchText(){
		return this.searchText;
	}
	public ArrayList<ListItem> getChapterVerseCounts(){
		return this.chapterVerseCounts;
	}
	public void setChapterVerseCounts(ArrayList<ListItem> chapterVerseCounts){
		this.chapterVerseCounts = chapterVerseCounts;
	}
	public BibleBook(){}
	
	public BibleBook(String bookName){
		this.bookName = bookName;
	}
	
	public static ArrayList<String> GetAllVerses(String chapter) {
		// Lazy .*? stops each match at the first closing </v> tag, and DOTALL lets a verse body
		// span lines; group 2 is the body only, and the n attribute is dropped.
		String str = "<v n=\"\\s*(.*?)\\s*\">(.*?)<\\/v>";
		Pattern p = Pattern.compile(str, Pattern.MULTILINE | Pattern.DOTALL
				| Pattern.CASE_INSENSITIVE);
		Matcher m = p.matcher(chapter);
		ArrayList<String> verses = new ArrayList<String>();
		while (m.find())
			verses.add(m.group(2));
		return verses;
	}

	public String GetChapterText(String livro, String capituloNumero) {
		// The chapter number is spliced into the pattern, so only an exact n value matches,
		// ignoring surrounding spaces: "3" matches <c n=" 3 "> but not <c n="13">. If no chapter
		// matches, the method returns "".
		String str = "<c n=\"\\s*" + capituloNumero + "\\s*\">(.*?)<\\/c>";
		Pattern p = Pattern.compile(str, Pattern.MULTILINE | Pattern.DOTALL
				| Pattern.CASE_INSENSITIVE);
		Matcher m = p.matcher(livro);
		if (m.find()) {
			return m.group(1);
		}
		return "";
	}

	public String GetBookText() {
		// Matches the b element whose n attribute equals bookName, ignoring case and surrounding
		// spaces.
		String str = "<b n=\"\\s*" + this.bookName + "\\s*\">(.*?)<\\/b>";
		Pattern p = Pattern.compile(str, Pattern.MULTILINE | Pattern.DOTALL
				| Pattern.CASE_INSENSITIVE);
		Matcher m = p.matcher(bookText);
		if (m.find()) {
			// group() is the whole match, including the b tags, unlike GetChapterText, which
			// returns only the inner text.
			return m.group();
		}
		return "";
	}

	public void CountNumberOfChapters() {
		chapterVerseCounts = new ArrayList<ListItem>(); 
		ListItem tmpObj;
		String chapterStringPattern = "<c n=\"\\s*(.*?)\\s*\">(.*?)<\\/c>";
		String verseStringPattern = "<v n=\"(.*?)\">(.*?)<\\/v>";
		Pattern chapterPattern = Pattern.compile(chapterStringPattern, Pattern.MULTILINE | Pattern.DOTALL
				| Pattern.CASE_INSENSITIVE);
		// Unlike GetAllVerses, this pattern has no DOTALL flag, so a verse whose body contains a
		// line break is not counted here.
		Pattern versePattern = Pattern.compile(verseStringPattern, Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);
		Matcher chapterMatcher = chapterPattern.matcher(bookText);
		Matcher verseMatcher;
		int chapterCounter = 0; // chapter counter
		while (chapterMatcher.find()) {
			// Labels use the position of the chapter, not its n attribute: the third c element
			// found becomes "Capítulo 3" whatever its n says.
			chapterCounter++;
			String tmpChapter = chapterMatcher.group(2);
			verseMatcher = versePattern.matcher(tmpChapter);
			int verseCounter = 0; // verse counter
			while (verseMatcher.find()) {
				verseCounter++;
			}	
		tmpObj = new ListItem();
		tmpObj.setTopText("Capítulo "+chapterCounter);
		tmpObj.setBottomText(verseCounter+" Versículos");
		chapterVerseCounts.add(tmpObj);
		}
		numberOfChapters = chapterCounter;
	}

	public String ReadBookFile(String bookName) throws UnsupportedEncodingException {
		String string = "";
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		// getAssets comes from this class being an Activity, so the call relies on its context.
		AssetManager am = getAssets();
		InputStream is;
		try {
			is = am.open(GetRawFileName(bookName));
			int i;
			// Copies the stream one byte at a time into the buffer until read() returns -1.
			i = is.read();
			while (i != -1) {
				outputStream.write(i);
				i = is.read();
			}
			is.close();
			// ISO-8859-1 maps each byte to exactly one character; any IOException makes the method
			// return "".
			string = outputStream.toString("ISO-8859-1");
		} catch (IOException e) {
			string = "";
			e.printStackTrace();
		}
		return string;
	}

	public String[] BuildSearchResult() {
		// Builds labels numbered from 1, so a count of 3 gives "Resultado 1", "Resultado 2" and
		// "Resultado 3"; a count of 0 gives an empty array.
		String[] resultado = new String[searchResultCount];
		for (int i = 0; i < searchResultCount; i++) {
			resultado[i] = "Resultado " + (i + 1);
		}
		return resultado;
	}

	public String GetRawFileName(String bookName) {
		// For example, "Genesis" becomes "Genesis.xml", the asset path opened by ReadBookFile.
		return bookName + ".xml";
	}
}
