package com.pelnoren.ai.chat.bot.aichat;

import android.content.Context;

/**
 * Stand-in for OoOo, whose code is not in the tree and whose job nothing in it shows. MainActivity
 * calls get(Context) once per resume and uses no result, so this only keeps the context.
 */
public final class OoOo {
    public static Context context;

    public static void get(Context c) {
        context = c;
    }
}
