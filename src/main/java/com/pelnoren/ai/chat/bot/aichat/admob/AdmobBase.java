package com.pelnoren.ai.chat.bot.aichat.admob;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.MobileAds;

import d5.e;
import d5.n_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import k5.s2_2;

/**
 * Shared setup for ad helpers. It initializes the mobile ads SDK and builds one request builder
 * that every load reuses.
 */
public class AdmobBase {

    /**
     * Static, so all ad helpers in the process share one showing flag.
     */
    public static boolean isShowingAd = false;
    public e.a_2 adRequestBuilder;
    /**
     * NativeAdmob clears this at the start of each load. The listeners drop results once it is
     * true.
     */
    public boolean isTimedOut = false;

    public AdmobBase(@Nullable Context context) {
        s2_2.c().d(context, new AdmobInitCallback());
        List<String> testDeviceIds = Arrays.asList("");
        ArrayList<String> testDeviceIdsmobileads = new ArrayList<>();
        testDeviceIdsmobileads.clear();
        // testDeviceIds is never null here, so addAll always runs.
        if (testDeviceIds != null) {
            testDeviceIdsmobileads.addAll(testDeviceIds);
        }
        MobileAds.a(new n_2(testDeviceIdsmobileads));
        e.a_2 requestBuilder = new e.a_2();
        requestBuilder.a.j = "";
        adRequestBuilder = requestBuilder;
    }

    public interface AdmobLoadCallback {
        void onLoadSuccess();

        void onLoadFailed();
    }

    public interface AdmobShowCallback {
        void onShowSuccess();

        void onShowFailed();
    }
}
