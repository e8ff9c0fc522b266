/*
 * Shows the suggestion categories as tabbed pages. It binds a ViewPager and a TabLayout, gives the
 * pager a SuggestPagerAdapter backed by the child fragment manager, and links the tabs to the
 * pager. A SuggestionLoader is then started on a new background thread with this fragment, so the
 * view setup does not wait for it.
 */
package com.pelnoren.ai.chat.bot.aichat.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.google.android.material.tabs.TabLayout;

import app.chat.ui.SuggestionAdapter;
import app.chat.ui.SuggestPagerAdapter;
import app.listeners.SuggestionLoader;

public class SuggestFragment extends Fragment {

  @BindView(R.id.viewPager)
  public ViewPager suggestPage;

  @BindView(R.id.tabLayout)
  public TabLayout tabLayout;

  public SuggestionAdapter.SuggestionListener suggestListener;

  public SuggestPagerAdapter pagerAdapter;

  @Override
  public void onViewCreated(View source, Bundle savedInstanceState) {
    ButterKnife.bind(this, source);

    // The child fragment manager is used because the pages are fragments nested inside this one.
    pagerAdapter = new SuggestPagerAdapter(getChildFragmentManager());

    // attach adepter to view page
    suggestPage.setAdapter(pagerAdapter);

    // attach ViewPager to TablLayout
    tabLayout.setupWithViewPager(suggestPage);

    // The loader runs off the main thread and starts after the pager is attached, so it finds
    // suggestPage and pagerAdapter already set.
    Thread thread = new Thread(new SuggestionLoader(this));
    thread.start();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                               final Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_suggest, container, false);
    return rootView;
  }
}
