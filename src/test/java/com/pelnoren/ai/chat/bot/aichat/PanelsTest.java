/*
 * Drives the chat screen's two slide-in panels, suggestions and settings, by clicks on a freshly
 * started main activity. It checks what each panel writes into the chat input, which intents it
 * starts and how back closes it. A panel is opened with a click followed by idle, and afterSlide
 * waits out the slide before isHidden is checked, because a panel only counts as hidden once its
 * animation time has passed on the main looper.
 */
package com.pelnoren.ai.chat.bot.aichat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.ContactInfo;
import app.settings.PrefsManager;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.SettingFragment;
import com.pelnoren.ai.chat.bot.aichat.screen.SuggestDetailsFragment;
import com.pelnoren.ai.chat.bot.aichat.screen.iap.IAPActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class PanelsTest extends AppTestBase {

    /**
     * Moves the main looper's clock forward by exactly the activity's animDuration in
     * milliseconds, so a slide-out has run to its end before a test asserts that the panel is
     * hidden.
     */
    static void afterSlide(MainActivity main) {
        ShadowLooper.idleMainLooper(main.animDuration, TimeUnit.MILLISECONDS);
    }

    @Test
    public void suggestionPanelFillsTheInputAndCloses() {
        MainActivity main = MainChatTest.startMain();
        main.llSuggestion.performClick();
        idle();
        assertTrue(MainActivity.isFragmentVisible(main.suggestFragment));
        // The tabs fill in asynchronously, so the test polls until all three exist before it reads
        // the first tab's label.
        waitFor(() -> main.suggestFragment.tabLayout.getTabCount() == 3);
        assertEquals("Writing", main.suggestFragment.tabLayout.getTabAt(0).getText().toString());
        idle();

        SuggestDetailsFragment page = main.suggestFragment.pagerAdapter.fragments.get(0);
        RecyclerView prompts = page.reSuggest;
        // Measuring and laying out at 1080 by 2000 makes the list bind rows; without a layout
        // pass, findViewHolderForAdapterPosition has no holder to return.
        prompts.measure(0, 0);
        prompts.layout(0, 0, 1080, 2000);
        TextView prompt = prompts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvSuggest);
        prompt.performClick();
        // Tapping a prompt copies its text into the chat input, and the panel then slides away on
        // its own.
        assertEquals(prompt.getText().toString(), main.edInput.getText().toString());
        afterSlide(main);
        assertTrue(main.suggestFragment.isHidden());

        main.llSuggestion.performClick();
        idle();
        assertTrue(MainActivity.isFragmentVisible(main.suggestFragment));
        // Back, rather than a prompt tap, is the second way out of the panel and must hide it the
        // same way.
        main.onBackPressed();
        afterSlide(main);
        assertTrue(main.suggestFragment.isHidden());
    }

    static MainActivity openSettings() {
        MainActivity main = MainChatTest.startMain();
        main.setting.performClick();
        idle();
        assertTrue(MainActivity.isFragmentVisible(main.settingFragment));
        return main;
    }

    /**
     * Clicks a settings row by id and returns the next intent the activity started, or null if
     * none was started; each call consumes one queued intent, so it must follow its own click.
     */
    static Intent clicked(MainActivity main, int id) {
        main.settingFragment.getView().findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void settingsRowsDoTheirJobsAndBackClosesThePanel() {
        MainActivity main = openSettings();
        assertEquals("a free user sees the upgrade row", View.VISIBLE, main.settingFragment.layoutUpgrade.getVisibility());
        assertEquals("com.android.settings.TTS_SETTINGS", clicked(main, R.id.voice).getAction());
        Intent share = clicked(main, R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + main.getPackageName()));
        assertEquals(Intent.ACTION_SEND, clicked(main, R.id.rate).getAction());
        Intent report = clicked(main, R.id.report);
        assertArrayEquals(ContactInfo.supportEmails, report.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("https://policy.example/ai-chatbot-privacy-policy.html", clicked(main, R.id.policy).getDataString());
        assertEquals(IAPActivity.class.getName(), clicked(main, R.id.txt_upgrade).getComponent().getClassName());

        // With activity checking on, intents that no installed activity resolves fail to start,
        // which sends the report row down its error toast path.
        shadowOf(app()).checkActivities(true);
        clicked(main, R.id.report);
        assertEquals(main.getString(R.string.error_try_again), ShadowToast.getTextOfLatestToast());

        main.onBackPressed();
        afterSlide(main);
        assertTrue(main.settingFragment.isHidden());
    }

    @Test
    public void upgradeRowIsHiddenForAPremiumUser() {
        // A stored monthly-plan flag alone is enough for the settings panel to treat the user as
        // premium and hide the upgrade row.
        PrefsManager.getInstance(app()).setBoolean("PRE_BUY_MONTHLY_PLAN", true);
        SettingFragment settings = openSettings().settingFragment;
        assertEquals(View.GONE, settings.layoutUpgrade.getVisibility());
    }
}
