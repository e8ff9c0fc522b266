package ac;

import android.content.Context;

/**
 * Stand-in for the string-protection library's settings (not served): it keeps the context, the key
 * and the files folder it is given, and decodes nothing.
 */
public final class c_2 {
    public static Context d;
    public static String c;
    public static String b;
}
