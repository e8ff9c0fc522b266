/*
 * Binds IAPActivity's layout by hand. Each required view is found by id and cast into the
 * activity's fields, and each clickable view gets its own debouncing listener that routes back to
 * onViewClicked. findRequiredView and castView throw when an id is missing or has the wrong type,
 * so the layout must contain every id listed here. Clickable views are also kept in this binder's
 * fields, and some views are fetched only as locals, which still enforces that they are present.
 */
package com.pelnoren.ai.chat.bot.aichat.screen.iap;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.TTT.ai.chatbot.chatgpt.chatai.R;

import butterknife.internal.Utils;

public class IAPActivity_ViewBinding implements Unbinder {

  public IAPActivity_ViewBinding(IAPActivity activity, View view) {
    // The description strings are used only in the exception message when the view is absent or of
    // another type.
    View buyNowView = Utils.findRequiredView(view, R.id.layout_buy_now, "field 'layoutBuyNow' and method 'onViewClicked'");
    RelativeLayout layoutBuyNow = Utils.castView(buyNowView, R.id.layout_buy_now, "field 'layoutBuyNow'", RelativeLayout.class);
    this.layoutBuyNowView = buyNowView;
    // All six listeners route to the same switch in IAPActivity.onViewClicked, so a new clickable
    // id needs both a listener here and a case there.
    buyNowView.setOnClickListener(new BuyNowClickListener(activity));
    activity.txtPrice = Utils.castView(Utils.findRequiredView(view, R.id.txt_price, "field 'txtPrice'"), R.id.txt_price, "field 'txtPrice'", TextView.class);
    activity.txtPriceMonthly = Utils.castView(Utils.findRequiredView(view, R.id.txt_price_monthly, "field 'txtPriceMonthly'"), R.id.txt_price_monthly, "field 'txtPriceMonthly'", TextView.class);
    activity.imgMonthlyPlan = Utils.castView(Utils.findRequiredView(view, R.id.img_check_monthly_plan, "field 'imgMonthlyPlan'"), R.id.img_check_monthly_plan, "field 'imgMonthlyPlan'", ImageView.class);
    activity.imgLifeTime = Utils.castView(Utils.findRequiredView(view, R.id.img_check_life_time, "field 'imgLifeTime'"), R.id.img_check_life_time, "field 'imgLifeTime'", ImageView.class);
    // Fetched only into a local, so the layout must contain this id even though the activity
    // receives no field for it.
    TextView txtTermsOfUse = Utils.castView(Utils.findRequiredView(view, R.id.txt_term_of_use, "field 'txtTermsOfUse'"), R.id.txt_term_of_use, "field 'txtTermsOfUse'", TextView.class);
    View policyTarget = Utils.findRequiredView(view, R.id.txt_policy_bottom, "field 'txtPrivacyPolicy' and method 'onViewClicked'");
    activity.txtPrivacyPolicy = Utils.castView(policyTarget, R.id.txt_policy_bottom, "field 'txtPrivacyPolicy'", TextView.class);
    this.policyView = policyTarget;
    policyTarget.setOnClickListener(new PolicyClickListener(activity));
    View helpTarget = Utils.findRequiredView(view, R.id.txt_help, "field 'txtHelp' and method 'onViewClicked'");
    activity.txtHelp = Utils.castView(helpTarget, R.id.txt_help, "field 'txtHelp'", TextView.class);
    this.helpView = helpTarget;
    helpTarget.setOnClickListener(new HelpClickListener(activity));
    activity.progressBarMonthly = Utils.castView(Utils.findRequiredView(view, R.id.progress_monthly, "field 'progressBarMonthly'"), R.id.progress_monthly, "field 'progressBarMonthly'", ProgressBar.class);
    activity.progressBarLifetime = Utils.castView(Utils.findRequiredView(view, R.id.progress_lifetime, "field 'progressBarLifetime'"), R.id.progress_lifetime, "field 'progressBarLifetime'", ProgressBar.class);
    RelativeLayout layoutHead = Utils.castView(Utils.findRequiredView(view, R.id.layout_head, "field 'layoutHead'"), R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    // The monthly, cancel and manage-subscription views are only given click listeners and never
    // cast, so no activity field receives them.
    this.layoutBuyNowMonthlyView = Utils.findRequiredView(view, R.id.layout_buy_now_monthly, "method 'onViewClicked'");
    this.layoutBuyNowMonthlyView.setOnClickListener(new MonthlyBuyClickListener(activity));
    this.cancelView = Utils.findRequiredView(view, R.id.img_cancel, "method 'onViewClicked'");
    this.cancelView.setOnClickListener(new CancelClickListener(activity));
    this.manageSubView = Utils.findRequiredView(view, R.id.txt_manage_sub, "method 'onViewClicked'");
    this.manageSubView.setOnClickListener(new ManageSubClickListener(activity));
  }

  public View policyView;

  public View helpView;

  public View cancelView;

  public View manageSubView;

  @Override
  public final void unbind() {
  }

  public View layoutBuyNowView;

  public View layoutBuyNowMonthlyView;
}
