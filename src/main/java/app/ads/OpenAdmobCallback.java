package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.pelnoren.ai.chat.bot.aichat.admob.AdmobBase;
import com.pelnoren.ai.chat.bot.aichat.admob.OpenAdmob;

public final class OpenAdmobCallback extends FullScreenContentCallback{
	public final Activity activity;
	public OpenAdmobCallback(OpenAdmob ad, Activity activity) {
		openAdmob = ad;
		this.activity = activity;
	}

	@Override
	public void onAdShowedFullScreenContent() {
	}
	public final OpenAdmob openAdmob;
	/**
	 * Clears the shared AdmobBase flag and requests a replacement. A failure to show does the same
	 * and also logs.
	 */
	@Override
	public void onAdDismissedFullScreenContent() {
		// Drop the shown ad and request a new one.
		openAdmob.appOpenAd = null;
		AdmobBase.isShowingAd = false;
		openAdmob.loadAd(activity);
	}

	@Override
	public void onAdFailedToShowFullScreenContent() {
		openAdmob.appOpenAd = null;
		AdmobBase.isShowingAd = false;
		openAdmob.loadAd(activity);
		Log.i("dsfdf", "onAdFailedToShowFullScreenContent: ");
	}
}
