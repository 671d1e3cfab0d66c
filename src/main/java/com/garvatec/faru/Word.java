/*
 * Data record for one word: public constants naming the columns of the "word" table, plus public
 * fields that callers fill directly. Implementing Serializable lets whole instances be put into an
 * Intent or Bundle.
 */
package com.garvatec.faru;

import java.io.Serializable;

public class Word implements Serializable {
    public static final String TABLE = "word";
    public static final String KEY_ID = "_id";
    public static final String KEY_name = "name";
    public static final String KEY_langId = "langId";
    public static final String KEY_transcription = "transcription";
    public static final String KEY_isFav = "isFav";
    public static final String KEY_isHistory = "isHistory";
    public static final String KEY_translationID = "translationID";
    public static final String KEY_translationName = "translationName";
    public static final String KEY_translationsName = "translationsName";
    public static final String KEY_catName = "catName";
    public static final String KEY_note = "Note";

    /**
     * No constructor sets these, so strings and arrays start null and ints start 0 until a caller
     * assigns them.
     */
    public String wordName;
    public int wordID;
    public int langId;
    public String transcription;
    public int isFav;

    public int[] translationID;
    public String[] translationName;
    public String[] catName;
    public String wordNote;
}
