/*
 * Application that applies a stored app language at startup. When AppSingleton reports it is not
 * enabled and the network country is neither of two filtered codes, it initializes mobile ads and
 * preloads an app open ad. In that case it also registers itself for activity callbacks, which
 * track the activity to show the ad on and forward resume and pause to Adjust. It also observes
 * the process lifecycle, whose ON_START reaches onMoveToForeground through the generated adapter
 * and shows or reloads the ad. If that branch is skipped, no callbacks are registered and
 * adManager stays null.
 */
package com.pelnoren.ai.chat.bot.aichat;

import ac.c_2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.ads.AppOpenAdManager;
import app.ads.AppOpenShowCallback;
import app.settings.ConfigPrefs;

import billing.AppSingleton;

import com.adjust.sdk.Adjust;
import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;
import java.util.Locale;

public class ChatbotApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Holds the application context; it is assigned first in onCreate.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public static String configKey = "";
    public static long startTime;
    /**
     * Stays null unless the ad branch in onCreate ran; onActivityStarted returns early while it is
     * null.
     */
    public AppOpenAdManager adManager;
    /**
     * Last activity started while no app open ad was showing; it is the target for showing or
     * loading the ad.
     */
    public Activity currentActivity = null;

    @Override
    public final void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        MultiDex.install(this);

        // Language code saved under KEY_language_app; for example "fr" becomes Locale("fr"), which
        // is both the JVM default and the resource locale, so strings resolve from that language.
        String currentLanguage = ConfigPrefs.getConfigString("KEY_language_app", "en"); // Default to English
        Locale locale = new Locale(currentLanguage);
        Locale.setDefault(locale);

        // Update the configuration
        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        // Applies the changed configuration to the application's resources, using the current
        // display metrics.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        AppSingleton appSingleton = AppSingleton.getInstance();
        Context context = getApplicationContext();
        // Ads are considered only when AppSingleton reports that it is not enabled for this
        // context.
        boolean isPH = !AppSingleton.isEnabled(context);
        if (isPH) {
            TelephonyManager tel = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);
            String networkCountry = tel.getNetworkCountryIso();
            // No ads for networks in these countries
            boolean isFilterCountry = false;
            // The network country can be null, so it is checked before use; it is lowercased so
            // that "PH" and "ph" both match.
            if (networkCountry != null) {
                String countryLower = networkCountry.toLowerCase();
                if (countryLower.equals("ph") || countryLower.equals("id")) {
                    isFilterCountry = true;
                }
            }
            if (!isFilterCountry) {
                // Activity callbacks are registered only here, so activity tracking and the Adjust
                // resume and pause calls happen only when ads are on.
                this.registerActivityLifecycleCallbacks(this);
                MobileAds.initialize(this, null);
                ArrayList<String> testDeviceIds = new ArrayList<>();
                // Sets an empty test device list in the request configuration.
                MobileAds.setRequestConfiguration(new RequestConfiguration(testDeviceIds));

                //Lifecycle
                ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
                adManager = new AppOpenAdManager();
                // Starts loading an ad right away, so one may be ready by the first ON_START.
                adManager.loadAd(this);
            }
        }
        // Runs whether or not the ad branch above ran.
        Context libraryContext = c_2.d = this.getApplicationContext();

        c_2.c = "LJAcXvA+yNSu0jdZ1DsN+jfgtZzYcs/YFdV3d13wRKpTW9FAtJeUhgEbGr2+Ro6PQHMtwbGi+ij9\n"
                + "    opLjZ8jOxfCjpHf7x1P8izo2zyDTCzB8etcwnNh4e2e/1RsBH0teIugFuYLRf30qAgMz6B2e5rSj\n"
                + "    1dM/6wCZC7Oyz8s7NQM=\n"
                + "    !VnZQq/WoZcUidm95NZlLL5RH1Bu2+JAb9HcijQzkxIywc7WTrI1oqXAhDHCHK5oovTS/icVphbXk\n"
                + "    KCxUxq+ckLpmnabXZNefcyivz0wzcn1LJoqHvZoXtTae4RYUO8GVvbXBwmI8cI9YrMHfVDV1cP6p\n"
                + "    la6gNQkLoNxoPQBJg1E=";

        c_2.b = libraryContext.getFilesDir().getAbsolutePath();
    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        if (adManager == null) return;
        // While an ad is showing, started activities are not recorded, so currentActivity keeps
        // pointing at the app's own screen.
        if (!adManager.isShowing) currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        Adjust.onResume();
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
        Adjust.onPause();
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Nothing happens before any activity has started or while the splash screen is current.
        if (currentActivity != null && !(currentActivity instanceof SplashActivity)) {
            if (adManager != null && adManager.isAdAvailable()) {
            }
            // Show the ready app open ad, or start loading one
            NoOpAdCallback callback = new NoOpAdCallback();
            // If no ad is ready, a load is started on the current activity; otherwise the ready ad
            // is shown there.
            if (!adManager.isShowing) {
                if (!adManager.isAdAvailable()) {
                    adManager.loadAd(currentActivity);
                } else {
                    adManager.ad.setFullScreenContentCallback(new AppOpenShowCallback(adManager, callback, currentActivity));
                    // Set before show so that activities started during the show are not taken as
                    // currentActivity.
                    adManager.isShowing = true;
                    adManager.ad.show(currentActivity);
                }
            }
        }
    }
}
