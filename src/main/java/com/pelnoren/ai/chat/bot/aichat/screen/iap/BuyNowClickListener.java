package com.pelnoren.ai.chat.bot.aichat.screen.iap;

import android.view.View;

import binding.DebouncedClickListener;

public final class BuyNowClickListener extends DebouncedClickListener {
  public final IAPActivity activity;

  public BuyNowClickListener(IAPActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
