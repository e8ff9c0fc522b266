/*
 * Paywall screen that offers a one-time lifetime product and a monthly subscription. onCreate
 * opens two separate BillingClientWrapper connections, each with this activity as its purchase
 * listener. Button clicks all go through onViewClicked, which queries product details and then
 * leads to launchBillingFlow. Purchase updates arrive in onPurchasesUpdated, which acknowledges
 * the purchase when needed and stores a preference flag. Back, and the quit dialog's close button,
 * finish with RESULT_OK when AppSingleton.isEnabled is true and with RESULT_CANCELED otherwise.
 */
package com.pelnoren.ai.chat.bot.aichat.screen.iap;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnoren.ai.chat.bot.aichat.screen.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import billing.AppSingleton;
import billing.MonthlyPlanListener;
import billing.ProductDetailsUiHandler;
import billing.ProductListUiHandler;
import billing.SkuDetailsResponseHandler;
import billing.SubscriptionQueryListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.settings.PrefsManager;

import payment.AcknowledgeParams;
import payment.BillingClientWrapper;
import payment.BillingResponse;
import payment.PurchaseFlowParams;
import payment.PurchaseUpdateListener;
import payment.QueryProductParams;
import payment.SkuQueryListener;

/**
 * Trả về result_code giá trị:
 * Nếu kích hoạt gói pro thì result_code = Activity.RESULT_OK
 * Nếu không kích hoạt gói pro thì result_code = Activity.RESULT_CANCELED
 */

public class IAPActivity extends BaseActivity implements PurchaseUpdateListener {

    /**
     * One wrapper per product type. Purchases from either wrapper land in onPurchasesUpdated, and
     * the acknowledgement is sent on the wrapper that matches the product.
     */
    public BillingClientWrapper lifetimeBillingClient, monthlyBillingClient;
    /**
     * Subscription id used by both monthly buy paths and by the purchase match. It is assigned
     * only after both connections are started in onCreate, so it is null before that.
     */
    public String monthlyProductKey;

    public FirebaseAnalytics mFirebaseAnalytics;

    @BindView(R.id.img_check_monthly_plan)
    public ImageView imgMonthlyPlan;
    @BindView(R.id.img_check_life_time)
    public ImageView imgLifeTime;

    @BindView(R.id.txt_price)
    public TextView txtPrice;
    @BindView(R.id.txt_price_monthly)
    public TextView txtPriceMonthly;

    @BindView(R.id.txt_policy_bottom)
    public TextView txtPrivacyPolicy;
    @BindView(R.id.txt_help)
    public TextView txtHelp;

    public ImageView imgRate;

    @BindView(R.id.progress_monthly)
    public ProgressBar progressBarMonthly;
    @BindView(R.id.progress_lifetime)
    public ProgressBar progressBarLifetime;

    public Animation clickAnimation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_i_a_p);

        // Binding must come after setContentView so the ids exist in the inflated layout. The
        // binder throws here if a required id is missing.
        ButterKnife.bind(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Logged on every onCreate, so an activity recreated after a configuration change logs the
        // open again.
        mFirebaseAnalytics.logEvent(new Bundle(),"scr_iap_open");

        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_click);

        imgRate = findViewById(R.id.img_rate);

        // The same drawable serves as the placeholder, so nothing different shows while Glide
        // loads it.
        Glide.with(IAPActivity.this).load(R.drawable.iap_ic_user_rate_stars).placeholder(R.drawable.iap_ic_user_rate_stars).into(imgRate);


        // Both wrappers get the same constructor arguments and differ only in the connection
        // listener, which receives this activity so it can call back into it.
        lifetimeBillingClient = new BillingClientWrapper(true, this, this);
        lifetimeBillingClient.startConnection(new SubscriptionQueryListener(this));

        monthlyBillingClient = new BillingClientWrapper(true, this, this);
        monthlyBillingClient.startConnection(new MonthlyPlanListener(this));

        monthlyProductKey = "key_monthly_subscription";

    }


    /**
     * Single handler for all six clickable ids. The binder's debouncing listeners call it with the
     * clicked view, so rapid repeat clicks are dropped before they reach the switch.
     */
    @OnClick({R.id.img_cancel, R.id.layout_buy_now, R.id.txt_policy_bottom, R.id.txt_help, R.id.layout_buy_now_monthly, R.id.txt_manage_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:

                AppSingleton.sharedInstance().getClass();
                // If premium is already active, the else branch leaves at once with RESULT_OK.
                // Otherwise a dialog offers the monthly plan before the user can leave.
                if (!AppSingleton.isEnabled(IAPActivity.this)) {
                    Dialog dialog = new Dialog(IAPActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Color 0 is fully transparent, so only the dialog layout's own background
                    // shows.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setContentView(R.layout.dialog_quit_upgrade_premium);
                    // Cancelable, so back dismisses only the dialog and leaves the activity open
                    // with no result set.
                    dialog.setCancelable(true);

                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    // The current attributes are copied first so only width, height and gravity
                    // change: full screen width, content height, centred.
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.gravity = Gravity.CENTER;
                    dialog.getWindow().setAttributes(layoutParams);

                    ImageView imgClose = dialog.findViewById(R.id.img_close);
                    ImageView nextBtn = dialog.findViewById(R.id.img_next);
                    RelativeLayout layoutUpgradeNow = dialog.findViewById(R.id.layout_upgrade_now);

                    Animation animation = AnimationUtils.loadAnimation(IAPActivity.this, R.anim.anim_alpha);
                    nextBtn.startAnimation(animation);

                    // Close re-checks isEnabled at click time instead of reusing the earlier
                    // result, so the result code reflects the state at that moment.
                    imgClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppSingleton.sharedInstance().getClass();
                            if (AppSingleton.isEnabled(IAPActivity.this)) {
                                setResult(RESULT_OK, new Intent());
                            } else {
                                setResult(RESULT_CANCELED, new Intent());
                            }
                            finish();
                        }
                    });

                    layoutUpgradeNow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog is dismissed before the purchase starts while the
                            // activity stays open. If the monthly client is not ready,
                            // purchaseMonthly shows a toast instead.
                            dialog.dismiss();
                            mFirebaseAnalytics.logEvent(new Bundle(),"scr_iap_dialog_click_monthly");
                            purchaseMonthly(monthlyProductKey);
                        }
                    });

                    dialog.show();
                } else {
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
                break;
            case R.id.layout_buy_now:
                mFirebaseAnalytics.logEvent(new Bundle(),"scr_iap_click_buy_now");
                // Guards against a tap before the connection started in onCreate is ready. In that
                // case only a toast is shown and nothing is retried.
                if (lifetimeBillingClient.isReady()) {
                    QueryProductParams.Builder paramsBuilder = new QueryProductParams.Builder();
                    paramsBuilder.skuList = new ArrayList<>(Arrays.asList("key_premium_lifetime"));
                    // Lifetime is queried as an INAPP product, and its result goes to
                    // SkuDetailsResponseHandler, unlike the monthly path, which launches the flow
                    // inline.
                    paramsBuilder.skuType = BillingClient.SkuType.INAPP;
                    QueryProductParams queryProductParams = paramsBuilder.build();
                    lifetimeBillingClient.querySkuDetails(queryProductParams, new SkuDetailsResponseHandler(this));
                } else {
                    Toast.makeText(this, getString(R.string.billing_not_ready), Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.layout_buy_now_monthly:
                mFirebaseAnalytics.logEvent(new Bundle(),"scr_iap_click_buy_now_monthly");
                purchaseMonthly(monthlyProductKey);
                break;
            case R.id.txt_policy_bottom:
                txtPrivacyPolicy.startAnimation(clickAnimation);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/ai-chatbot-privacy-policy.html"));

                PackageManager packageManager = getPackageManager();

                // startActivity runs only if some app resolves the ACTION_VIEW intent. Without one
                // a toast is shown instead of an ActivityNotFoundException.
                if (intent.resolveActivity(packageManager) != null) {
                    Uri uri = Uri.parse("https://policy.example/ai-chatbot-privacy-policy.html");
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent1.resolveActivity(packageManager) != null) {
                        startActivity(intent1);
                    } else {
                        Toast.makeText(this, "Device not supported!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "Device not supported!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.txt_help:
                txtHelp.startAnimation(clickAnimation);
                mFirebaseAnalytics.logEvent(new Bundle(),"scr_iap_click_help");
                break;
            case R.id.txt_manage_sub:
                Intent intentManageSub = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"));
                // setPackage limits the intent to the Play Store app, so resolveActivity returns
                // null when that app is absent or disabled, and the toast is shown.
                intentManageSub.setPackage("com.android.vending");
                if (intentManageSub.resolveActivity(getPackageManager()) != null) {
                    startActivity(intentManageSub);
                } else {
                    Toast.makeText(this, "Ứng dụng Google Play không có sẵn trên thiết bị của bạn.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Queries productKey as a SUBS product. On an OK response with at least one result, it
     * launches the billing flow for the first entry. Non-OK responses and null or empty lists end
     * silently, and the purchase outcome arrives later in onPurchasesUpdated.
     */
    public final void purchaseMonthly(String productKey) {
        if (monthlyBillingClient.isReady()) {
            QueryProductParams.Builder paramsBuilder = new QueryProductParams.Builder();
            paramsBuilder.skuList = new ArrayList<>(Arrays.asList(productKey));
            paramsBuilder.skuType = BillingClient.SkuType.SUBS;
            QueryProductParams queryProductParams = paramsBuilder.build();

            monthlyBillingClient.querySkuDetails(queryProductParams, new SkuQueryListener() {
                @Override
                public void onSkuDetailsResponse(BillingResponse billingResult, ArrayList<SkuDetails> skuDetailsList) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        if (skuDetailsList != null && skuDetailsList.size() > 0) {
                            PurchaseFlowParams.Builder flowParamsBuilder = new PurchaseFlowParams.Builder();
                            ArrayList<SkuDetails> selectedSkuDetails = new ArrayList<>();
                            // Only the first returned entry goes into the flow, even if the query
                            // returned more.
                            selectedSkuDetails.add(skuDetailsList.get(0));
                            flowParamsBuilder.skuDetailsList = selectedSkuDetails;
                            PurchaseFlowParams purchaseFlowParams = flowParamsBuilder.build();
                            monthlyBillingClient.launchBillingFlow(IAPActivity.this, purchaseFlowParams);
                        }

                    }
                }
            });
        } else {
            Toast.makeText(this, getString(R.string.billing_not_ready), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Back always sets an explicit result from isEnabled, the same rule as the dialog's close
     * button, and finishes without calling super.
     */
    @Override
    public final void onBackPressed() {
        AppSingleton.sharedInstance().getClass();
        if (AppSingleton.isEnabled(IAPActivity.this)) {
            setResult(RESULT_OK, new Intent());
        } else {
            setResult(RESULT_CANCELED, new Intent());
        }

        finish();
    }

    @Override
    public final void onPurchasesUpdated(BillingResponse billingResult, List<Purchase> list) {
        if (list != null && list.size() > 0) {
            // Logged for any non-empty list, before any entry is checked.
            mFirebaseAnalytics.logEvent(new Bundle(),"scr_iap_buy_successful_ok");
            for (int i = 0; i < list.size(); i++) {
                // Only the first element of c() is compared, so the product id must appear there
                // to match.
                if (list.get(i).c().get(0).equals("key_premium_lifetime") && list.get(i).a() == Purchase.PurchaseState.PURCHASED) {
                    // optBoolean defaults to true, so an entry with no acknowledged flag counts as
                    // already acknowledged. Only an explicit false triggers acknowledgePurchase.
                    if (!list.get(i).c.optBoolean("acknowledged", true)) {
                        AcknowledgeParams.Builder acknowledgeBuilder = new AcknowledgeParams.Builder();
                        // b() supplies the token the acknowledgement is sent with.
                        acknowledgeBuilder.purchaseToken = list.get(i).b();
                        AcknowledgeParams acknowledgePurchaseParams = acknowledgeBuilder.build();
                        // Sent on the lifetime client. The preference below is written right away,
                        // without waiting for this result.
                        lifetimeBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new LifetimeAcknowledgeListener());
                    }

                    mFirebaseAnalytics.logEvent(new Bundle(),"scr_iap_buy_successful");

                    PrefsManager.getInstance(IAPActivity.this).setBoolean("PRE_BUY_LIFE_TIME", true);
                    return;
                } else if (list.get(i).c().get(0).equals(monthlyProductKey) && list.get(i).a() == Purchase.PurchaseState.PURCHASED) {
                    if (!list.get(i).c.optBoolean("acknowledged", true)) {
                        AcknowledgeParams.Builder acknowledgeBuilder = new AcknowledgeParams.Builder();
                        acknowledgeBuilder.purchaseToken = list.get(i).b();
                        AcknowledgeParams acknowledgePurchaseParams = acknowledgeBuilder.build();
                        monthlyBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new MonthlyAcknowledgeListener());
                    }

                    mFirebaseAnalytics.logEvent(new Bundle(),"scr_iap_buy_monthly_successful");

                    PrefsManager.getInstance(IAPActivity.this).setBoolean("PRE_BUY_MONTHLY_PLAN", true);
                    // Returning after the first match means a list holding both products sets only
                    // one flag per call.
                    return;
                }
            }
        }

    }

    /**
     * Static helper that takes the activity explicitly. Each query runs only if its client exists
     * and is ready, so calling this before a connection finishes silently skips that product. The
     * subscription key comes from the parameter rather than the field.
     */
    public static void queryProductDetails(IAPActivity billingSampleActivity, String monthlyProductKey) {
        if (billingSampleActivity.lifetimeBillingClient != null && billingSampleActivity.lifetimeBillingClient.isReady()) {
            QueryProductParams.Builder inAppBuilder = new QueryProductParams.Builder();
            inAppBuilder.skuList = new ArrayList<>(Arrays.asList("key_premium_lifetime"));
            inAppBuilder.skuType = BillingClient.SkuType.INAPP;
            QueryProductParams queryParamsInApp = inAppBuilder.build();
            // Lifetime details go to ProductDetailsUiHandler and subscription details to
            // ProductListUiHandler, two separate handlers.
            billingSampleActivity.lifetimeBillingClient.querySkuDetails(queryParamsInApp, new ProductDetailsUiHandler(billingSampleActivity));
        }

        if (billingSampleActivity.monthlyBillingClient != null && billingSampleActivity.monthlyBillingClient.isReady()) {
            QueryProductParams.Builder subscriptionBuilder = new QueryProductParams.Builder();
            subscriptionBuilder.skuList = new ArrayList<>(Arrays.asList(monthlyProductKey));
            subscriptionBuilder.skuType = BillingClient.SkuType.SUBS;
            QueryProductParams queryParamsSubscription = subscriptionBuilder.build();
            billingSampleActivity.monthlyBillingClient.querySkuDetails(queryParamsSubscription, new ProductListUiHandler(billingSampleActivity));

        }
    }

}
