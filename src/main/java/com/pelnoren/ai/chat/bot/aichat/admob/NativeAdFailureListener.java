package com.pelnoren.ai.chat.bot.aichat.admob;

import d5.j_2;

public final class NativeAdFailureListener extends d5.c_2 {
    public final NativeAdmob owner;
    public final AdmobBase.AdmobLoadCallback callback;

    public NativeAdFailureListener(NativeAdmob owner, AdmobBase.AdmobLoadCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void b(j_2 adError) {
        // Failures that arrive after the load timed out are not passed to the callback.
        if (!owner.isTimedOut) {
            callback.onLoadFailed();
        }
    }
}
