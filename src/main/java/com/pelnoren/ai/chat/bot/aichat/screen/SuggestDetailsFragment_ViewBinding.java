/*
 * Fills the suggestion detail fragment's single list field from its root view. It throws
 * IllegalStateException when the reSuggest id is missing or is not a RecyclerView.
 */
package com.pelnoren.ai.chat.bot.aichat.screen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.TTT.ai.chatbot.chatgpt.chatai.R;

public class SuggestDetailsFragment_ViewBinding implements Unbinder {
  public SuggestDetailsFragment_ViewBinding(SuggestDetailsFragment target, View source) {
    // The found view must be a RecyclerView, or the cast check throws.
    target.reSuggest = Utils.castView(Utils.findRequiredView(source, R.id.reSuggest, "field 'reSuggest'"),
        R.id.reSuggest, "field 'reSuggest'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
