package com.pelnoren.ai.chat.bot.aichat.screen;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

/**
 * Butter Knife ViewBinding for {@link SuggestFragment}.
 * This class handles the view binding for the SuggestFragment, providing
 * references to the TabLayout and ViewPager views after they are created.
 */
public class SuggestFragment_ViewBinding implements Unbinder {
    
    /**
     * Constructor for SuggestFragment_ViewBinding.
     * Binds the required views (tabLayout and suggestPage) from the provided view hierarchy
     * to the fields in the target SuggestFragment.
     *
     * @param target The SuggestFragment instance to bind views to.
     * @param source The root view of the fragment.
     */
    public SuggestFragment_ViewBinding(SuggestFragment target, View source) {
        // Find and assign the TabLayout view
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        
        // Find and assign the ViewPager view
        target.suggestPage = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'suggestPage'"), R.id.viewPager, "field 'suggestPage'", ViewPager.class);
    }

    @Override
    public void unbind() {
    }
}
