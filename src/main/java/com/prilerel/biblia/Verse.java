/*
 * Holds a verse number and its text, set once in the constructor and with no setters.
 */
package com.prilerel.biblia;

public class Verse {
    private int _id;
    private String _text;

    public int get_id(){
        return _id;
    }

    public String get_text(){
        return _text;
    }

    public Verse(int id, String text) {
        _id = id;
        _text = text;
    }
}
