/*
 * Runs a deferred action chosen by kind. Kind 0 shows a conversation list error in the empty-list
 * text view, and kind 1 shows the monthly price from a product query. Any other kind turns a
 * metric into a pending performance event on the transport manager. Target and payload are cast to
 * the types each kind expects, so a mismatched pair fails only when run.
 */
package app.listeners;

import android.view.View;

import billing.ProductListUiHandler;

import com.android.billingclient.api.SkuDetails;

import perfevents.PendingEvent;

import perfmetrics.MetricBuilder;

import com.google.firebase.perf.transport.TransportManager;

import java.util.List;

// Runnable shared by several callers; kind selects the action.
public final class PriceUpdateTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public PriceUpdateTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // kind 0: shows the error from ConversationListListener in the activity's text
                // view.
                ConversationListListener listener = (ConversationListListener) target;
                String message = (String) payload;
                listener.activity.noConversationText.setText(message);
                listener.activity.noConversationText.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                // For kind 1, target is the product list handler and payload is the SkuDetails
                // list it received.
                ProductListUiHandler handler = (ProductListUiHandler) target;
                List<SkuDetails> details = (List<SkuDetails>) payload;
                // Only the first SkuDetails is read, so an empty list throws; the price gets a
                // leading space and replaces the spinner.
                handler.activity.txtPriceMonthly.setText(" ".concat(String.valueOf(
                        ((SkuDetails) details.get(0)).b.optString("price"))));
                handler.activity.txtPriceMonthly.setVisibility(View.VISIBLE);
                handler.activity.progressBarMonthly.setVisibility(View.GONE);
                break;
            }
            // Every kind other than 0 and 1 falls here, including negative values.
            default: {
                TransportManager self = (TransportManager) target;
                MetricBuilder event = (MetricBuilder) payload;
                PendingEvent newTask = self.createPendingEvent(event);
                // A null from createPendingEvent queues nothing; otherwise the event is appended
                // to pendingEvents.
                if (newTask == null) {
                    return;
                }
                self.pendingEvents.add(newTask);
                return;
            }
        }
    }
}
