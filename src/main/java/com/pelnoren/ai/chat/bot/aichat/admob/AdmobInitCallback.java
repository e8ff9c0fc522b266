package com.pelnoren.ai.chat.bot.aichat.admob;

/**
 * Initialization completion callback that takes no action.
 */
public final class AdmobInitCallback implements i5.c_2 {

    @Override
    public final void a() {
    }
}
