/*
 * Debounced listener for the cancel image that forwards to IAPActivity.onViewClicked, where the
 * premium check chooses between finishing and showing the quit dialog.
 */
package com.pelnoren.ai.chat.bot.aichat.screen.iap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelClickListener extends DebouncingOnClickListener {
  public final IAPActivity activity;

  public CancelClickListener(IAPActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
