/*
 * Fills the settings fragment's view fields from an inflated root view by id. ButterKnife.bind
 * constructs it, and a missing id or a wrong view type throws IllegalStateException naming the
 * field.
 */
package com.pelnoren.ai.chat.bot.aichat.screen;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.TTT.ai.chatbot.chatgpt.chatai.R;

public class SettingFragment_ViewBinding implements Unbinder {
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.share = Utils.findRequiredView(source, R.id.share, "field 'share'");
    target.rate = Utils.findRequiredView(source, R.id.rate, "field 'rate'");
    target.report = Utils.findRequiredView(source, R.id.report, "field 'report'");
    target.policy = Utils.findRequiredView(source, R.id.policy, "field 'policy'");
    target.voice = Utils.findRequiredView(source, R.id.voice, "field 'voice'");
    // txtUpgrade comes from the txt_upgrade id, not from the voice id that its shared annotation
    // in SettingFragment mentions.
    target.txtUpgrade = Utils.findRequiredView(source, R.id.txt_upgrade, "field 'txtUpgrade'");
    // img_upgrade must be an ImageView, or castView throws.
    target.imgUpgrade = Utils.castView(Utils.findRequiredView(source, R.id.img_upgrade, "field 'imgUpgrade'"),
        R.id.img_upgrade, "field 'imgUpgrade'", ImageView.class);
    target.layoutUpgrade = Utils.findRequiredView(source, R.id.layout_upgrade, "field 'layoutUpgrade'");
  }

  @Override
  public void unbind() {
  }
}
