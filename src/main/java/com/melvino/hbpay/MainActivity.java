/*
 * Hosts the two main tabs. A ViewPager holds MainFragment at index 0 and PersonFragment at index
 * 1, and the two tab labels act as its buttons. Taps move the pager, and page changes, whether
 * from a tap or a swipe, recolour the labels through selectTab, so pager and labels stay in step.
 * While alive the activity is registered in BaseApplication.activityList, so a finish of all
 * screens can close it.
 */
package com.melvino.hbpay;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvino.hbpay.adapter.MainFragmentAdapter;
import com.melvino.hbpay.fragment.MainFragment;
import com.melvino.hbpay.fragment.PersonFragment;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The shell after login: the home and 我的 tabs over a pager.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.main_pager)
    ViewPager mMainPager;
    @BindView(R.id.tv_tab_home)
    TextView mTvTabHome;
    @BindView(R.id.tv_tab_me)
    TextView mTvTabMe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Paired with the removal in onDestroy; without it BaseApplication.finishActivity would
        // leave this screen open.
        BaseApplication.activityList.add(this);
        initView();
    }

    @Override
    public void initView() {
        // List order fixes the page indexes that selectTab and onViewClicked use: 0 is home, 1 is
        // 我的.
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new MainFragment());
        list.add(new PersonFragment());
        mMainPager.setAdapter(new MainFragmentAdapter(getSupportFragmentManager(), list));
        mMainPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The page listener does not report the initial page, so the first colouring is set here.
        selectTab(0);
    }

    private void selectTab(int position) {
        // The active tab gets the blue colour and the other grey; for position 1, home turns grey
        // and 我的 blue.
        mTvTabHome.setTextColor(Color.parseColor(position == 0 ? "#3F7EF7" : "#999999"));
        mTvTabMe.setTextColor(Color.parseColor(position == 1 ? "#3F7EF7" : "#999999"));
    }

    @OnClick({R.id.ll_tab_home, R.id.ll_tab_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_home:
                mMainPager.setCurrentItem(0);
                break;
            case R.id.ll_tab_me:
                mMainPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * This screen makes no requests, so the base hooks are left empty.
     */
    @Override
    public void requestData(int type, String... params) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.activityList.remove(this);
    }
}
