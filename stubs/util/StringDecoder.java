package util;

/**
 * Stand-in for the string-protection library's decoder (not served). It decodes none: the text comes
 * back as given.
 */
public final class StringDecoder {
    public static String decode(String text) {
        return text;
    }
}
