/*
 * Holds a book's name and verse count for the two getters; the four-argument constructor also
 * stores a testament classification and a file name.
 */
package com.prilerel.biblia;

public class Book {

    private String name = null;
    private int verseCount = 0;
    private String fileName = null;
    private TestamentClassification classification;

    /**
     * Leaves the classification and file name null.
     */
    public Book(String name, int verseCount) {
        this.name = name;
        this.verseCount = verseCount;
    }

    public Book(String name, int verseCount, TestamentClassification classification, String fileName){
        this.name = name;
        this.verseCount = verseCount;
        this.classification = classification;
        this.fileName = fileName;
    }

    public String getName() {
        return this.name;
    }

    public int getVerseCount() {
        return this.verseCount;
    }
}
