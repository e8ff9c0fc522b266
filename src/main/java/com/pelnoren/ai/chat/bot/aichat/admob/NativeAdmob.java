/*
 * Loads one native ad into a view inflated from the ad_unified layout and placed in the given
 * container, with a shimmer placeholder shown while loading. loadAd must run first: it attaches
 * the view and builds an AdLoader. Its NativeAdListener stores the loaded ad in nativeAd, and its
 * NativeAdFailureListener reports failures, both only while isTimedOut is false. showAd then binds
 * each asset of the stored ad into its child view, hides views whose asset is missing and
 * registers the ad with the view. It reports failure when there is no ad, view or container.
 */
package com.pelnoren.ai.chat.bot.aichat.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ads.EmptyAdCallback;
import app.ads.GalleryTask;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import k5.q3_2;
import k5.s3_2;
import k5.y2_2;

import r6.j10;
import r6.ll;
import r6.zu;

public final class NativeAdmob extends AdmobBase {
    /**
     * Ad unit passed to the AdLoader on each load.
     */
    public String adUnitId;
    /**
     * Written only by NativeAdListener, which destroys the previous ad before storing a new one.
     */
    public NativeAd nativeAd = null;
    /**
     * Inflated on the first load and reused by later loads and by showAd.
     */
    public NativeAdView adView;
    public ViewGroup container;

    /**
     * The superclass constructor initializes mobile ads with this context.
     */
    public NativeAdmob(@NonNull Context context, String adUnit, @NonNull ViewGroup vgContainer) {
        super(context);
        adUnitId = adUnit;
        container = vgContainer;
        Log.i("nativeAdmob", "NativeAdmob: " + adUnitId);
    }

    public final void loadAd(final Activity activity, final AdmobBase.AdmobLoadCallback callback) {
        Log.i("nativeAdmob", "load: ");
        // Cleared at the start of each load so that both listeners act on this load until
        // something sets the flag again.
        isTimedOut = false;
        (new Handler()).postDelayed(new GalleryTask(0, this), 12000L);
        if (this.adView == null) {
            // Inflated with attachToRoot false, so the view is attached only by the explicit
            // addView below.
            this.adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, this.container, false);
        }

        // Start the shimmer placeholder animation; starting an animation already running does
        // nothing.
        ((ShimmerFrameLayout) this.adView.findViewById(R.id.layoutNative)).startShimmer();
        ((ShimmerFrameLayout) this.adView.findViewById(R.id.layoutNative)).startShimmer();
        // Clearing first also detaches adView if it is already in the container, so addView does
        // not fail because the view already has a parent.
        this.container.removeAllViews();
        this.container.addView(this.adView);

        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(activity, this.adUnitId);
        NativeAdListener loadedListener = new NativeAdListener(this, activity, callback);
        // A failed registration is only logged, and loading continues without that listener.
        try {
            adLoaderBuilder.b.W1(new zu(loadedListener));
        } catch (RemoteException ex) {
            j10.h("Failed to add google native ad listener", ex);
        }

        VideoOptions.Builder optionsBuilder = new VideoOptions.Builder();
        optionsBuilder.a = true;
        VideoOptions adOptions = new VideoOptions(optionsBuilder);
        try {
            adLoaderBuilder.b.M2(new ll(4, false, -1, false, 1, new q3_2(adOptions), false, 0, 0, false));
        } catch (RemoteException ex) {
            j10.h("Failed to specify native ad options", ex);
        }
        // Failures reach the caller only through this listener, which checks the timeout flag
        // first.
        NativeAdFailureListener failureListener = new NativeAdFailureListener(this, callback);
        try {
            adLoaderBuilder.b.K2(new s3_2(failureListener));
        } catch (RemoteException ex) {
            j10.h("Failed to set AdListener.", ex);
        }
        AdLoader adLoader = adLoaderBuilder.build();
        // The request is built from the shared builder prepared in AdmobBase.
        adLoader.loadAd(new AdRequest(adRequestBuilder));
    }

    public final void showAd(@NonNull AdmobShowCallback callback) {
        Log.i("nativeAdmob", "showNative: ");
        // Without a loaded ad, an inflated view and a container, the caller is only told the show
        // failed.
        if (this.nativeAd != null && adView != null && container != null) {
            ShimmerFrameLayout shimmerFrameLayout = adView.findViewById(R.id.layoutNative);
            // The placeholder is hidden once real content is about to be bound.
            if (shimmerFrameLayout.isShimmerVisible()) {
                // Stop the shimmer placeholder animation
                shimmerFrameLayout.hideShimmer();
            }

            Log.i("nativeAdmob", "populateNativeAdView: ");
            // Set the media view.
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

            // Set other ad assets.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            // Each asset view is looked up by id in the inflated layout; the later getter calls
            // return these same views.
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

            // Missing assets are hidden.
            MediaView mediaView = adView.getMediaView();
            if (mediaView != null) {
                mediaView.setMediaContent(nativeAd.getMediaContent());
            }
            // Missing text assets are made INVISIBLE, which keeps their layout space.
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }

            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            if (nativeAd.getIcon() == null) {
                // A missing icon uses GONE instead, so its space collapses.
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }

            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }

            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // Register the native ad with its view.
            adView.setNativeAd(nativeAd);

            // Get the video controller for the ad.
            y2_2 vc = nativeAd.getMediaContent();
            // A remote failure here is only logged and binding continues.
            try {
                if (vc != null && vc.a.e() != null) {
                    vc.b.b(vc.a.e());
                }
            } catch (RemoteException ex) {
                j10.e("Exception occurred while getting video controller", ex);
            }

            // Null when the ad has no media content.
            VideoController controller = vc != null ? vc.b : null;

            if (nativeAd.getMediaContent() != null) {
                y2_2 videoController = nativeAd.getMediaContent();

                // Stays false when the remote query fails, so no video callbacks are set.
                boolean videoReady = false;
                try {
                    videoReady = videoController.a.m();
                } catch (RemoteException ex) {
                    j10.e("", ex);
                }

                // An EmptyAdCallback is set as the video lifecycle callback only when the check
                // above returned true.
                if (videoReady) {
                    controller.setVideoLifecycleCallbacks(new EmptyAdCallback());
                }
            }
            // Reported after all assets are bound and the ad is registered with the view.
            callback.onShowSuccess();
        } else {
            callback.onShowFailed();
        }
    }
}
