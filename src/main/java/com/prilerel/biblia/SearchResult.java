/*
 * Holds one verse found by a search: its book, classification, chapter, verse number and text,
 * with a getter and setter for each. Only the constructor normalizes the book name through
 * Utils.printCapitalized; the setters store values as given.
 */
package com.prilerel.biblia;

public class SearchResult {
    private String _bookName;
    private String _classification;
    private int _chapterId;
    private int _verseId;
    private String _verseText;

    public String get_bookName() {
        return _bookName;
    }

    public void set_bookName(String _bookName) {
        this._bookName = _bookName;
    }

    public String get_classification() {
        return _classification;
    }

    public void set_classification(String _classification) {
        this._classification = _classification;
    }

    public int get_chapterId() {
        return _chapterId;
    }

    public void set_chapterId(int _chapterId) {
        this._chapterId = _chapterId;
    }

    public int get_verseId() {
        return _verseId;
    }

    public void set_verseId(int _verseId) {
        this._verseId = _verseId;
    }

    public String get_verseText() {
        return _verseText;
    }

    public void set_verseText(String _verseText) {
        this._verseText = _verseText;
    }

    /**
     * The book name is lower-cased first, so only word starts end up upper case, e.g. "FIRST BOOK"
     * becomes "First Book". A null bookName throws NullPointerException.
     */
    public SearchResult(String bookName, String classification, int chapterId, int verseId, String verseText){
        _bookName = Utils.printCapitalized(bookName.toLowerCase());
        _classification = classification;
        _chapterId = chapterId;
        _verseId = verseId;
        _verseText = verseText;
    }

}
