/*
 * Edits a note of the category given by the "Category" extra, kept in a row through
 * BibleDbAdapter. onCreate opens the adapter, resolves the row id and reads an existing row's
 * title and date, then sets the layout and the label text. If the "DataIncluded" extra is "yes"
 * the fields are filled from intent extras; otherwise they are filled from the stored row.
 * saveState runs on pause and when instance state is saved, creating the row on the first save and
 * updating it afterwards. onDestroy closes the adapter.
 */
package com.prilerel.biblia;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

public class NoteDetailsActivity extends DashboardActivity {

	private EditText mTitleText;
	private EditText mBodyText;
	private TextView mDateSubmitted;
	private Long mRowId;
	private BibleDbAdapter mDbHelper;
	private String strDateSubmitted;
	private String title;
	private String mCategory;
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		
		// The adapter is opened before GetRowId and DecideAction because GetDBRecord queries it.
		mDbHelper = new BibleDbAdapter(this);
		mDbHelper.open();
		
		mCategory = BundleHelper.getBundleString(getIntent(), "Category");
		
		GetRowId(bundle);	
		// DecideAction runs before setContentView, so it can fill only fields. For the categories
		// "oracao", "nota" and "marcador", GetTextForDateLabel below then overwrites the title and
		// the date text that GetDBRecord set.
		DecideAction();
		
		setContentView(R.layout.todo_edit);
		mDateSubmitted = (TextView) findViewById(R.id.date_submitted);
		
		strDateSubmitted = GetTextForDateLabel(mCategory);
		mDateSubmitted.setText(strDateSubmitted);
	
		if(BundleHelper.getBundleString(getIntent(), "DataIncluded").equals("yes"))
		{	
			//get bundle info
			getBundleAndSetBundleValues();

			//set the title label
			setTitleFromActivityLabel(R.id.title_text, title);
			
			//set button click
			Button confirmButton = (Button) findViewById(R.id.todo_edit_button);
		    confirmButton.setOnClickListener(new View.OnClickListener() {

		    	@Override
		    	public void onClick(View view) {
		        
		           // The button does not save; finish leads to onPause, where saveState writes the
		           // fields.
		           setResult(RESULT_OK);
		           finish();
					
				}	
		        });
		    
		}
		else
		{	
		  mTitleText = (EditText) findViewById(R.id.todo_edit_summary);
		  mBodyText = (EditText) findViewById(R.id.todo_edit_description);

		  Button confirmButton = (Button) findViewById(R.id.todo_edit_button);
		  
		  populateFields();
		  
		  if(mTitleText.getText().toString().equals(""))
		  {	  
			  setTitleFromActivityLabel(R.id.title_text, mTitleText.getText().toString());
		  }
		  else
		  {	
			  TextView tv = (TextView) findViewById(R.id.title_text);
			  tv.setText(title);
		  }

		  confirmButton.setOnClickListener(new View.OnClickListener() {

		        @Override
		        public void onClick(View view) {
		        
		        	setResult(RESULT_OK);
					finish();
		        }	
		        });	  
		  
		  //set the title
		  setTitleFromActivityLabel(R.id.title_text, title);		  
		}
	}

	private void DecideAction() {
		// Categories are matched here ignoring case but in GetTextForDateLabel exactly, so "Nota"
		// loads the record yet gets the generic label text.
		if(mCategory.equalsIgnoreCase("oracao") || mCategory.equalsIgnoreCase("nota"))
		{
			if(mRowId == null)
			{
				DebugHelper.LogInfo("oracao/nota - and mrowId == null");
			}
			else
			{
				GetDBRecord();
			}
		}	
		else if(mCategory.equalsIgnoreCase("marcador"))
		{
			DebugHelper.LogInfo("open book on marcador");
		}
	}

	private void GetDBRecord() {
		Cursor todo = mDbHelper.fetchOracao(mRowId);

		long date_submitted = todo.getLong(todo.getColumnIndexOrThrow("date_submitted"));
		Date date = new Date(date_submitted);
		// The date is formatted with the device's date format setting.
		DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(getApplicationContext());
		strDateSubmitted = dateFormat.format(date);		
		title = todo.getString(todo.getColumnIndexOrThrow("title"));
	
		todo.close();
	}

	/**
	 * A saved-state id is read first, then an intent "_id" overrides it. A new record's intent has
	 * none, so the id that its first save stored is kept. An id of 0 is turned into null below.
	 */
	private void GetRowId(Bundle bundle) {
		Bundle extras = getIntent().getExtras();
		
		mRowId = (bundle == null) ? null : (Long) bundle
		.getSerializable("_id");
	
		if (extras != null && extras.containsKey("_id")) {
			mRowId = extras.getLong("_id");
		}
	
		// a row id of 0 means there is no stored record yet
		if (mRowId != null && mRowId == 0)
		{
			mRowId = null;
		}
	}

	private void getBundleAndSetBundleValues() {
		String titulo = BundleHelper.getBundleString(getIntent(), "Titulo");
		mTitleText = (EditText) findViewById(R.id.todo_edit_summary);	
		mTitleText.setText(titulo);
		
		String descricao = BundleHelper.getBundleString(getIntent(), "Descricao");
		mBodyText = (EditText) findViewById(R.id.todo_edit_description);
		mBodyText.setText(descricao);
		
	}

	private String GetTextForDateLabel(String categoryMessage) {
		String text;
		
		// For example, "oracao" sets title and returns its own text; any other category leaves
		// title as it was and returns the generic text.
		if(categoryMessage.equals("oracao"))
		{
			title = "Adicione Oração";
			text = "Preencha os campos abaixo para salvar sua oração";
		}
		else if(categoryMessage.equals("nota"))
		{
			title = "Adicione Nota";
			text = "Preencha os campos abaixo para salvar sua nota";
		}
		else if(categoryMessage.equals("marcador"))
		{
			title = "Adicione Marcador";
			text = "Preencha os campos abaixo para salvar seu marcador";
		}
		else
		{
			text = "Preencha os campos abaixo e salve";
		}
		return text;
	}

	private void populateFields() {
		// Stored values replace whatever the fields hold, including text that came from intent
		// extras, each time the activity resumes with a row id.
		if (mRowId != null) {
			Cursor todo = mDbHelper.fetchOracao(mRowId);
			
			long date_submitted = todo.getLong(todo.getColumnIndexOrThrow(
					"date_submitted"));
			Date date = new Date(date_submitted);
			DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(getApplicationContext());
			mDateSubmitted.setText("Data de criação: " + dateFormat.format(date));
			
			mTitleText.setText(todo.getString(
					todo.getColumnIndexOrThrow("title")));
			mBodyText.setText(todo.getString(
					todo.getColumnIndexOrThrow("description")));
			
			todo.close();
		} else {
			DebugHelper.LogInfo("mRowId not null");
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		saveState();
		// saveState runs first, so a row it has just created puts its new id into the saved state.
		outState.putSerializable("_id", mRowId);
	}

	@Override
	protected void onPause() {
		super.onPause();
		saveState();
	}

	@Override
	protected void onResume() {
		super.onResume();
		populateFields();
	}

	private void saveState() {
		String summary = mTitleText.getText().toString();
		String description = mBodyText.getText().toString();

		// A new row is created only if at least one field is non-empty. An id of 0 or less is not
		// kept, so the next save tries to create the row again. Each save stamps the current time,
		// so date_submitted holds the time of the last save.
		if (mRowId == null) {
			if (!summary.equals("") || !description.equals("")) {
				long id = mDbHelper.createOracao(summary, description, mCategory, System.currentTimeMillis());
				if (id > 0) {
					mRowId = id;
				}
			}
		} else {
			mDbHelper.updateOracao(mRowId, summary, description, mCategory, System.currentTimeMillis());
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mDbHelper!=null) 
		{
			mDbHelper.close();
		}
	}
}
