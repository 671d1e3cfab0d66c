/*
 * Holds a word and its language in two public strings set by the constructor.
 */
package com.garvatec.faru;

public class OtherTranslations {
    public String otherWordName;
    public String otherWordLanguage;

    public OtherTranslations(String otherWordName, String otherWordLanguage) {
        this.otherWordName = otherWordName;
        this.otherWordLanguage = otherWordLanguage;
    }
}
