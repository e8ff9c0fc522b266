/*
 * Binds the main activity's views to its fields: each field is looked up by id in the given root
 * view and assigned, with a type cast where the field is narrower than View.
 * Utils.findRequiredView throws IllegalStateException when the id is not found under source, and
 * the quoted text names the field in that message. All of these lookups happen in the constructor,
 * so source must already hold the full inflated layout.
 */
package com.pelnoren.ai.chat.bot.aichat.screen;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.widget.wave.AXWaveView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Assignments run top to bottom and the first missing id aborts the rest. Fields assigned before
   * it stay set, and later ones keep their old values.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.head = Utils.findRequiredView(source, R.id.head, "field 'head'");
    target.llInput = Utils.findRequiredView(source, R.id.llInput, "field 'llInput'");
    target.rlScrollInput = Utils.findRequiredView(source, R.id.rlScrollInput, "field 'rlScrollInput'");
    // castView checks the found view against the given class and throws IllegalStateException on a
    // mismatch. So the edInput id must point to an EditText (or a subclass) in the layout.
    target.edInput = Utils.castView(
        Utils.findRequiredView(source, R.id.edInput, "field 'edInput'"), R.id.edInput, "field 'edInput'", EditText.class);
    target.send = Utils.castView(Utils.findRequiredView(source, R.id.send, "field 'send'"), R.id.send, "field 'send'",
        ImageView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.countInput = Utils.castView(Utils.findRequiredView(source, R.id.countInput, "field 'countInput'"),
        R.id.countInput, "field 'countInput'", TextView.class);
    target.scrollInput = Utils.castView(
        Utils.findRequiredView(source, R.id.scrollInput, "field 'scrollInput'"), R.id.scrollInput, "field 'scrollInput'",
        ScrollView.class);
    target.reMessage = Utils.castView(Utils.findRequiredView(source, R.id.reMessage, "field 'reMessage'"),
        R.id.reMessage, "field 'reMessage'", RecyclerView.class);
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.menu = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.llHi = Utils.findRequiredView(source, R.id.llHi, "field 'llHi'");
    target.setting = Utils.findRequiredView(source, R.id.setting, "field 'setting'");
    // The id and the field name differ here (layout_upgrade against layoutUpgrade). The quoted
    // text uses the field name, so an error points at the Java field rather than at the XML id.
    target.layoutUpgrade = Utils.findRequiredView(source, R.id.layout_upgrade, "field 'layoutUpgrade'");
    target.layoutWelcome = Utils.findRequiredView(source, R.id.layoutWelcome, "field 'layoutWelcome'");
    target.imvLogo = Utils.findRequiredView(source, R.id.imvLogo, "field 'imvLogo'");
    target.llLogo = Utils.findRequiredView(source, R.id.llLogo, "field 'llLogo'");
    target.llIntro = Utils.findRequiredView(source, R.id.llIntro, "field 'llIntro'");
    target.tvContinue = Utils.castView(Utils.findRequiredView(source, R.id.tvContinue, "field 'tvContinue'"),
        R.id.tvContinue, "field 'tvContinue'", TextView.class);
    // The field progressSplash is filled from the id progress. Renaming either side means updating
    // this line, not only the field.
    target.progressSplash = Utils.findRequiredView(source, R.id.progress, "field 'progressSplash'");
    target.llSuggestion = Utils.findRequiredView(source, R.id.llSuggestion, "field 'llSuggestion'");
    target.fragmentContainer = Utils.findRequiredView(source, R.id.fragmentContainer, "field 'fragmentContainer'");
    target.mainContent = Utils.findRequiredView(source, R.id.mainContent, "field 'mainContent'");
    target.document = Utils.findRequiredView(source, R.id.document, "field 'document'");
    target.imvVoice = Utils.castView(Utils.findRequiredView(source, R.id.imvVoice, "field 'imvVoice'"),
        R.id.imvVoice, "field 'imvVoice'", ImageView.class);
    // The view with id wave must be an AXWaveView, or the cast check throws.
    target.wave = Utils.castView(Utils.findRequiredView(source, R.id.wave, "field 'wave'"), R.id.wave,
        "field 'wave'", AXWaveView.class);
    target.rlWave = Utils.findRequiredView(source, R.id.rlWave, "field 'rlWave'");
    // The field is txtMessages and the id is txt_messages; the message text reports the field
    // name.
    target.txtMessages = Utils.castView(Utils.findRequiredView(source, R.id.txt_messages, "field 'txtMessages'"),
        R.id.txt_messages, "field 'txtMessages'", TextView.class);
  }

  /**
   * unbind does nothing, so every field set above keeps its view reference after unbind is called.
   */
  @Override
  public void unbind() {
  }
}
