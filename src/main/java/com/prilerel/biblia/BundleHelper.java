package com.prilerel.biblia;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;

public class BundleHelper {
    /**
     * Assumes the intent carries extras. getExtras returns null when there are none, which makes
     * the next call throw. A missing or null value becomes an empty string.
     */
    public static String getBundleString(Intent intent, String key){
        Bundle bundle = intent.getExtras();
        String value = bundle.getString(key);

        return value == null ? "" : value;
    }

    /**
     * Non-search intents return an empty string. A search intent without a query extra returns
     * null.
     */
    public static String getSearchedString(Intent intent) {
        String queryString = "";

        // If this call was started with using the ACTION_SEARCH intent, then the search string is
        // recuperated
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            queryString = intent.getStringExtra(SearchManager.QUERY);
        }
        return queryString;
    }
}
