package com.pelnoren.ai.chat.bot.aichat;

import android.content.Context;

/**
 * Stand-in for OoOo, part of the string-protection library (with util.StringDecoder and ac.c_2),
 * whose code is not in the tree. MainActivity calls get(Context) once per resume and uses no result.
 */
public final class OoOo {

    public static void get(Context c) {
    }
}
