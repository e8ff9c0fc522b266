/*
 * Click handler whose action selects one of two unrelated jobs. Action 0 opens the conversation
 * menu as a bottom sheet over a MainActivity. It points the activity's list fields at the sheet's
 * views, loads conversations on a background thread, and hooks up the new-chat button. Any other
 * action runs on a PickerGalleryFragment and either backs out or expands the album panel with a
 * height animation and a fade-in.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.gallery.PickerGalleryFragment;

import app.chat.ui.ConversationAdapter;
import albums.AlbumAnimationListener;
import albums.AlbumHeightUpdater;
import data.ConversationLoadTask;
import analytics.Analytics;

public final class MenuGalleryClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public MenuGalleryClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity activity = (MainActivity) target;
                Analytics.logEvent("c_menu");
                // Every click builds a new sheet and adapter. The activity's conversationList,
                // noConversationText and conversationAdapter are replaced with the views inside
                // this sheet.
                com.google.android.material.bottomsheet.BottomSheetDialog sheet = new com.google.android.material.bottomsheet.BottomSheetDialog(activity);
                View menuView = activity.getLayoutInflater().inflate(R.layout.dialog_menu, null, false);
                sheet.setContentView(menuView);
                sheet.show();
                activity.conversationList = menuView.findViewById(R.id.reConversation);
                activity.noConversationText = menuView.findViewById(R.id.tvNoConversation);
                activity.conversationAdapter = new ConversationAdapter();
                // The adapter's listener receives this particular sheet along with the activity.
                activity.conversationAdapter.listener = new SheetBinding(activity, sheet);
                activity.conversationList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                activity.conversationList.setAdapter(activity.conversationAdapter);
                ConversationListListener callback = new ConversationListListener(activity);
                (new Thread(new ConversationLoadTask(3, callback))).start();
                // The new-chat button's listener also receives the sheet, alongside the activity.
                menuView.findViewById(R.id.newChat).setOnClickListener(new NewChatClickListener(activity, sheet));
                return;
            default:
                PickerGalleryFragment fragment = (PickerGalleryFragment) target;
                // A non-zero photoTop turns the click into a back press. Otherwise the
                // album panel opens.
                if (fragment.photoTop != 0.0F) {
                    fragment.getActivity().onBackPressed();
                } else {
                    Analytics.logEvent("gallery_c_show_album");
                    // albumHeight is read once before animating. The animator counts ints from 0
                    // up to it over 300 ms, and AlbumHeightUpdater is handed each value; for a 600
                    // px album that is 0 rising to 600.
                    int height = fragment.albumHeight;
                    fragment.reAlbum.setVisibility(View.VISIBLE);
                    fragment.rlAlbum.setVisibility(View.VISIBLE);
                    ValueAnimator animator = ValueAnimator.ofInt(0, height);
                    animator.setDuration(300L);
                    animator.addUpdateListener(new AlbumHeightUpdater(fragment));
                    animator.addListener(new AlbumAnimationListener());
                    animator.start();
                    // Alpha is set to 0 with zero duration, then faded to 1 over the same 300 ms
                    // as the height animation, so the fade and the growth finish together.
                    fragment.reAlbum.animate().alpha(0.0F).setDuration(0L).start();
                    fragment.reAlbum.animate().alpha(1.0F).setDuration(300L).start();
                }
        }
    }

}
