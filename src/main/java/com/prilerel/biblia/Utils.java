/*
 * Static text helpers that copy a string array, capitalize each word, and replace Portuguese
 * accented letters with plain ones. The replacement uses a lookup table that is built once, when
 * the class loads.
 */
package com.prilerel.biblia;

import java.util.HashMap;
import java.util.Map;

public class Utils {


    /**
     * Shallow copy: the elements are shared, but reordering the copy leaves the source order
     * intact. A null array throws.
     */
    public static String[] CloneStringArray(String[] originalOrderOfBooks){
        String[] clonedBooks = new String[originalOrderOfBooks.length];

        for(int i = 0; i < originalOrderOfBooks.length; i++)
        {
            clonedBooks[i] = originalOrderOfBooks[i];
        }

        return clonedBooks;
    }

    /**
     * Upper-cases a letter whenever the character before it is not a letter, so "a-b c" gives "A-B
     * C". prevCh starts as '.', so a leading letter counts as a word start. All other characters
     * keep their case.
     */
    public static String printCapitalized(String word){
        char prevCh = '.';
        String capitalizedWord = "";

        for (int i = 0; i < word.length(); i++) {
            char ch = word.charAt(i);
            if (Character.isLetter(ch) && !Character.isLetter(prevCh)) {
                capitalizedWord = capitalizedWord + Character.toUpperCase(ch);
            }
            else{
                capitalizedWord = capitalizedWord + ch;
            }
            prevCh = ch;
        }

        return capitalizedWord;
    }

    /** Mapa de complemento para caracteres especiais */
    private static Map<Character, Character> MAP_NORM = new HashMap<Character, Character>();

    static {
        MAP_NORM.put('Á', 'A');
        MAP_NORM.put('Ã', 'A');
        MAP_NORM.put('Â', 'A');
        MAP_NORM.put('á', 'a');
        MAP_NORM.put('â', 'a');
        MAP_NORM.put('ã', 'a');
        MAP_NORM.put('É', 'E');
        MAP_NORM.put('Ê', 'E');
        MAP_NORM.put('È', 'E');
        MAP_NORM.put('é', 'e');
        MAP_NORM.put('ê', 'e');
        MAP_NORM.put('è', 'e');
        MAP_NORM.put('Í', 'I');
        MAP_NORM.put('í', 'i');
        MAP_NORM.put('Ô', 'O');
        MAP_NORM.put('Ò', 'O');
        MAP_NORM.put('Ó', 'O');
        MAP_NORM.put('ô', 'o');
        MAP_NORM.put('ò', 'o');
        MAP_NORM.put('ó', 'o');
        MAP_NORM.put('õ', 'o');
        MAP_NORM.put('Ú', 'U');
        MAP_NORM.put('ú', 'u');
        MAP_NORM.put('Ù', 'U');
        MAP_NORM.put('ù', 'u');
        MAP_NORM.put('ç', 'c');

    }

    /**
     * Swaps each character found in MAP_NORM for its mapping, one for one, so the length is kept
     * and unmapped characters pass through unchanged, e.g. "ação" becomes "acao". Null input
     * returns null.
     */
    public static String removeAccents(final String text){
        String result;

        if(text == null)
            result = null;
        else {
            final StringBuilder sb = new StringBuilder(text);
            Character c;
            for (int i = 0; i < text.length(); i++){
                c = MAP_NORM.get(sb.charAt(i));

                if (c != null)
                    sb.setCharAt(i, c); //substitui
            }

            result = sb.toString();
        }

        return result;
    }
}
