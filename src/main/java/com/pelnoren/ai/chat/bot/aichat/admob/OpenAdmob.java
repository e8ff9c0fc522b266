/*
 * Loads and shows an app open ad. loadAd requests one for the ad unit in the open_app_ai_chatbot
 * string, and its callback stores the ad with its load time. onStart shows that ad if it is less
 * than four hours old, otherwise it starts a new load. Activity start callbacks record the target
 * activity except while an ad is showing. isLoading and a held ad prevent overlapping loads, and
 * the static isShowingAd flag stops a second show.
 */
package com.pelnoren.ai.chat.bot.aichat.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.OpenAdmobCallback;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Collections;
import java.util.Date;

import k5.j2_2;

public class OpenAdmob extends AdmobBase implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public AppOpenAd appOpenAd = null;
    public boolean isLoading = false;
    /** When the held ad was loaded; an ad is shown only within four hours of it. */
    public long loadTime = 0;
    /**
     * Target for showing or loading; it is not updated while an ad is showing.
     */
    public Activity currentActivity;

    protected OpenAdmob() {
        super(null);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        // Activities started while an ad is on screen are not recorded, so the next show targets
        // the app's own activity.
        if (!isShowingAd) currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    public final void loadAd(final Activity activity) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoading || isAdAvailable()) return;
        // Set before the asynchronous load, so repeated calls return early until one of the
        // callbacks clears it.
        isLoading = true;

        j2_2 requestData = adRequestBuilder.a;
        Date requestDate = requestData.g;
        Collections.unmodifiableSet(requestData.a);
        Collections.unmodifiableMap(requestData.c);
        Collections.unmodifiableSet(requestData.d);
        Collections.unmodifiableSet(requestData.f);

        // The ad unit id is the app open one from the strings
        if (activity != null) {
            // The ad unit id is read from resources through the activity.
            AppOpenAd.load(activity, activity.getString(R.string.open_app_ai_chatbot), new AdRequest(adRequestBuilder), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(Object ad) {
                    appOpenAd = (AppOpenAd) ad;
                    isLoading = false;
                    // Load time in milliseconds, used by isAdAvailable for the four-hour check.
                    loadTime = new Date().getTime();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Clearing the flag on failure lets the next onStart try again.
                    isLoading = false;
                }
            });
            return;
        }
        // A null activity ends in this exception instead of a load.
        throw new NullPointerException("Context cannot be null.");
    }

    /**
     * Check if ad exists and can be shown.
     */
    public final boolean isAdAvailable() {
        // 4 * 3600000 = 14,400,000 ms, which is four hours; for example, an ad loaded five hours
        // ago counts as unavailable, so onStart loads a fresh one instead of showing it.
        return appOpenAd != null && (new Date().getTime() - loadTime) < (4 * 3600000);
    }

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
        // Takes the activity recorded by onActivityStarted; it may be null if none has started.
        Activity activity = currentActivity;
        if (!isShowingAd) {
            if (!isAdAvailable()) {
                loadAd(activity);
            } else {
                // The show callback gets this instance and the target activity.
                appOpenAd.setFullScreenContentCallback(new OpenAdmobCallback(this, activity));
                // Set before show so that activities started during the show are not recorded as
                // currentActivity.
                isShowingAd = true;
                appOpenAd.show(activity);
            }
        }
    }

}
