/*
 * Base for the ad classes. The constructor initializes mobile ads, sets the request configuration
 * and prepares the AdRequest.Builder that subclasses use for every request they make. It also
 * declares the load and show callback interfaces and the timeout flag that the native ad listeners
 * check.
 */
package com.pelnoren.ai.chat.bot.aichat.admob;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdmobBase {

    /**
     * Static, so it is shared by every AdmobBase instance; OpenAdmob reads it before showing and
     * sets it when a show starts.
     */
    public static boolean isShowingAd = false;
    public AdRequest.Builder adRequestBuilder;
    /**
     * While true, the native ad listeners drop results instead of reporting them.
     */
    public boolean isTimedOut = false;

    public AdmobBase(@Nullable Context context) {
        MobileAds.initialize(context, new AdmobInitCallback());
        List<String> testDeviceIds = Arrays.asList("");
        ArrayList<String> testDeviceIdsmobileads = new ArrayList<>();
        testDeviceIdsmobileads.clear();
        if (testDeviceIds != null) {
            testDeviceIdsmobileads.addAll(testDeviceIds);
        }
        MobileAds.setRequestConfiguration(new RequestConfiguration(testDeviceIdsmobileads));
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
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
