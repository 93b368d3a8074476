/*
 * Rebuilds a string map with its keys in Brazilian Portuguese collation order, ascending or
 * descending. The result is a new map, and the input is left unchanged.
 */
package com.prilerel.biblia;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Sorts book maps by name as a Portuguese reader expects, so ÊXODO stands among the E's.
 */
public class SortingHelper {

	public static LinkedHashMap<String, String> sortMapByKey(LinkedHashMap<String, String> map, SortingOrder order) {
		List<String> keys = new ArrayList<String>(map.keySet());
		Collator collator = Collator.getInstance(new Locale("pt", "BR"));
		// Any order other than ASCENDING, null included, sorts descending through the reversed
		// collator.
		Collections.sort(keys, order == SortingOrder.ASCENDING ? collator : Collections.reverseOrder(collator));

		// A LinkedHashMap iterates in insertion order, so inserting the sorted keys one by one
		// fixes that order in the result.
		LinkedHashMap<String, String> sortedMap = new LinkedHashMap<String, String>();
		for (String key : keys) {
			sortedMap.put(key, map.get(key));
		}
		return sortedMap;
	}
}
