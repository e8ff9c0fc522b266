/*
 * Debounced listener for the monthly buy view. Forwarding to IAPActivity.onViewClicked leads to
 * purchaseMonthly, which queries the subscription and starts the flow.
 */
package com.pelnoren.ai.chat.bot.aichat.screen.iap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MonthlyBuyClickListener extends DebouncingOnClickListener {
  public final IAPActivity activity;

  public MonthlyBuyClickListener(IAPActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
