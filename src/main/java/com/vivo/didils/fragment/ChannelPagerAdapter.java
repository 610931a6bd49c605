/*
 * Feeds a ViewPager2 from a list of fragments the caller builds: page n is the list's nth
 * fragment, and the page count is the list's size.
 */
package com.vivo.didils.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/** The news channels' pages of BaiduNewsListFragment's ViewPager2, one fragment a channel. */
public final class ChannelPagerAdapter extends FragmentStateAdapter {

    /**
     * Held as given, not copied, so createFragment hands out these same instances and later
     * changes to the list change the pages.
     */
    private final List<Fragment> fragments;

    public ChannelPagerAdapter(List<Fragment> fragments, FragmentActivity activity) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
