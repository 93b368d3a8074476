/*
 * Shows the Bible's books in two expandable groups, one per testament, and opens the chapter list
 * of a tapped book. onCreate fills groupNames and books through populateItems before building
 * BibleBookAdapter over them, so the adapter starts with both lists filled. Names and chapter
 * counts come from BookFileLocation, sorted by key when the ordering preference is on. Each name
 * is lowercased, classified by testament and stored as a capitalized Book. A child click sends
 * that book's name in the "BookName" extra to LivroActivity_Custom.
 */
package com.prilerel.biblia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

public class LerBiblia_ExpandableListViewActivity extends DashboardExpandableListActivity {

	String[] bookArray = null;
	/**
	 * groupNames and books are parallel by index: group 0 is the first name added and the Old
	 * Testament list, group 1 the second name and the New Testament list, so the adds in
	 * populateItems must stay in the same order.
	 */
	ArrayList<String> groupNames = new ArrayList<String>();
	ArrayList<ArrayList<Book>> books = new ArrayList<ArrayList<Book>>();
	private BibleBookAdapter expListAdapter;
	private PreferenceHelper helper;
	private Context currentContext;

	@Override
	public void onCreate(Bundle icicle) {

		super.onCreate(icicle);
		setContentView(R.layout.main2);
		hideKeyboard();
		initiateListActivity();
	
		populateItems();

		expListAdapter = new BibleBookAdapter(this, groupNames, books);
		setListAdapter(expListAdapter);
	
	}

	private void hideKeyboard() {
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
	
	private void populateItems() {
		try {

			helper = new PreferenceHelper(getBaseContext());
			groupNames.add("Velho Testamento");
			groupNames.add("Novo Testamento");
			int x = 0;
			int y = 0;
			BookFileLocation bookFile = new BookFileLocation();
			
			 LinkedHashMap<String, String> hashMap;
			 
			 // When getOrdemDosLivros is true the map is rebuilt sorted by key in ascending order;
			 // otherwise BookFileLocation's own order is kept, and that order is the display order
			 // inside each group.
			 if(helper.getOrdemDosLivros())
			 {
				 hashMap = SortingHelper.sortMapByKey(bookFile.getChapterCount(), SortingOrder.ASCENDING);
			 }
			 else
			 {
			 	hashMap = bookFile.getChapterCount();
			} 
			
			Collection<String> chapterCountValues = hashMap.values();
			Collection<String> bookCollection = hashMap.keySet();

			// chapterCounts and bookArray are filled from values() and keySet() of the same
			// LinkedHashMap. Because both follow its iteration order, index i pairs a book with
			// its count.
			String[] chapterCounts = new String[chapterCountValues.size()];
			
			for (String count : chapterCountValues) {
				chapterCounts[x] = count;
				x++;
			}

			bookArray = new String[bookCollection.size()];
			for (String name : bookCollection) {
				bookArray[y] = name.toLowerCase();
				y++;
			}

			// create books list
			ArrayList<Book> newTestamentBooks = new ArrayList<Book>();
			ArrayList<Book> oldTestamentBooks = new ArrayList<Book>();

			for (int i = 0; i < bookArray.length; i++) {
				TestamentClassification c = bookFile.GetTestamentClassification(bookArray[i]);
				// A name with no classification is only logged and appears in neither group.
				if(c == null)
				{
					DebugHelper.LogInfo(bookArray[i] + " is null");
				}
				else if (c == TestamentClassification.Old_Testament) {
					// Integer.parseInt throws on a non-numeric count; the catch below then ends
					// the whole fill, leaving books without its two lists although groupNames
					// already holds both names.
					oldTestamentBooks.add(new Book(Utils.printCapitalized(bookArray[i]), Integer.parseInt(chapterCounts[i])));

				} else {
					newTestamentBooks.add(new Book(Utils.printCapitalized(bookArray[i]), Integer.parseInt(chapterCounts[i])));

				}
			}

			books.add(oldTestamentBooks);
			books.add(newTestamentBooks);
			
		} catch (Exception e) {
			DebugHelper.LogError("Error Inserting book to classification",e);
		}

	}

	private void initiateListActivity() {
		setTitleFromActivityLabel(R.id.title_text);		
	}

	@Override
	public void onContentChanged() {
		DebugHelper.LogInfo("onContentChanged");
		super.onContentChanged();

	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {

		final Book b = (Book) expListAdapter.getChild(groupPosition,
				childPosition);
		String bookName = b.getName();
		currentContext = parent.getContext();
		// The name goes through the same lowercase-then-capitalize steps that populateItems used
		// when it built the Book.
		String chosenBook = Utils.printCapitalized(bookName.toLowerCase());
		
		Intent myIntent = new Intent();
		myIntent.setClass(this.currentContext,
				LivroActivity_Custom.class);

		// Create a new Bundle and add required parameters
		Bundle extraBundle = new Bundle();
		extraBundle.putString("BookName", chosenBook);
		myIntent.putExtras(extraBundle);
		
		//load the new activity and pass the bundle data..
		startActivity(myIntent);

		// Returning false reports the click to the ExpandableListView as not consumed.
		return false;
	}

}
