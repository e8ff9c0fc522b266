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
    public MenuGalleryClickListener(int i, Object o) {
        action = i;
        target = o;
    }


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity mainAt = (MainActivity) target;
                int i = MainActivity.ZERO_INDEX;
                Analytics.logEvent("c_menu");
                // Every click builds a new sheet and adapter. The activity's recyclerView,
                // textView and holder are replaced with the views inside this sheet.
                com.google.android.material.bottomsheet.BottomSheetDialog bSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(mainAt);
                View menuView = mainAt.getLayoutInflater().inflate(R.layout.dialog_menu, null, false);
                bSheet.setContentView(menuView);
                bSheet.show();
                mainAt.recyclerView = menuView.findViewById(R.id.reConversation);
                mainAt.textView = menuView.findViewById(R.id.tvNoConversation);
                mainAt.holder = new ConversationAdapter();
                mainAt.holder.listener = new SheetBinding(mainAt, bSheet);
                mainAt.recyclerView.setLayoutManager(new LinearLayoutManager(mainAt, RecyclerView.VERTICAL, false));
                mainAt.recyclerView.setAdapter(mainAt.holder);
                // The adapter is attached before the loader thread starts, so loaded conversations
                // already have a target.
                MainErrorListener lo = new MainErrorListener(mainAt);
                (new Thread((Runnable)new ConversationLoadTask(3, lo))).start();
                // The new chat listener also receives this sheet.
                menuView.findViewById(R.id.newChat).setOnClickListener(new NewChatClickListener(mainAt, bSheet));
                return;
            default:
                PickerGalleryFragment gal = (PickerGalleryFragment) target;
                // A non-zero photoTop turns the click into a back press. Otherwise the
                // album panel opens.
                if (gal.photoTop != 0.0F) {
                    gal.getActivity().onBackPressed();
                } else {
                    Analytics.logEvent("gallery_c_show_album");
                    int h = gal.albumHeight;
                    gal.reAlbum.setVisibility(View.VISIBLE);
                    gal.rlAlbum.setVisibility(View.VISIBLE);
                    // Height grows from 0 to albumHeight over 300 ms while alpha goes from 0 to 1
                    // over the same time.
                    ValueAnimator animator = ValueAnimator.ofInt(0, h);
                    animator.setDuration(300L);
                    animator.addUpdateListener(new AlbumHeightUpdater(gal));
                    animator.addListener(new AlbumAnimationListener());
                    animator.start();
                    gal.reAlbum.animate().alpha(0.0F).setDuration(0L).start();
                    gal.reAlbum.animate().alpha(1.0F).setDuration(300L).start();
                }
        }
    }

}
