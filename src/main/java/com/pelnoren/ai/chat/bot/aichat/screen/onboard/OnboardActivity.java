/*
 * Shows a three-page onboarding pager with a dots indicator and a native ad, and blocks the back
 * button. The next button is wired to MainUpgradeClickListener with this activity and 3. Page
 * changes are reported to OnboardPageCallback, which receives this activity.
 */
package com.pelnoren.ai.chat.bot.aichat.screen.onboard;

import com.pelnoren.ai.chat.bot.aichat.screen.BaseActivity;
import app.listeners.MainUpgradeClickListener;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.admob.NativeAdmob;

import it.xabaras.android.viewpagerindicator.widget.ViewPagerIndicator2;

import java.util.ArrayList;

import onboarding.OnboardAdCallback;
import onboarding.OnboardAdapter;
import onboarding.OnboardItem;
import onboarding.OnboardPageCallback;

public class OnboardActivity extends BaseActivity {
    public ViewPager2 viewPager;
    public ViewPagerIndicator2 pageIndicator;
    public OnboardAdapter pagerAdapter;
    public TextView nextButton;
    /**
     * Starts at 0 and is not changed anywhere in this class.
     */
    public int currentPage = 0;

    /**
     * Left empty so that back presses do nothing and the user cannot leave onboarding this way.
     */
    @Override
    public final void onBackPressed() {

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboard);

        viewPager = findViewById(R.id.onboardPager);
        pageIndicator = findViewById(R.id.dots_indicator);
        nextButton = findViewById(R.id.tvNext);
        // nextButton already holds this view; the listener is attached to the same view, found a
        // second time.
        findViewById(R.id.tvNext).setOnClickListener(new MainUpgradeClickListener(this, 3));

        pagerAdapter = new OnboardAdapter();
        viewPager.setAdapter(pagerAdapter);
        // The item list is replaced after setAdapter, so the notifyDataSetChanged call below is
        // what makes the pager show the three pages.
        pagerAdapter.items = new ArrayList<>();
        pagerAdapter.items.add(new OnboardItem("Ask AI assistant", "about anything", R.drawable.onboard_1_new));
        pagerAdapter.items.add(new OnboardItem("Use AI-powered", "smart camera", R.drawable.onboard_2_new));
        pagerAdapter.items.add(new OnboardItem("Join millions of", "happy users", R.drawable.onboard_3_new));
        pagerAdapter.notifyDataSetChanged();

        viewPager.registerOnPageChangeCallback(new OnboardPageCallback(this));
        // Runs after the pages are added and the callback is registered, so the indicator is set
        // up against the full three-page pager.
        pageIndicator.initWithViewPager(viewPager);

        // Loaded last, using the native_onboard string and the nativeAdmob container;
        // OnboardAdCallback gets the same NativeAdmob instance.
        NativeAdmob nativeAdmob = new NativeAdmob(OnboardActivity.this, getString(R.string.native_onboard), findViewById(R.id.nativeAdmob));
        nativeAdmob.loadAd(OnboardActivity.this, new OnboardAdCallback(nativeAdmob));
    }
}
