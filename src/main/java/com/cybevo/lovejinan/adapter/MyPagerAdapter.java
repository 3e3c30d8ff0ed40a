package com.cybevo.lovejinan.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cybevo.lovejinan.model.TabLayoutModel;

import java.util.List;

/**
 * Pages of a tabbed screen: one fragment per tab, titled by the tab's name.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<TabLayoutModel> titles;

    public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<TabLayoutModel> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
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
    public CharSequence getPageTitle(int position) {
        return titles.get(position).getcName();
    }
}
