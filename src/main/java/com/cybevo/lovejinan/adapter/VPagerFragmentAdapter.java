package com.cybevo.lovejinan.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cybevo.lovejinan.model.TabLayoutModel;

import java.util.List;

/**
 * Pages of the home screen's task tabs. reflashData swaps in a new set of fragments and rebuilds
 * every page.
 */
public class VPagerFragmentAdapter extends FragmentStatePagerAdapter {

    private final List<TabLayoutModel> titles;
    private List<Fragment> fragments;

    public VPagerFragmentAdapter(FragmentManager fm, List<TabLayoutModel> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    public void reflashData(List<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).getcName();
    }
}
