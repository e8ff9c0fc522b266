/*
 * Free-trial paywall screen. It looks up its views, creates a BillingManager on the application
 * context and stores a PriceCallback on it before any tap. A billing connection is opened only
 * when the subscription button is tapped, with an IapPurchaseListener given both the manager and
 * this activity. Loaded prices are shown on the UI thread, a completed purchase shows a toast and
 * closes the screen, and the cancel image just closes it.
 */
package com.pelnoren.ai.chat.bot.aichat.screen.iap;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnoren.ai.chat.bot.aichat.screen.BaseActivity;

import billing.IapPurchaseListener;

import com.TTT.ai.chatbot.chatgpt.chatai.R;

public class IAPActivityFreeTrial extends BaseActivity {

    public ImageView cancelImage;
    public TextView priceText;
    public TextView monthlySubscriptionButton;

    /**
     * Holds the billing client and the callback; a new one is created on each onCreate.
     */
    public BillingManager billingManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_iap);

        // Khởi tạo các view cần dùng
        priceText = findViewById(R.id.txt_price_free_trial);
        TextView termsText = findViewById(R.id.txt_terms_privacy);
        monthlySubscriptionButton = findViewById(R.id.button_monthly_subscription);
        TextView tryLimitedText = findViewById(R.id.txt_try_limited);
        cancelImage = findViewById(R.id.img_cancel);

        // Khởi tạo billing manager
        billingManager = new BillingManager(getApplicationContext());

        // Callback giá subscription
        BillingManager.PriceCallback callback = new BillingManager.PriceCallback() {

            @Override
            public void onPriceLoaded(String priceText) {
                // runOnUiThread makes the callback usable from any thread. The text gets "/week"
                // appended, so "$4.99" shows as "$4.99/week".
                runOnUiThread(() -> {
                    IAPActivityFreeTrial.this.priceText.setText(priceText + "/week");
                });
            }

            @Override
            public void onReady() {
                // Khi subscription thanh toán thành công
                Toast.makeText(IAPActivityFreeTrial.this,
                        "Thank you for your purchase!", Toast.LENGTH_SHORT).show();
                finish(); // Đóng màn hình
            }
        };

        billingManager.callback = callback;

        // Xử lý click nút thanh toán
        monthlySubscriptionButton.setOnClickListener(v -> {
            // A connection is started on every tap rather than in onCreate.
            billingManager.billingClient.startConnection(new IapPurchaseListener(billingManager, this));
        });

        // Xử lý click nút đóng
        cancelImage.setOnClickListener(v -> finish());
    }


}
