package app.chat.ui;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.x_2;

import com.pelnoren.ai.chat.bot.aichat.screen.SuggestDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public final class SuggestPagerAdapter extends c0_2 {
    public List<SuggestDetailsFragment> fragments = new ArrayList<>();

    public SuggestPagerAdapter(x_2 fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Returns how many fragments are held, so an empty list gives zero.
     */
    @Override
    public final int b() {
        return fragments.size();
    }
}
