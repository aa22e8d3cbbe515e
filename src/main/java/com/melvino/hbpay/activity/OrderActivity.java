/*
 * Hosts three fragments in a ViewPager under three tab-like text views, and keeps the highlighted
 * tab in step with the page shown. Tapping a tab restyles the tabs through changeSate and moves
 * the pager. Swiping moves the pager, and the page-change listener then calls changeSate with the
 * new position. All setup happens in onCreate after ButterKnife.bind; the initView and requestData
 * hooks are empty, and no network request is made.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.R;
import com.melvino.hbpay.adapter.MainFragmentAdapter;
import com.melvino.hbpay.fragment.Activity1Fragment;
import com.melvino.hbpay.fragment.Activity2Fragment;
import com.melvino.hbpay.fragment.Activity3Fragment;
import com.melvino.hbpay.utils.StatusBarUtil;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderActivity extends BaseActivity {
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.order_tv_1)
    TextView mOrderTv1;
    @BindView(R.id.order_tv_2)
    TextView mOrderTv2;
    @BindView(R.id.order_tv_3)
    TextView mOrderTv3;
    @BindView(R.id.order_pager)
    ViewPager mOrderPager;
    /**
     * The order of fragments in this list fixes the page indices: 0, 1 and 2 must match
     * order_tv_1, order_tv_2 and order_tv_3 and the cases in changeSate.
     */
    private ArrayList<Fragment> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        mTopTitle.setText("定制机活动");
        // 设置沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light status bar flag exists only from API 23 (M), so older devices keep the
            // default bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            StatusBarUtil.setStatusBarColor(this, R.color.transparent);
        }
        mList = new ArrayList<>();
        mList.add(new Activity1Fragment());
        mList.add(new Activity2Fragment());
        mList.add(new Activity3Fragment());
        MainFragmentAdapter mainFragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager(), mList);
        mOrderPager.setAdapter(mainFragmentAdapter);
        // With three pages, a limit of 3 keeps every fragment alive, so switching tabs never
        // recreates one.
        mOrderPager.setOffscreenPageLimit(3);
        mOrderPager.setAdapter(mainFragmentAdapter);
        // changeSate is not called at start, so before any swipe or tap the tabs look as the
        // layout defines them.
        mOrderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe changes the page without touching the tabs, so the highlight is updated
                // here from the new position.
                changeSate(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void initView() {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject obj, int flag, String... param) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void requestData(int flag, String... param) throws IOException {

    }

    @OnClick({R.id.top_back_btn, R.id.order_tv_1, R.id.order_tv_2, R.id.order_tv_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_tv_1:
                // changeSate runs before setCurrentItem so the highlight changes at once. If the
                // page actually changes, onPageSelected calls changeSate again with the same
                // index, which only reapplies the same styles.
                changeSate(0);
                mOrderPager.setCurrentItem(0);
                break;
            case R.id.order_tv_2:
                changeSate(1);
                mOrderPager.setCurrentItem(1);
                break;
            case R.id.order_tv_3:
                changeSate(2);
                mOrderPager.setCurrentItem(2);
                break;
            case R.id.top_back_btn:
                // Only top_back_btn is in the click list for going back; top_back_tv has no
                // handler on this screen.
                finish();
                break;
        }
    }

    /*
       改变按钮状态
    */
    public void changeSate(int flag) {
        // One tab gets its own selected background and white text, while the other two get the
        // shared unselected background and grey text. An index outside 0 to 2 matches no case and
        // leaves the tabs as they are.
        switch (flag) {
            case 0:
                mOrderTv1.setBackgroundResource(R.drawable.order1_tv_bg);
                mOrderTv1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mOrderTv2.setBackgroundResource(R.drawable.order_tv_not_bg);
                mOrderTv2.setTextColor(ContextCompat.getColor(mContext, R.color.order_grey));
                mOrderTv3.setBackgroundResource(R.drawable.order_tv_not_bg);
                mOrderTv3.setTextColor(ContextCompat.getColor(mContext, R.color.order_grey));
                break;
            case 1:
                mOrderTv1.setBackgroundResource(R.drawable.order_tv_not_bg);
                mOrderTv1.setTextColor(ContextCompat.getColor(mContext, R.color.order_grey));
                mOrderTv2.setBackgroundResource(R.drawable.order2_tv_bg);
                mOrderTv2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mOrderTv3.setBackgroundResource(R.drawable.order_tv_not_bg);
                mOrderTv3.setTextColor(ContextCompat.getColor(mContext, R.color.order_grey));
                break;
            case 2:
                mOrderTv1.setBackgroundResource(R.drawable.order_tv_not_bg);
                mOrderTv1.setTextColor(ContextCompat.getColor(mContext, R.color.order_grey));
                mOrderTv2.setBackgroundResource(R.drawable.order_tv_not_bg);
                mOrderTv2.setTextColor(ContextCompat.getColor(mContext, R.color.order_grey));
                mOrderTv3.setBackgroundResource(R.drawable.order3_tv_bg);
                mOrderTv3.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                break;
        }
    }

    @Override
    public Dialog getDialog() {
        // This screen provides no dialog.
        return null;
    }
}
