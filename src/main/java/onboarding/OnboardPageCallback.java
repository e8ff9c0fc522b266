/*
 * Registered on the onboarding ViewPager2. Each onPageSelected, whether from a swipe or from
 * setCurrentItem, copies the zero-based position into the activity's public field.
 */
package onboarding;

import androidx.viewpager2.widget.ViewPager2;

import com.pelnoren.ai.chat.bot.aichat.screen.onboard.OnboardActivity;

/** Keeps OnboardActivity.currentPage on the page shown, which the Next button reads. */
public final class OnboardPageCallback extends ViewPager2.OnPageChangeCallback {
    public final OnboardActivity activity;

    public OnboardPageCallback(OnboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPage = position;
    }
}
