package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.pelnoren.ai.chat.bot.aichat.NoOpAdCallback;

public final class AppOpenShowCallback extends FullScreenContentCallback{

	public final AppOpenAdManager.AppOpenCallback listener;
	public final Activity activity;
	public final AppOpenAdManager manager;

	public AppOpenShowCallback(AppOpenAdManager manager, NoOpAdCallback listener, Activity activity) {
		this.manager = manager;
		this.listener = listener;
		this.activity = activity;
	}

	@Override
	public void onAdShowedFullScreenContent() {
		// Covers the window root with a white view. Its dismissal removes it again; a failure to
		// show does not.
		manager.container = (ViewGroup) activity.findViewById(android.R.id.content).getRootView();
		manager.placeholderView = new View(activity);
		manager.placeholderView.setBackgroundColor(Color.WHITE);
		manager.container.addView(manager.placeholderView);
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		// Set the reference to null so isAdAvailable() returns false.
		manager.ad = null;
		// With ad cleared, loadAd starts a new request unless one is already loading.
		manager.isShowing = false;
		manager.loadAd(activity);
		manager.container.removeView(manager.placeholderView);
	}

	@Override
	public void onAdFailedToShowFullScreenContent() {
		manager.ad = null;
		manager.isShowing = false;
		manager.loadAd(activity);
	}
}
