package billing;

import com.android.billingclient.api.SkuDetails;
import com.pelnoren.ai.chat.bot.aichat.screen.iap.IAPActivity;

import java.util.ArrayList;

public final class SkuDetailsResponseHandler implements v2.o_2 {
    public final IAPActivity activity;

    public SkuDetailsResponseHandler(IAPActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(v2.f_2 billingResult, ArrayList skuDetailsList) {
        if (billingResult.a == 0) {
            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                v2.e.a_2 builder = new v2.e.a_2();
                ArrayList arrayList = new ArrayList();
                Object obj = skuDetailsList.get(0);
                arrayList.add((SkuDetails) obj);
                builder.b = arrayList;
                v2.e build = builder.a();
                IAPActivity iAPActivity = this.activity;
                iAPActivity.lifetimeBillingClient.a0(iAPActivity, build);
            }
        }
    }
}
