package app.ads;

import ac.x_2;

import android.app.Activity;
import android.util.Log;

import com.pelnoren.ai.chat.bot.aichat.admob.AdmobBase;
import com.pelnoren.ai.chat.bot.aichat.admob.OpenAdmob;

public final class OpenAdmobCallback extends x_2{
	public final Activity activity;
	public OpenAdmobCallback(OpenAdmob ad, Activity activity) {
		openAdmob = ad;
		this.activity = activity;
	}

	@Override
	public void B() {
	}
	public final OpenAdmob openAdmob;
	/**
	 * Clears the shared AdmobBase flag and requests a replacement. y() does the same and also
	 * logs.
	 */
	@Override
	public void w() {
		// Drop the shown ad and request a new one.
		openAdmob.appOpenAd = null;
		AdmobBase.isShowingAd = false;
		openAdmob.loadAd(activity);
	}

	@Override
	public void y() {
		openAdmob.appOpenAd = null;
		AdmobBase.isShowingAd = false;
		openAdmob.loadAd(activity);
		Log.i("dsfdf", "onAdFailedToShowFullScreenContent: ");
	}
}
