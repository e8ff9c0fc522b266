/*
 * Immutable row data for LanguageAdapter. codeRes is the value stored under KEY_language_app on
 * selection, and country supplies the two flag letters.
 */
package model;

/** One language of the language page: its name, its code (the app locale) and its country. */
public final class LanguageItem {
    public final String name;
    public final String codeRes;
    public final String country;

    public LanguageItem(String name, String codeRes, String country) {
        this.name = name;
        this.codeRes = codeRes;
        this.country = country;
    }
}
