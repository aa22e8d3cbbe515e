/*
 * Serves fragments from the given list by position and takes each page's title from that
 * fragment's arguments.
 */
package com.melvino.hbpay.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages over a fixed list of fragments. A page's title, which SimpleViewpagerIndicator shows on its tab, is its
 * fragment's "title" argument (BusinessDetailActivity's and the stock pages'); a page without one has none.
 */
public class MainFragmentAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> mList;

    public MainFragmentAdapter(FragmentManager fm, ArrayList<Fragment> list) {
        super(fm);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a position only when its fragment is not already held by
        // the FragmentManager, so the list order must stay fixed.
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Bundle args = mList.get(position).getArguments();
        return args == null ? null : args.getString("title");
    }
}
