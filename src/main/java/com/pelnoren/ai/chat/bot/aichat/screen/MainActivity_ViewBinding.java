package com.pelnoren.ai.chat.bot.aichat.screen;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ButterKnifeUtils;

import butterknife.Unbinder;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.widget.wave.AXWaveView;

/**
 * Binds every MainActivity view field from the inflated layout. Each view is looked up as
 * required, and the quoted field name is the label a failed lookup or cast reports.
 */
public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.head = ButterKnifeUtils.findRequiredView(source, R.id.head, "field 'head'");
    target.llInput = ButterKnifeUtils.findRequiredView(source, R.id.llInput, "field 'llInput'");
    target.rlScrollInput = ButterKnifeUtils.findRequiredView(source, R.id.rlScrollInput, "field 'rlScrollInput'");
    // Cast fields need the matching widget class in the layout XML. Plain View fields accept any
    // view type.
    target.edInput = ButterKnifeUtils.castView(
        ButterKnifeUtils.findRequiredView(source, R.id.edInput, "field 'edInput'"), R.id.edInput, "field 'edInput'", EditText.class);
    target.send = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.send, "field 'send'"), R.id.send, "field 'send'",
        ImageView.class);
    target.loading = ButterKnifeUtils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.countInput = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.countInput, "field 'countInput'"),
        R.id.countInput, "field 'countInput'", TextView.class);
    target.scrollInput = ButterKnifeUtils.castView(
        ButterKnifeUtils.findRequiredView(source, R.id.scrollInput, "field 'scrollInput'"), R.id.scrollInput, "field 'scrollInput'",
        ScrollView.class);
    target.reMessage = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.reMessage, "field 'reMessage'"),
        R.id.reMessage, "field 'reMessage'", RecyclerView.class);
    target.container = ButterKnifeUtils.findRequiredView(source, R.id.container, "field 'container'");
    target.menu = ButterKnifeUtils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.llHi = ButterKnifeUtils.findRequiredView(source, R.id.llHi, "field 'llHi'");
    target.setting = ButterKnifeUtils.findRequiredView(source, R.id.setting, "field 'setting'");
    // Bound from the snake_case id layout_upgrade. SettingFragment binds the same id in its own
    // layout.
    target.layoutUpgrade = ButterKnifeUtils.findRequiredView(source, R.id.layout_upgrade, "field 'layoutUpgrade'");
    target.layoutWelcome = ButterKnifeUtils.findRequiredView(source, R.id.layoutWelcome, "field 'layoutWelcome'");
    target.imvLogo = ButterKnifeUtils.findRequiredView(source, R.id.imvLogo, "field 'imvLogo'");
    target.llLogo = ButterKnifeUtils.findRequiredView(source, R.id.llLogo, "field 'llLogo'");
    target.llIntro = ButterKnifeUtils.findRequiredView(source, R.id.llIntro, "field 'llIntro'");
    target.tvContinue = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tvContinue, "field 'tvContinue'"),
        R.id.tvContinue, "field 'tvContinue'", TextView.class);
    // The field progressSplash is bound to R.id.progress, not to an id of the same name. Renaming
    // either one means updating this line.
    target.progressSplash = ButterKnifeUtils.findRequiredView(source, R.id.progress, "field 'progressSplash'");
    target.llSuggestion = ButterKnifeUtils.findRequiredView(source, R.id.llSuggestion, "field 'llSuggestion'");
    target.fragmentContainer = ButterKnifeUtils.findRequiredView(source, R.id.fragmentContainer, "field 'fragmentContainer'");
    target.mainContent = ButterKnifeUtils.findRequiredView(source, R.id.mainContent, "field 'mainContent'");
    target.document = ButterKnifeUtils.findRequiredView(source, R.id.document, "field 'document'");
    target.imvVoice = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.imvVoice, "field 'imvVoice'"),
        R.id.imvVoice, "field 'imvVoice'", ImageView.class);
    // The layout element must be an AXWaveView, not only a View, or the cast fails.
    target.wave = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.wave, "field 'wave'"), R.id.wave,
        "field 'wave'", AXWaveView.class);
    target.rlWave = ButterKnifeUtils.findRequiredView(source, R.id.rlWave, "field 'rlWave'");
    // The camelCase field comes from the snake_case id txt_messages.
    target.txtMessages = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txt_messages, "field 'txtMessages'"),
        R.id.txt_messages, "field 'txtMessages'", TextView.class);
  }
}
