/*
 * Implements AppOpenAdManager.AppOpenCallback without members of its own and is passed where a
 * callback is required.
 */
package com.pelnoren.ai.chat.bot.aichat;

import app.ads.AppOpenAdManager;

public final class NoOpAdCallback implements AppOpenAdManager.AppOpenCallback {
}
