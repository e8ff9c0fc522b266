package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.TTT.ai.chatbot.chatgpt.chatai.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/** Loads and holds app open ads. */
public final class AppOpenAdManager {
  public View placeholderView = null;
  public ViewGroup container = null;
  public AppOpenAd ad = null;
  public boolean isLoading = false;
  public boolean isShowing = false;
  /*Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.*/
  public long loadTime = 0;



  /** Checks that an ad is loaded and was loaded less than four hours ago. */
  public boolean isAdAvailable() {
    long dateDifference = (new Date()).getTime() - this.loadTime;
    long numMilliSecondsPerHour = 3600000;
    // Four hours is 3,600,000 ms per hour times 4, or 14,400,000 ms.
    long maxTimeout = numMilliSecondsPerHour * 4;
    return ad != null && (dateDifference < maxTimeout);
  }

  /** Request an ad. */
  public void loadAd(Context context) {
    // Do not load ad if there is an unused ad or one is already loading.
    if (isLoading || isAdAvailable()) {
      return;
    }
    // Set before the request so a second call made while this one is pending returns early.
    isLoading = true;
    AdRequest request = new AdRequest(new AdRequest.Builder());
    AppOpenAd.load(
            context,
            context.getString(R.string.open_app_ai_chatbot),
            request,
            new AppOpenAd.AppOpenAdLoadCallback() {
              @Override
              public void onAdLoaded(Object ad) {
                AppOpenAdManager.this.ad = (AppOpenAd) ad;
                isLoading = false;
                // Stamped only on success; this starts the four-hour window.
                loadTime = (new Date()).getTime();
              }

              @Override
              public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Clearing the flag on failure lets the next loadAd call try again.
                isLoading = false;
              }
            });
  }

  public interface AppOpenCallback {}
}
