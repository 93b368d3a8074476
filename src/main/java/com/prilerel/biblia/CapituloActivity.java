/*
 * Shows one chapter as a column of verse TextViews, with stepping to the next or previous chapter,
 * verse highlighting and a long-press menu of verse actions. onCreate reads the book, chapter,
 * referer, verse and query extras. An empty referer renders at once; any other starts run on a
 * worker thread, which loads the book's SQL asset if needed and posts to handler. onClickNext and
 * onClickPrevious move bookName and chapterNumber, run the same worker, and the handler then
 * starts this activity again for the new chapter. Highlights use a HighlightDataSource that is
 * opened in onCreate and closed in onDestroy.
 */
package com.prilerel.biblia;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.text.Html;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CapituloActivity extends DashboardActivity implements Runnable
{
	/**
	 * Static, so it is shared by every instance; each worker start replaces it, and the handler
	 * dismisses whichever dialog was shown last.
	 */
	private static ProgressDialog pd;
	private String bookName;
	private String chapterNumber;
	private String verseNumber;
	private String referer;
	private String query;
	private BibleBook bibleBook;
	private LinearLayout layout;
	private ScrollView scroll_view;
	private TextView textView;
	private BookFileLocation bookLocation;
	/**
	 * Chapter counts as strings, keyed by upper-case book name; its iteration order is what
	 * GetNextBook uses to find the neighbouring book.
	 */
	private LinkedHashMap<String, String> map;
	/**
	 * Set by the navigation clicks before the worker starts, so that the handler launches a new
	 * screen instead of rendering here.
	 */
	private boolean NavigationAction;
	private String searchedBookName;
	private String searchedChapterNumber;
	/**
	 * Set when the buttons were hidden during a search load, so that the handler shows them again
	 * only once.
	 */
	private boolean showNavigation;
	private HighlightDataSource dbHelper;
	private ArrayList<Highlight> highlights;
	PreferenceHelper preferenceHelper=null;
	private PreferenceHelper preferences;
	
	/**
	 * Created during construction on the UI thread, so handleMessage runs there even though run
	 * posts from the worker.
	 */
	private Handler handler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			try
			{
				pd.dismiss();
				// This test ignores case, but setContentToControls uses case-sensitive equals on
				// the same value for search highlighting. A navigation message leaves this screen's
				// chapter as it is.
				if(referer.equalsIgnoreCase("searchActivity") && !NavigationAction)
				{
					setContentToControls();
					if(showNavigation)
					{
						showNavigationButtons();
						showNavigation=false;
					}
					scroll_view.smoothScrollTo(0, 0);
				}
				// onClickNext and onClickPrevious set this after they have already moved bookName
				// and chapterNumber. Once the new screen is started, this screen gets back the
				// chapter that it shows.
				if(NavigationAction)
				{
					CreateBundleAndStartActivity();
					bookName=searchedBookName;
					chapterNumber=searchedChapterNumber;
				}
			}	
			catch(Exception e)
			{
				DebugHelper.LogError("Exception on Capitulo Activity - HandleMessage()", e);
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capitulo_navigation);
		
		scroll_view=(ScrollView)findViewById(R.id.ScrollView01);
		
		GetHighlightsFromDB(); // opens connection to DB
		preferences = new PreferenceHelper(this.getBaseContext());
		// Must come before setActivityTitle and getChapterText, which both read bookName and
		// chapterNumber set here.
		getActivityBundleKeys();
		setActivityTitle();
		getChapterText();
		
		// Only the navigation buttons read map, and they can be clicked only after onCreate
		// returns.
		bookLocation=new BookFileLocation();
		map=bookLocation.getChapterCount();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		dbHelper.close();
	}
	
	private void GetHighlightsFromDB(){
		dbHelper = new HighlightDataSource(this);
		dbHelper.open();
	}
	
	/**
	 * The count covers every row getAllHighlights returns, which is not narrowed to bookName, and
	 * the list is kept in highlights.
	 */
	public int GetHighlightCount(){
		highlights = dbHelper.getAllHighlights(bookName);
		return highlights.size();
	}
	
	public void onUserInteraction(){
	}
	
	/**
	 * At onCreate NavigationAction is still false, so a fresh screen takes the referer branch.
	 */
	private void getChapterText()
	{
		if(NavigationAction)
		{
			DebugHelper.LogInfo("in navigation: ");
			bibleBook=new BibleBook(bookName);
			startNewThread();
			NavigationAction=false;
		}
		else
		{	
			// An empty referer, as CreateBundleAndStartActivity sends, renders on the UI thread
			// with no worker and no progress dialog.
			if(referer.equals(""))
			{
				DebugHelper.LogInfo("referer = ''");
				getFormControls();
		    	setContentToControls();		
			}
			else
			{
				// The buttons stay hidden until the worker finishes, so the user cannot navigate
				// while the chapter is loading.
				hideNavigationButtons();
				hideKeyboard();				
				
				bibleBook=new BibleBook(bookName);
				startNewThread();					
			}
		}
		
	}
		
	private void hideNavigationButtons()
	{
		ImageButton previousButton=(ImageButton)findViewById(R.id.imgButton_prevNavigation);		
		ImageButton nextButton=(ImageButton)findViewById(R.id.imgButton_nextNavigation);
		
		previousButton.setVisibility(android.view.View.INVISIBLE);
		nextButton.setVisibility(android.view.View.INVISIBLE);
		
		showNavigation=true;
	}
	
	private void showNavigationButtons()
	{
		ImageButton previousButton=(ImageButton)findViewById(R.id.imgButton_prevNavigation);		
		ImageButton nextButton=(ImageButton)findViewById(R.id.imgButton_nextNavigation);
		
		previousButton.setVisibility(android.view.View.VISIBLE);
		nextButton.setVisibility(android.view.View.VISIBLE);
	}
	
	
	private void setActivityTitle()
	{
		// For bookName "JÓ" and chapter "3" the title is the capitalized lower-case name followed
		// by " 3".
		this.setTitleFromActivityLabel(R.id.title_text, Utils.printCapitalized(bookName.toLowerCase(Locale.getDefault())) + " " + chapterNumber);
	}
	
	private void hideKeyboard()
	{
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}
	
	/**
	 * Shows a modal, non-cancelable progress dialog, then runs this activity's run on a new
	 * thread.
	 */
	private void startNewThread()
	{
		String capitalizedName = Utils.printCapitalized(bookName.toLowerCase(Locale.getDefault()));
		
		pd = ProgressDialog.show(this, "Lendo o Livro de " + capitalizedName ,
		" e o capítulo " + chapterNumber +" do livro de " + 
		bookName, true, false);
		Thread thread = new Thread(this);
		thread.start();
	}

	/**
	 * The worker inserts the book from its asset when its file is not recorded yet, as
	 * LivroActivity_Custom does, then posts a message. Rendering happens in the handler on the UI
	 * thread.
	 */
	public void run()
	{
		// Creates its own data source and helper, separate from dbHelper, so the worker does not
		// share the UI thread's connection.
		BibleContentDataSource db = new BibleContentDataSource(this);
		ContentHelper contentHelper = new ContentHelper(this, db);
		// Accents are removed, whitespace is dropped and the result is lower-cased; this is the
		// same cleaning getContent uses to find the asset.
		String fileName = Utils.removeAccents(bookName).replaceAll("\\s","").toLowerCase();
		// The && short-circuits: the asset is read only when no file record is found, and the
		// record is written only if the insert reported success.
		if (!contentHelper.isBookFilePresent(fileName + ".sql") && contentHelper.InsertBookRecord(bookName, true))
		{
			db.open();
			db.insertFileNameRecord(fileName);
			db.close();
		}
		// The message carries no data; the handler decides what to do from referer and
		// NavigationAction.
		handler.sendEmptyMessage(0);
	}

	/**
	 * Reads the asset named by bibleBook.GetRawFileName one byte at a time; an IOException yields
	 * an empty string.
	 */
	public String ReadBookFile(String bookName) throws UnsupportedEncodingException 
	{
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();  
		
		String content;
		AssetManager assetManager = getAssets();
		try 
		{
			InputStream inputStream = assetManager.open(bibleBook.GetRawFileName(bookName));
			int i = inputStream.read();  
			while (i != -1)  
			{  
				byteArrayOutputStream.write(i);  
				i = inputStream.read();  
			}  
			inputStream.close();  
			
			content = byteArrayOutputStream.toString("ISO-8859-1");
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
			content = "";
		} 		    
		
		return content;		
	}

	protected void onResume()
	{		
		super.onResume();
	}
	/**
	 * Rebuilds capitulo_layout from scratch: each verse of bookName and chapterNumber becomes one
	 * TextView with highlight, font and menu setup.
	 */
	private void setContentToControls()
	{
		try
		{
			layout=(LinearLayout)findViewById(R.id.capitulo_layout);
			layout.removeAllViews();
			
			preferenceHelper=new PreferenceHelper(getBaseContext());
			String typeFontPreference=preferenceHelper.getFontFacePreference();
									
			BibleContentDataSource db=new BibleContentDataSource(this);
			ArrayList<Verse> versos = null;
			db.open();
			try
			{
				versos=db.GetBookChapter(bookName, chapterNumber);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			// If GetBookChapter throws, versos stays null and versos.size() throws; the outer
			// catch logs it and the cleared layout stays empty.
			db.close();
					
			// Verse numbers shown and stored come from the position i+1, not from the Verse id.
			for(int i=0;i<versos.size();i++)
			{
				TextView tv = new TextView(getApplicationContext());
				
				// Search formatting needs the row to be the searched verse, the exact referer
				// "searchActivity" and the screen still on the searched book and chapter.
				if(isFoundVerse(i)&&referer.equals("searchActivity") && isSearchedBookAndChapter())
				{
					// Only the text is matched, so queriedVerse[0] holds no verse number.
					String verseText = versos.get(i).get_id() + " " + versos.get(i).get_text();
					String[] queriedVerse = HighlightQuery(versos.get(i).get_text());
					// null means the query was not a valid regex, and a null match means it was not
					// found. The verse is then shown unformatted.
					if(queriedVerse != null && queriedVerse.length == 3 && queriedVerse[1] != null)
					{
						// Prefix and suffix stay black and the matched text turns red; the text
						// keeps the case it has in the verse.
						String highlight="<font color=\"black\"><b>"+(i+1)+"</b> "+queriedVerse[0]+"</font>"+
						"<font color=\"red\">"+queriedVerse[1]+"</font>" +
						"<font color=\"black\">"+queriedVerse[2]+"</font>";
						tv.setText(Html.fromHtml(highlight));
					}
					else
					{
						tv.setText(verseText);
					}
				}
				else
				{
					// Non-search rows show a bold number, a space and the verse text, in black.
					String highlight = "<b>"+(i+1)+"</b>";
					highlight = highlight + " "+ versos.get(i).get_text();
					tv.setTextColor(Color.BLACK);
					tv.setText(Html.fromHtml(highlight));
				}

				tv.setTextSize(preferences.getFontSizePreference());
				
				tv.setPadding(3, 0, 3, 0);		
				// This local shadows the verseNumber field, which holds the searched verse; the
				// listener and the lookup below use the row's own number.
				String verseNumber = "" + (i + 1);
				// Tapping toggles the highlight: an existing row is deleted and the background
				// turns white, otherwise a row is created and the background turns yellow.
				tv.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Highlight h = dbHelper.isHighlightPresent(bookName, chapterNumber, verseNumber);
						
						if( h != null ){
							tv.setBackgroundColor(Color.WHITE);
							dbHelper.deleteHighlight(h);
						}
						else{
							tv.setBackgroundColor(Color.rgb(255, 228, 0));
							// Stored lower-cased because isHighlightPresent lower-cases bookName
							// before querying, so the toggle finds this row again.
							dbHelper.createHighlight(bookName.toLowerCase(Locale.getDefault()), chapterNumber, verseNumber);
						}
					}
				});
				
				try
				{
					// Restores the yellow background for verses already highlighted when the
					// chapter is drawn.
					Highlight h=dbHelper.isHighlightPresent(bookName, chapterNumber, verseNumber);
					
					if( h != null ){ // found in DB highlight table
						tv.setBackgroundColor(Color.rgb(255, 228, 0));
					}
				}
				catch(Exception ex){
					DebugHelper.LogInfo("Exception: " + ex.getMessage());
				}
				
				// Any other preference value leaves the TextView's default typeface.
				if(typeFontPreference.equals("Sans"))
				{
					tv.setTypeface(Typeface.SANS_SERIF);
				}
				else if(typeFontPreference.equals("Serif"))
				{
					tv.setTypeface(Typeface.SERIF);
				}
				else if(typeFontPreference.equals("Monospace"))
				{
					tv.setTypeface(Typeface.MONOSPACE);
				}
				
				// Long-pressing a verse opens the menu built in onCreateContextMenu for that view.
				registerForContextMenu(tv);
				layout.addView(tv);
				
				
			}
			
		}
		catch(Exception e)
		{
			DebugHelper.LogError("Error on Capitulo Activity - exception: ",e);
		}
		
	}

	private boolean isSearchedBookAndChapter() 
	{
		// Case is ignored, so capitalized names from GetNextBook still match the searched name.
		return searchedBookName.equalsIgnoreCase(bookName) && 
				searchedChapterNumber.equalsIgnoreCase(chapterNumber);
	}

	/**
	 * Splits a verse into text before the match, the match and text after it; returns null when
	 * the query is not a valid regex.
	 */
	private String[] HighlightQuery(String verse) 
	{
		String[] groups = new String[3];
		
		try 
		{   
			// query goes in unescaped, so its regex characters take effect; a malformed query
			// throws and is caught below.
			Pattern versePattern = Pattern.compile("(.*)("+ query +")(.*)",Pattern.CASE_INSENSITIVE + Pattern.MULTILINE);
			Matcher verseMatcher = versePattern.matcher(verse);

			// The greedy first group puts the last occurrence in group 2: for "a luz e a luz" and
			// query "luz", groups are "a luz e a ", "luz" and "". With MULTILINE, the last
			// matching line wins.
			while (verseMatcher.find()) 
			{
				groups[0]=verseMatcher.group(1); 
				groups[1]=verseMatcher.group(2); 
				groups[2]=verseMatcher.group(3); 
			}

		} 
		catch (Exception ex) 
		{	
			groups=null;
		}
		
		return groups;
	}

	private boolean isFoundVerse(int i)
	{
		// Compares the searched verse from the intent with position i+1 as strings, so "3" matches
		// the third row.
		return verseNumber.equals("" + (i + 1));	
	}	
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {

		super.onCreateContextMenu(menu, v, menuInfo);

		// Remembers the long-pressed verse view, which the menu actions read once an item is
		// chosen.
		textView = (TextView) v;
		menu.setHeaderTitle("Menu de Opções");

		// All four items share the view id, so onContextItemSelected tells them apart only by
		// title.
		menu.add(0, v.getId(), 0, "Marcar Versículo");
		menu.add(0, v.getId(), 0, "Compartilhar Versículo");
		menu.add(0, v.getId(), 0, "Anotar Versículo");
		menu.add(0, v.getId(), 0, "Copiar Versículo");
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		
		// "Marcar Versículo" becomes "Marcar_Versículo", then "marcar_versículo", then
		// "marcar_versiculo", the name passed to MENU_OPCOES.valueOf.
		String opcao = (String) item.getTitle();
		opcao = opcao.replace(" ", "_");
		switch (MENU_OPCOES.valueOf(opcao.toLowerCase(Locale.getDefault()).replace("versículo","versiculo"))) 
		{	
			case marcar_versiculo:
				marcarVersiculo();
				break;
			case compartilhar_versiculo:
				compartilharVersiculo();
				break;
			case anotar_versiculo:
				AnotarVersiculo();
				break;
			case copiar_versiculo:
				CopiarVersiculo();
				break;
			default:
				DebugHelper.LogInfo("Error no switch do Menu De Opcoes");
				return false;
		}
		return true;
	}
	
	private void CopiarVersiculo()
	{
		// The view text already begins with the verse number, so book "Gênesis", chapter "1" and
		// verse 3 copy as "Gênesis 1:3 " followed by the text.
		ClipboardManager clipboard = (ClipboardManager) 
		    getSystemService(CLIPBOARD_SERVICE);
		clipboard.setText(bookName + " " + chapterNumber +":" + textView.getText());
		Toast.makeText(this, "Versículo copiado para Clipboard com sucesso!!\r\n" + 
				bookName + " " + chapterNumber +":" + textView.getText(), Toast.LENGTH_SHORT).show();	
	}
	
	private void AnotarVersiculo()
	{
		criarMarcador("nota");
	}
	
	private void compartilharVersiculo() {

		String bibliaTexto = "\r\nEnviado pela Santa Bíblia em Português - " +
			 "https://market.android.com/details?id=com.example.biblia";		
		
		String verseDesc = bookName + " " + chapterNumber +":" + textView
				.getText();
		// The same "book chapter:" prefix as the copy action, with a fixed footer appended, is
		// handed to the shared share method.
		super.share(verseDesc + bibliaTexto);
	}

	private void marcarVersiculo() {
		criarMarcador("marcador");
	}

	private void criarMarcador(String category) {
		BibleDbAdapter mDbHelper = new BibleDbAdapter(this);
		mDbHelper.open();
		
		String verseDesc = bookName + " " + chapterNumber;
		// Title is "book chapter" and body is "book chapter:" plus the view text; category is
		// "nota" or "marcador", with the current time in milliseconds.
		mDbHelper.createOracao(verseDesc , verseDesc+":"+ textView
				.getText().toString(), category, System.currentTimeMillis());
		Toast.makeText(this, "Versículo foi marcado com sucesso!!\r\n" + 
				bookName + " " + chapterNumber +":" + textView.getText(), Toast.LENGTH_SHORT).show();
		mDbHelper.close();		
	}
	
	private void getFormControls()
	{
		layout=(LinearLayout)findViewById(R.id.capitulo_layout);
	}
	
	private void getActivityBundleKeys()
	{		
		Intent intent=getIntent();
				
		bookName=BundleHelper.getBundleString(intent,"BookName");
		chapterNumber=BundleHelper.getBundleString(intent,"Number");	
		referer=BundleHelper.getBundleString(intent,"Referer");
		verseNumber=BundleHelper.getBundleString(intent,"VerseNumber");
		query=BundleHelper.getBundleString(intent,"Query");
		
		// Kept as the search target and the chapter this screen shows. Navigation changes
		// bookName and chapterNumber for the next screen, but not these.
		searchedBookName=bookName;
		searchedChapterNumber=chapterNumber;		
	}
	
	public void onClickNext(View v) 
	{	
		// The flag must be set before the worker starts, because the handler reads it to choose
		// navigation over rendering.
		NavigationAction=true;
		incrementChapter();
		changeActivity();
	}
	
	private void incrementChapter()
	{
			try
			{
				// A non-numeric chapter throws here; the catch logs it and no navigation values
				// change.
				int currentChapter=Integer.parseInt(chapterNumber);				
				currentChapter++;
				chapterNumber="" + currentChapter;
				
				// At the last chapter 50 of a 50-chapter book, currentChapter becomes 51 and
				// isLastChapter(50) is true, so the next book's chapter 1 replaces it.
				if(isLastChapter(currentChapter - 1))	
				{
					GetNextBook(Direction.Forward);
				}
			}
			catch(Exception e)
			{
				DebugHelper.LogError("Error trying to Increment Chapter",e);
			}
	}
	
	private boolean isLastChapter(int chapter)	
	{
		// Keys are upper case, so the name is upper-cased with the default locale before lookup.
		if( map.containsKey( bookName.toUpperCase( Locale.getDefault() ) ) )
		{
        	String count =  map.get( bookName.toUpperCase( Locale.getDefault() ) );
			
			try
			{
				int lastChapter=Integer.parseInt(count);
				if(chapter == lastChapter){
					DebugHelper.LogInfo("it is last chapter");	
					return true;
				}
			}
			catch(Exception e)
			{
				DebugHelper.LogError("Error Getting Last Chapter",e);
			}
			DebugHelper.LogInfo("not last chapter");
        }
		else{
	       DebugHelper.LogInfo("map does not contain key");
		}
		// A missing key or an unparsable count counts as "not last", so the chapter simply
		// increments.
		return false;
	}

	public void onClickPrevious(View v) {
		NavigationAction=true;
		decrementChapter();
		changeActivity();
	}
	
	private void changeActivity()
	{
		ReadNewChapterThread();
	}
	

	private void CreateBundleAndStartActivity()
	{
		// Referer, verse and query are empty, so the new screen renders at once without search
		// formatting.
		Intent myIntent = new Intent();		
		myIntent.setClass(this, CapituloActivity.class);
		
		Bundle extraBundle = new Bundle();
		extraBundle.putString("BookName", bookName);
		extraBundle.putString("Number", chapterNumber);
		extraBundle.putString("Referer", "");	
		extraBundle.putString("VerseNumber", "");
		extraBundle.putString("Query", "");
		myIntent.putExtras(extraBundle);  
		
		startActivity(myIntent);		
	}
	
	private void ReadNewChapterThread()
	{
		String capitalizedName = Utils.printCapitalized(bookName.toLowerCase(Locale.getDefault()));
			
		pd = ProgressDialog.show(this, "Lendo o livro de " +
				capitalizedName , " e o capítulo " + chapterNumber +" do livro de " + 
				bookName, true, false);
		Thread thread = new Thread(this);
		thread.start();
	}
	
	private void decrementChapter()
	{
			try
			{
				int currentChapter=Integer.parseInt(chapterNumber);				
				currentChapter--;
				chapterNumber=""+currentChapter;
				
				// Going back from chapter 1 gives 0, which means the previous book's last chapter.
				if(currentChapter==0)	
				{
					GetNextBook(Direction.Backward);
				}
			}
			catch(Exception e)
			{
				DebugHelper.LogError("Error trying to Increment Chapter",e);
			}
	}
	
		
	private void GetNextBook(Direction direction) 
	{
		// Walks map's keys in order to find bookName; if no key matches, bookName and
		// chapterNumber keep the values set by the caller.
		Collection<String> chapterCountKeys = map.keySet();
		Iterator<String> i = chapterCountKeys.iterator();
		
		String s;
		String previousBookName = "";
		boolean getBookAhead=false;
		
		while( i.hasNext() )
        {
			s = i.next();
			
			if(getBookAhead)
			{	
				// The key after the current book becomes bookName, capitalized, starting at
				// chapter 1.
				bookName = Utils.printCapitalized(s.toLowerCase(Locale.getDefault()));
				chapterNumber = "1";
				DebugHelper.LogInfo("new book Name: "+bookName);
				break;
			}
			if(s.equalsIgnoreCase(bookName)) //s == bookName
			{
				if(direction==Direction.Forward)
				{
					// Forward from the last book wraps round to the first book, chapter 1.
					if(s.equalsIgnoreCase("APOCALIPSE")) // we have the last book and chapter
					{
						bookName="GÊNESIS";
						chapterNumber="1";
						break;
					}
					else // there is more books available, get book ahead
					{
						getBookAhead=true;
					}
				}
				else //we are decrementing by one
				{
					if(s.equalsIgnoreCase("GÊNESIS")) 
					{	
						bookName="APOCALIPSE";
					}
					else 
					{	
						bookName=previousBookName;	
					}
					
					// The previous book's chapter count is its last chapter, e.g. a 50-chapter
					// book gives chapter "50"; the upper-case key is read before capitalizing.
					chapterNumber =  map.get(bookName);					
					bookName = Utils.printCapitalized(bookName.toLowerCase(Locale.getDefault()));
					
					DebugHelper.LogInfo("new book Name: "+bookName + " - chapter number: " + chapterNumber);
					break;
				}
			}
			
			// Tracks the key just passed, which Backward uses as the preceding book.
			previousBookName = s;
        }
	}	
}
