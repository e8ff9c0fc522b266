/*
 * Debounced listener for the privacy policy text that forwards to IAPActivity.onViewClicked, which
 * animates the text and opens the page when an app resolves it.
 */
package com.pelnoren.ai.chat.bot.aichat.screen.iap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PolicyClickListener extends DebouncingOnClickListener {
  public final IAPActivity activity;

  public PolicyClickListener(IAPActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
