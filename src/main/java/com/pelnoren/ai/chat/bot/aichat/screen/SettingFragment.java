/*
 * Builds the settings screen: it inflates the layout, lets ButterKnife fill the annotated view
 * fields, then shows or hides an upgrade row and attaches a click listener to each action view.
 * onCreateView must run first so that onViewCreated receives the inflated root. ButterKnife.bind
 * must finish before any bound field is read. The upgrade row's state depends on
 * AppSingleton.isEnabled for the host activity.
 */
package com.pelnoren.ai.chat.bot.aichat.screen;

import app.listeners.DialogClickListener;
import app.listeners.MainClickListener;
import app.listeners.PermissionPolicyClickListener;
import app.listeners.SettingActionClickListener;
import app.listeners.ShareAppClickListener;
import app.listeners.RateClickListener;
import app.listeners.ToolbarClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import billing.AppSingleton;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class SettingFragment extends Fragment {
  @BindView(R.id.back)
  public View back;

  @BindView(R.id.share)
  public View share;

  @BindView(R.id.rate)
  public View rate;

  @BindView(R.id.report)
  public View report;

  @BindView(R.id.policy)
  public View policy;

  @BindView(R.id.img_upgrade)
  public ImageView imgUpgrade;
  @BindView(R.id.layout_upgrade)
  public View layoutUpgrade;

  /**
   * The annotation covers both declarators, but SettingFragment_ViewBinding assigns voice from the
   * voice id and txtUpgrade from the txt_upgrade id.
   */
  @BindView(R.id.voice)
  public View voice, txtUpgrade;

  /**
   * The else pairs with if (isVisible()), not with the null check. When getActivity() is null, no soft-input mode is
   * set at all.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (getActivity() != null) if (isVisible())
      getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    else
      getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
  }

  @Override
  public void onViewCreated(View source, Bundle savedInstanceState) {
    // Binding has to come first; every field used below is null until this call fills it from
    // source.
    ButterKnife.bind(this, source);
    AppSingleton singleton = AppSingleton.getInstance();
    // When the singleton reports not enabled, the upgrade image is loaded through Glide and the
    // row is shown; otherwise the row is removed from layout with GONE.
    if (!singleton.isEnabled(getActivity())) {
      // The same drawable serves as both the placeholder and the loaded image, so the icon shows
      // at once while Glide finishes the request.
      RequestBuilder drawableRequest = (RequestBuilder) Glide
          .with(SettingFragment.this)
          .load(R.drawable.ic_settings_upgrade)
          .placeholder(R.drawable.ic_settings_upgrade);
      drawableRequest.into(imgUpgrade);

      layoutUpgrade.setVisibility(View.VISIBLE);
    } else {
      layoutUpgrade.setVisibility(View.GONE);
    }
    // Each listener receives this fragment plus, for most of them, an int argument; what that int
    // selects is decided inside the listener classes.
    voice.setOnClickListener(new MainClickListener(1, SettingFragment.this));
    back.setOnClickListener(new DialogClickListener(1, SettingFragment.this));
    share.setOnClickListener(new ShareAppClickListener(SettingFragment.this));
    rate.setOnClickListener(new RateClickListener(0, SettingFragment.this));
    report.setOnClickListener(new SettingActionClickListener(1, SettingFragment.this));
    policy.setOnClickListener(new PermissionPolicyClickListener(1, SettingFragment.this));
    txtUpgrade.setOnClickListener(new ToolbarClickListener(1, SettingFragment.this));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View rootView = inflater.inflate(R.layout.fragment_setting, container, false);
    return rootView;
  }
}
