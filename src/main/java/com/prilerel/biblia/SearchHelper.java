/*
 * Takes the search text from a search intent and counts how many times it occurs, as a
 * case-insensitive regular expression, in a content string set separately.
 */
package com.prilerel.biblia;

import android.app.SearchManager;
import android.content.Intent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchHelper {
	private String query;
	private String contentToSearch;
	private Intent m_intent;

	public String getContentToSearch() {
		return contentToSearch;
	}

	public void setContentToSearch(String contentToSearch) {
		this.contentToSearch = contentToSearch;
	}

	public SearchHelper(Intent intent) {
		m_intent = intent;
	}

	public SearchHelper() {
	}

	/**
	 * Requires the Intent constructor. Any other action yields "". The result is kept as the query
	 * that getResultCount counts.
	 */
	public String getSearchQuery() {
		query = "";
		if (Intent.ACTION_SEARCH.equals(m_intent.getAction())) {
			query = m_intent.getStringExtra(SearchManager.QUERY);
		}
		return query;
	}

	public int getResultCount() {
		int count = 0;
		// The query is compiled as a regex, so getSearchQuery and setContentToSearch must run
		// first. Matches do not overlap: "aa" in "aaa" counts 1, while "deus" in "Deus e deus"
		// counts 2.
		Pattern p = Pattern.compile(query, Pattern.CASE_INSENSITIVE | Pattern.DOTALL | Pattern.MULTILINE);
		Matcher m = p.matcher(contentToSearch);
		while (m.find()) {
			count++;
		}

		return count;
	}
}
