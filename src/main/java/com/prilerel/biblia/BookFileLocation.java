/*
 * Builds three lookup tables when the object is constructed. All three keep insertion order and
 * use the same 66 upper-case Portuguese book names, in canonical order, as keys: one gives a
 * resource name, one a chapter count held as a decimal string, and one an Old or New Testament
 * tag. Lookups by name upper-case the caller's text first, so "gênesis" and "Gênesis" both find
 * "GÊNESIS". The getters hand out the maps themselves or their live key and value views, so
 * changes made through them alter this object. The two sort methods read whichever chapter-count
 * map is current, and return new maps without touching the stored one.
 */
package com.prilerel.biblia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeSet;

public class BookFileLocation {

    private LinkedHashMap<String, Book> bibleBookMap = new LinkedHashMap<String, Book>();

    /**
     * Read by GetFileNameByBookName, and exposed whole by GetBookNameCollection and through its
     * key and value views.
     */
    private LinkedHashMap<String, String> bookLocation = new LinkedHashMap<String, String>();
    /**
     * Counts are kept as strings, so sortHashMapByValue orders them as text, not as numbers.
     */
    private LinkedHashMap<String, String> chapterCount = new LinkedHashMap<String, String>();
    /**
     * The first 39 keys map to Old_Testament and the last 27 to New_Testament.
     */
    private LinkedHashMap<String, TestamentClassification> testamentClassification = new LinkedHashMap<>();

    /**
     * The fill methods only put entries into separate maps, so their call order does not change
     * the result. The same 66 keys go into each table, so a name found in one table is found in
     * the others.
     */
    public BookFileLocation(){
        setupBibleBooks();
        addFileMap();
        addChapterCount();
        addTestamentClassification();
    }

    private void setupBibleBooks(){
    }

    /**
     * Keys must match those in addFileMap and addChapterCount character for character, accents
     * included, or a name found by one lookup is missing from another.
     */
    private void addTestamentClassification(){
        //OLD TESTAMENT
        testamentClassification.put("GÊNESIS", TestamentClassification.Old_Testament);
        testamentClassification.put("ÊXODO", TestamentClassification.Old_Testament);
        testamentClassification.put("LEVÍTICO", TestamentClassification.Old_Testament);
        testamentClassification.put("NÚMEROS", TestamentClassification.Old_Testament);
        testamentClassification.put("DEUTERONÔMIO", TestamentClassification.Old_Testament);
        testamentClassification.put("JOSUÉ", TestamentClassification.Old_Testament);
        testamentClassification.put("JUÍZES", TestamentClassification.Old_Testament);
        testamentClassification.put("RUTE", TestamentClassification.Old_Testament);
        testamentClassification.put("1 SAMUEL", TestamentClassification.Old_Testament);
        testamentClassification.put("2 SAMUEL", TestamentClassification.Old_Testament);
        testamentClassification.put("1 REIS", TestamentClassification.Old_Testament);
        testamentClassification.put("2 REIS", TestamentClassification.Old_Testament);
        testamentClassification.put("1 CRÔNICAS", TestamentClassification.Old_Testament);
        testamentClassification.put("2 CRÔNICAS", TestamentClassification.Old_Testament);
        testamentClassification.put("ESDRAS", TestamentClassification.Old_Testament);
        testamentClassification.put("NEEMIAS", TestamentClassification.Old_Testament);
        testamentClassification.put("ESTER", TestamentClassification.Old_Testament);
        testamentClassification.put("JÓ", TestamentClassification.Old_Testament);
        testamentClassification.put("SALMOS", TestamentClassification.Old_Testament);
        testamentClassification.put("PROVÉRBIOS", TestamentClassification.Old_Testament);
        testamentClassification.put("ECLESIASTES", TestamentClassification.Old_Testament);
        testamentClassification.put("CÂNTICOS", TestamentClassification.Old_Testament);
        testamentClassification.put("ISAÍAS", TestamentClassification.Old_Testament);
        testamentClassification.put("JEREMIAS", TestamentClassification.Old_Testament);
        testamentClassification.put("LAMENTAÇÕES", TestamentClassification.Old_Testament);
        testamentClassification.put("EZEQUIEL", TestamentClassification.Old_Testament);
        testamentClassification.put("DANIEL", TestamentClassification.Old_Testament);
        testamentClassification.put("OSÉIAS", TestamentClassification.Old_Testament);
        testamentClassification.put("JOEL", TestamentClassification.Old_Testament);
        testamentClassification.put("AMÓS", TestamentClassification.Old_Testament);
        testamentClassification.put("OBADIAS", TestamentClassification.Old_Testament);
        testamentClassification.put("JONAS", TestamentClassification.Old_Testament);
        testamentClassification.put("MIQUÉIAS", TestamentClassification.Old_Testament);
        testamentClassification.put("NAUM", TestamentClassification.Old_Testament);
        testamentClassification.put("HABACUQUE", TestamentClassification.Old_Testament);
        testamentClassification.put("SOFONIAS", TestamentClassification.Old_Testament);
        testamentClassification.put("AGEU", TestamentClassification.Old_Testament);
        testamentClassification.put("ZACARIAS", TestamentClassification.Old_Testament);
        testamentClassification.put("MALAQUIAS", TestamentClassification.Old_Testament);
        //NEW TESTAMENT
        testamentClassification.put("MATEUS", TestamentClassification.New_Testament);
        testamentClassification.put("MARCOS", TestamentClassification.New_Testament);
        testamentClassification.put("LUCAS", TestamentClassification.New_Testament);
        testamentClassification.put("JOÃO", TestamentClassification.New_Testament);
        testamentClassification.put("ATOS DOS APÓSTOLOS", TestamentClassification.New_Testament);
        testamentClassification.put("ROMANOS", TestamentClassification.New_Testament);
        testamentClassification.put("1 CORÍNTIOS", TestamentClassification.New_Testament);
        testamentClassification.put("2 CORÍNTIOS", TestamentClassification.New_Testament);
        testamentClassification.put("GÁLATAS", TestamentClassification.New_Testament);
        testamentClassification.put("EFÉSIOS", TestamentClassification.New_Testament);
        testamentClassification.put("FILIPENSES", TestamentClassification.New_Testament);
        testamentClassification.put("COLOSSENSES", TestamentClassification.New_Testament);
        testamentClassification.put("1 TESSALONICENSES", TestamentClassification.New_Testament);
        testamentClassification.put("2 TESSALONICENSES", TestamentClassification.New_Testament);
        testamentClassification.put("1 TIMÓTEO", TestamentClassification.New_Testament);
        testamentClassification.put("2 TIMÓTEO", TestamentClassification.New_Testament);
        testamentClassification.put("TITO", TestamentClassification.New_Testament);
        testamentClassification.put("FILEMOM", TestamentClassification.New_Testament);
        testamentClassification.put("HEBREUS", TestamentClassification.New_Testament);
        testamentClassification.put("TIAGO", TestamentClassification.New_Testament);
        testamentClassification.put("1 PEDRO", TestamentClassification.New_Testament);
        testamentClassification.put("2 PEDRO", TestamentClassification.New_Testament);
        testamentClassification.put("1 JOÃO", TestamentClassification.New_Testament);
        testamentClassification.put("2 JOÃO", TestamentClassification.New_Testament);
        testamentClassification.put("3 JOÃO", TestamentClassification.New_Testament);
        testamentClassification.put("JUDAS", TestamentClassification.New_Testament);
        testamentClassification.put("APOCALIPSE", TestamentClassification.New_Testament);
    }

    /**
     * Same keys and order as the other two tables. Each value must be a plain decimal string,
     * since sortHashMapByValue compares the values as text.
     */
    private void addChapterCount(){
        chapterCount.put("GÊNESIS", "50");
        chapterCount.put("ÊXODO", "40");
        chapterCount.put("LEVÍTICO", "27");
        chapterCount.put("NÚMEROS", "36");
        chapterCount.put("DEUTERONÔMIO", "34");
        chapterCount.put("JOSUÉ", "24");
        chapterCount.put("JUÍZES", "21");
        chapterCount.put("RUTE", "4");
        chapterCount.put("1 SAMUEL", "31");
        chapterCount.put("2 SAMUEL", "24");
        chapterCount.put("1 REIS", "22");
        chapterCount.put("2 REIS", "25");
        chapterCount.put("1 CRÔNICAS", "29");
        chapterCount.put("2 CRÔNICAS", "36");
        chapterCount.put("ESDRAS", "10");
        chapterCount.put("NEEMIAS", "13");
        chapterCount.put("ESTER", "10");
        chapterCount.put("JÓ", "42");
        chapterCount.put("SALMOS", "150");
        chapterCount.put("PROVÉRBIOS", "31");
        chapterCount.put("ECLESIASTES", "12");
        chapterCount.put("CÂNTICOS", "8");
        chapterCount.put("ISAÍAS", "66");
        chapterCount.put("JEREMIAS", "52");
        chapterCount.put("LAMENTAÇÕES", "5");
        chapterCount.put("EZEQUIEL", "48");
        chapterCount.put("DANIEL", "12");
        chapterCount.put("OSÉIAS", "14");
        chapterCount.put("JOEL", "3");
        chapterCount.put("AMÓS", "9");
        chapterCount.put("OBADIAS", "1");
        chapterCount.put("JONAS", "4");
        chapterCount.put("MIQUÉIAS", "7");
        chapterCount.put("NAUM", "3");
        chapterCount.put("HABACUQUE", "3");
        chapterCount.put("SOFONIAS", "3");
        chapterCount.put("AGEU", "2");
        chapterCount.put("ZACARIAS", "14");
        chapterCount.put("MALAQUIAS", "4");
        chapterCount.put("MATEUS", "28");
        chapterCount.put("MARCOS", "16");
        chapterCount.put("LUCAS", "24");
        chapterCount.put("JOÃO", "21");
        chapterCount.put("ATOS DOS APÓSTOLOS", "28");
        chapterCount.put("ROMANOS", "16");
        chapterCount.put("1 CORÍNTIOS", "16");
        chapterCount.put("2 CORÍNTIOS", "13");
        chapterCount.put("GÁLATAS", "6");
        chapterCount.put("EFÉSIOS", "6");
        chapterCount.put("FILIPENSES", "4");
        chapterCount.put("COLOSSENSES", "4");
        chapterCount.put("1 TESSALONICENSES", "5");
        chapterCount.put("2 TESSALONICENSES", "3");
        chapterCount.put("1 TIMÓTEO", "6");
        chapterCount.put("2 TIMÓTEO", "4");
        chapterCount.put("TITO", "3");
        chapterCount.put("FILEMOM", "1");
        chapterCount.put("HEBREUS", "13");
        chapterCount.put("TIAGO", "5");
        chapterCount.put("1 PEDRO", "5");
        chapterCount.put("2 PEDRO", "3");
        chapterCount.put("1 JOÃO", "5");
        chapterCount.put("2 JOÃO", "1");
        chapterCount.put("3 JOÃO", "1");
        chapterCount.put("JUDAS", "1");
        chapterCount.put("APOCALIPSE", "22");
    }

    /**
     * Each value is its key lower-cased with accents and spaces removed, e.g. "1 CRÔNICAS" gives
     * "1cronicas" and "ATOS DOS APÓSTOLOS" gives "atosdosapostolos".
     */
    private void addFileMap(){
        bookLocation.put("GÊNESIS", "genesis");
        bookLocation.put("ÊXODO", "exodo");
        bookLocation.put("LEVÍTICO", "levitico");
        bookLocation.put("NÚMEROS", "numeros");
        bookLocation.put("DEUTERONÔMIO", "deuteronomio");
        bookLocation.put("JOSUÉ", "josue");
        bookLocation.put("JUÍZES", "juizes");
        bookLocation.put("RUTE", "rute");
        bookLocation.put("1 SAMUEL", "1samuel");
        bookLocation.put("2 SAMUEL", "2samuel");
        bookLocation.put("1 REIS", "1reis");
        bookLocation.put("2 REIS", "2reis");
        bookLocation.put("1 CRÔNICAS", "1cronicas");
        bookLocation.put("2 CRÔNICAS", "2cronicas");
        bookLocation.put("ESDRAS", "esdras");
        bookLocation.put("NEEMIAS", "neemias");
        bookLocation.put("ESTER", "ester");
        bookLocation.put("JÓ", "jo");
        bookLocation.put("SALMOS", "salmos");
        bookLocation.put("PROVÉRBIOS", "proverbios");
        bookLocation.put("ECLESIASTES", "eclesiastes");
        bookLocation.put("CÂNTICOS", "canticos");
        bookLocation.put("ISAÍAS", "isaias");
        bookLocation.put("JEREMIAS", "jeremias");
        bookLocation.put("LAMENTAÇÕES", "lamentacoes");
        bookLocation.put("EZEQUIEL", "ezequiel");
        bookLocation.put("DANIEL", "daniel");
        bookLocation.put("OSÉIAS", "oseias");
        bookLocation.put("JOEL", "joel");
        bookLocation.put("AMÓS", "amos");
        bookLocation.put("OBADIAS", "obadias");
        bookLocation.put("JONAS", "jonas");
        bookLocation.put("MIQUÉIAS", "miqueias");
        bookLocation.put("NAUM", "naum");
        bookLocation.put("HABACUQUE", "habacuque");
        bookLocation.put("SOFONIAS", "sofonias");
        bookLocation.put("AGEU", "ageu");
        bookLocation.put("ZACARIAS", "zacarias");
        bookLocation.put("MALAQUIAS", "malaquias");
        bookLocation.put("MATEUS", "mateus");
        bookLocation.put("MARCOS", "marcos");
        bookLocation.put("LUCAS", "lucas");
        bookLocation.put("JOÃO", "joao");
        bookLocation.put("ATOS DOS APÓSTOLOS", "atosdosapostolos");
        bookLocation.put("ROMANOS", "romanos");
        bookLocation.put("1 CORÍNTIOS", "1corintios");
        bookLocation.put("2 CORÍNTIOS", "2corintios");
        bookLocation.put("GÁLATAS", "galatas");
        bookLocation.put("EFÉSIOS", "efesios");
        bookLocation.put("FILIPENSES", "filipenses");
        bookLocation.put("COLOSSENSES", "colossenses");
        bookLocation.put("1 TESSALONICENSES", "1tessalonicenses");
        bookLocation.put("2 TESSALONICENSES", "2tessalonicenses");
        bookLocation.put("1 TIMÓTEO", "1timoteo");
        bookLocation.put("2 TIMÓTEO", "2timoteo");
        bookLocation.put("TITO", "tito");
        bookLocation.put("FILEMOM", "filemom");
        bookLocation.put("HEBREUS", "hebreus");
        bookLocation.put("TIAGO", "tiago");
        bookLocation.put("1 PEDRO", "1pedro");
        bookLocation.put("2 PEDRO", "2pedro");
        bookLocation.put("1 JOÃO", "1joao");
        bookLocation.put("2 JOÃO", "2joao");
        bookLocation.put("3 JOÃO", "3joao");
        bookLocation.put("JUDAS", "judas");
        bookLocation.put("APOCALIPSE", "apocalipse");
    }

    /**
     * Returns one entry per distinct chapter count, keyed by a lower-cased book name, in ascending
     * text order of the count. Books with the same count collapse to the first one in insertion
     * order, because the TreeSet drops repeated values and indexOf finds the earliest position.
     * For example, RUTE, JONAS, MALAQUIAS and others all have "4", and only "rute" is kept. An
     * empty chapter-count map gives an empty result.
     */
    public LinkedHashMap<String, String> sortHashMapByValue() {
        LinkedHashMap<String, String> tempMap = new LinkedHashMap<String, String>();
        for(String key : chapterCount.keySet()){
            // Lower-cases with the default locale. If two keys lower-case to the same text, the
            // later value replaces the earlier one at the first key's position.
            tempMap.put(key.toLowerCase(), chapterCount.get(key));
        }

        List<String> mapKeys = new ArrayList<String>(tempMap.keySet());
        List<String> mapValues = new ArrayList<String>(tempMap.values());
        LinkedHashMap<String, String> sortedMap =
                new LinkedHashMap<String, String>();

        // String ordering compares character by character, so the counts run "1", "10", "12",
        // "13", "14", "150", "16", "2", "21" and so on; "150" lands between "14" and "16".
        TreeSet<String> sortedSet = new TreeSet<String>(mapValues);
        Object[] sortedArray = sortedSet.toArray();
        int size = sortedArray.length;
        // Ascending order
        for (int i = 0; i < size; i++) {
            // The two lists line up index for index because both come from the same LinkedHashMap.
            // indexOf scans from the start, so it returns the first key holding this count.
            sortedMap.put(mapKeys.get(mapValues.indexOf(sortedArray[i])),
                    (String) sortedArray[i]);
        }
        return sortedMap;
    }

    /**
     * Returns every chapter-count entry under its original upper-case key, ordered by String's
     * natural ordering of UTF-16 code units rather than by the language's alphabet. Names starting
     * with a digit come first, e.g. "1 CORÍNTIOS" then "1 CRÔNICAS". "ÊXODO" starts with an
     * accented capital, so it sorts after every name starting with A to Z.
     */
    public LinkedHashMap<String, String> sortHashMapByKey() {
        LinkedHashMap<String, String> tempMap = new LinkedHashMap<String, String>();
        for(String key : chapterCount.keySet()){
            // Keys are copied unchanged, unlike sortHashMapByValue, so the result's keys are the
            // same names the other lookups accept.
            tempMap.put(key, chapterCount.get(key));
        }

        List<String> mapKeys = new ArrayList<String>(tempMap.keySet());
        List<String> mapValues = new ArrayList<String>(tempMap.values());
        LinkedHashMap<String, String> sortedMap =
                new LinkedHashMap<String, String>();

        // Keys are unique, so the TreeSet drops nothing and the result has as many entries as
        // chapterCount.
        TreeSet<String> sortedSet = new TreeSet<String>(mapKeys);
        Object[] sortedArray = sortedSet.toArray();
        int size = sortedArray.length;
        // Ascending order
        for (int i = 0; i < size; i++) {
            // Finds each sorted key's position in mapKeys and takes the value at the same index of
            // mapValues.
            sortedMap.put((String) sortedArray[i],
                    mapValues.get(mapKeys.indexOf(sortedArray[i])));
        }
        return sortedMap;
    }


    /**
     * Upper-cases with the default locale before the lookup, so "gênesis" finds "GÊNESIS" and
     * returns "genesis". A name not in the table returns null, and a null argument throws
     * NullPointerException at toUpperCase.
     */
    public String GetFileNameByBookName(String bookName){
        String upperName = bookName.toUpperCase();
        return bookLocation.get(upperName);
    }

    /**
     * A live view backed by bookLocation, in canonical book order; removing an element from it
     * removes that book from the table.
     */
    public Collection<String> getBookNameValues(){
        return bookLocation.values();
    }

    /**
     * Returns the map itself, not a copy, so callers share and can change this object's state.
     */
    public LinkedHashMap<String, String> GetBookNameCollection(){
        return bookLocation;
    }

    /**
     * Live key view of the current chapterCount map. A view taken before setChapterCount still
     * reflects the replaced map.
     */
    public Collection<String> getChapterCountMapKeys(){
        return chapterCount.keySet();
    }

    public Collection<String> getChapterCountMapValues(){
        return chapterCount.values();
    }

    public LinkedHashMap<String, String> getChapterCount(){
        return chapterCount;
    }

    /**
     * Replaces only the chapter-count table; bookLocation and testamentClassification keep their
     * entries, so a map with other keys leaves the tables disagreeing on which books exist. A null
     * argument makes both sorts and the key and value getters throw NullPointerException.
     */
    public void setChapterCount(LinkedHashMap<String, String> chapterCount){
        this.chapterCount = chapterCount;
    }

    /**
     * Book names in canonical order, taken from bookLocation. These are the upper-case keys, not
     * the resource names.
     */
    public Collection<String> GetBooksArray(){
        return bookLocation.keySet();
    }

    /**
     * Returns the map itself, so changes made by a caller alter later results of
     * GetTestamentClassification.
     */
    public LinkedHashMap<String, TestamentClassification> GetTestamentCollection(){
        return testamentClassification;
    }

    public Collection<String> GetTestamentKeys(){
        return testamentClassification.keySet();
    }

    public Collection<TestamentClassification> GetTestamentValues(){
        return testamentClassification.values();
    }

    /**
     * Upper-cases the argument as GetFileNameByBookName does, e.g. "mateus" gives New_Testament. A
     * name not in the table gives null.
     */
    public TestamentClassification GetTestamentClassification(String bookName){
        return testamentClassification.containsKey(bookName.toUpperCase())
                ? testamentClassification.get(bookName.toUpperCase())
                : null;
    }
}
