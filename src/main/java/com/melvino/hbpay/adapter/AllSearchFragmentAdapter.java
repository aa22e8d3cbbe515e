/*
 * Pages the collect-merchant fragments in the order given, titling them from a fixed three-entry
 * array.
 */
package com.melvino.hbpay.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The three collect-merchant pages: pending, approved, rejected.
 */
public class AllSearchFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Index i titles fragment i, so the list must hold the pending, approved and rejected pages in
     * that order. It must hold no more than three, or getPageTitle goes out of bounds.
     */
    private static final String[] TITLES = {"审核中", "已通过", "已驳回"};
    private ArrayList<Fragment> mList;

    public AllSearchFragmentAdapter(FragmentManager fm, ArrayList<Fragment> list) {
        super(fm);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
