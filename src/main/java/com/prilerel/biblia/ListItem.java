/*
 * Mutable pair of strings for a two-line row. Both fields are null until set.
 */
package com.prilerel.biblia;

/**
 * A list row with a top and a bottom text, such as "Capítulo 1" over "31 Versículos".
 */
public class ListItem {
	private String topText;
	private String bottomText;

	public String getTopText() {
		return topText;
	}

	public void setTopText(String topText) {
		this.topText = topText;
	}

	public String getBottomText() {
		return bottomText;
	}

	public void setBottomText(String bottomText) {
		this.bottomText = bottomText;
	}
}
