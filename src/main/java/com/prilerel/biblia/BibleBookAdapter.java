/*
 * Feeds an ExpandableListView from two parallel lists: groupNames gives one header per group, and
 * the list at the same index in books gives that group's child rows. Positions serve as ids, and
 * each row view is reused when the list passes one in, or else inflated. Both lists are kept as
 * passed, with no copy, so the caller's later changes to them show up on the next redraw.
 */
package com.prilerel.biblia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The book list: one group per testament, one child row per book with its chapter count.
 */
public class BibleBookAdapter extends BaseExpandableListAdapter {
	private final LayoutInflater inflater;
	private final ArrayList<String> groupNames;
	/**
	 * Indexed in step with groupNames: every index below groupNames.size() must have a list here,
	 * or getChildrenCount and getChildView throw IndexOutOfBoundsException.
	 */
	private final ArrayList<ArrayList<Book>> books;

	public BibleBookAdapter(Context context, ArrayList<String> groupNames, ArrayList<ArrayList<Book>> books) {
		this.inflater = LayoutInflater.from(context);
		this.groupNames = groupNames;
		this.books = books;
	}

	@Override
	public int getGroupCount() {
		return groupNames.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return books.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groupNames.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return books.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// The id is the position within its group only, so the first book of each group has id 0.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// A recycled view keeps its old text, so the title is written on every call, not just on
		// inflate.
		View v = convertView != null ? convertView
				: inflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
		((TextView) v.findViewById(android.R.id.text1)).setText(groupNames.get(groupPosition));
		return v;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		View v = convertView != null ? convertView : inflater.inflate(R.layout.row, parent, false);
		Book book = books.get(groupPosition).get(childPosition);
		((TextView) v.findViewById(R.id.toptext)).setText(book.getName());
		((TextView) v.findViewById(R.id.bottomtext)).setText(book.getVerseCount() + " Capítulos");
		return v;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
