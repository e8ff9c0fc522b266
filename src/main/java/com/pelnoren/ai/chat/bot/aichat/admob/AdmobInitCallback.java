/*
 * Listener for the end of MobileAds initialization; the result is ignored.
 */
package com.pelnoren.ai.chat.bot.aichat.admob;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdmobInitCallback implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete() {
    }
}
