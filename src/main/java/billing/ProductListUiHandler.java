package billing;

import com.pelnoren.ai.chat.bot.aichat.screen.iap.IAPActivity;

import java.util.ArrayList;

import app.listeners.PriceUpdateTask;

public final class ProductListUiHandler implements v2.o_2 {
    public final IAPActivity activity;

    public ProductListUiHandler(IAPActivity iAPActivity) {
        this.activity = iAPActivity;
    }

    @Override
    public final void a(v2.f_2 billingResult, ArrayList list) {
        if (billingResult.a == 0) {
            if (list != null && list.size() > 0) {
                activity.runOnUiThread(new PriceUpdateTask(this, 1, list));
            }
        }
    }
}
