/*
 * Pages suggestion category fragments, one per tab, in the order of the public fragments list.
 * Each position indexes straight into that list, so getCount, getItem and getPageTitle all depend
 * on it. It must not change without notifying the pager.
 */
package app.chat.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelnoren.ai.chat.bot.aichat.screen.SuggestDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public final class SuggestPagerAdapter extends FragmentStatePagerAdapter {
    public List<SuggestDetailsFragment> fragments = new ArrayList<>();

    public SuggestPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    /** Each tab shows its category's title. */
    @Override
    public final CharSequence getPageTitle(int position) {
        return fragments.get(position).suggestion.title;
    }
}
