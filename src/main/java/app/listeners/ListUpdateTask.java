/*
 * Carries one deferred action whose meaning depends on kind, casting target and payload to the
 * types that kind expects. Kind 0 drops a chat history item from the conversation adapter, and
 * kind 1 rebuilds the suggestion pager with one detail fragment per suggestion. Every other kind
 * tells a job service its job is finished. A mismatched target or payload throws
 * ClassCastException when run, not when constructed.
 */
package app.listeners;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.pelnoren.ai.chat.bot.aichat.screen.SuggestDetailsFragment;
import com.pelnoren.ai.chat.bot.aichat.screen.SuggestFragment;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.ArrayList;
import java.util.List;

import app.chat.ui.SuggestPagerAdapter;

// Runnable shared by several callers; kind selects the action.
public final class ListUpdateTask implements Runnable {

    public final int kind;
    /**
     * Target and payload are untyped; each case casts them, so the caller must pair them with the
     * matching kind.
     */
    public final Object target;
    public final Object payload;

    public ListUpdateTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Posted by DeleteChatListener after a successful call; removes that history item
            // and refreshes the list.
            case 0: {
                DeleteChatListener listener = (DeleteChatListener) target;
                model.ChatHistory item = (model.ChatHistory) payload;
                listener.activity.conversationAdapter.conversations.remove(item);
                listener.activity.conversationAdapter.notifyDataSetChanged();
                break;
            }
            // For kind 1, target is a SuggestFragment and payload is its suggestion list; an empty
            // list leaves the pager with no fragments.
            case 1: {
                SuggestFragment fragment = (SuggestFragment) target;
                List<model.SuggestionItem> items = (List<model.SuggestionItem>) payload;
                ArrayList<SuggestDetailsFragment> fragments = new ArrayList<>();

                for (int i = 0; i < items.size(); i++) {
                    model.SuggestionItem item = items.get(i);
                    SuggestDetailsFragment detail = new SuggestDetailsFragment();
                    // Every detail fragment shares the parent's suggestListener, so a choice on
                    // any page reaches the same listener.
                    detail.suggestListener = fragment.suggestListener;
                    detail.suggestion = item;
                    fragments.add(detail);
                }

                SuggestPagerAdapter adapter = fragment.pagerAdapter;
                // The fragment list is replaced wholesale rather than merged, then the adapter
                // redraws.
                adapter.fragments = fragments;
                adapter.notifyDataSetChanged();
                break;
            }
            default: {
                JobService service = (JobInfoSchedulerService) target;
                JobParameters params = (JobParameters) payload;
                // Any kind other than 0 or 1 lands here; false tells the scheduler that the job
                // needs no reschedule.
                service.jobFinished(params, false);
                break;
            }
        }
    }
}
