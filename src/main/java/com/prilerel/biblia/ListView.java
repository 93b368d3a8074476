/*
 * Holds one text value that getName returns and setName replaces.
 */
package com.prilerel.biblia;

public class ListView {
	private String text;
	
	public ListView(String text) {
		this.text = text;
	}

	public String getName() {
		return text;
	}

	public void setName(String name) {
		this.text = name;
	}
}
