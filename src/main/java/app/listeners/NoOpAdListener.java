/*
 * Ad load callback that ignores both success and failure, for loads whose outcome needs no
 * reaction.
 */
package app.listeners;

import com.pelnoren.ai.chat.bot.aichat.admob.AdmobBase;

public final class NoOpAdListener implements AdmobBase.AdmobLoadCallback {
    @Override public void onLoadSuccess() {}
    @Override public void onLoadFailed() {}
}
