/*
 * Shows a screen with a title bar and a three-page ViewPager under a tab indicator. onCreate sets
 * the layout, binds views with ButterKnife and then calls initView. initView builds three
 * AllSearchFragmet pages that differ only in the type passed to setType (1, 2 and 3), gives them
 * to AllSearchFragmentAdapter and links the indicator to the pager. The back image and the back
 * layout both close the activity.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.R;
import com.melvino.hbpay.adapter.AllSearchFragmentAdapter;
import com.melvino.hbpay.fragment.AllSearchFragmet;
import com.melvino.hbpay.view.SimpleViewpagerIndicator;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectSearchActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.stock_pager)
    ViewPager mStockPager;
    @BindView(R.id.indicator)
    SimpleViewpagerIndicator mIndicator;
    /**
     * Pages in adapter order: position 0 holds type 1, position 1 holds type 2 and position 2
     * holds type 3.
     */
    private ArrayList<Fragment> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_search);
        // Binding must come after setContentView and before initView, since initView writes to
        // mTopTitle, mStockPager and mIndicator, which stay null until bound.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("聚合商户查询");
        mList = new ArrayList<>();

        AllSearchFragmet pendingFragment = new AllSearchFragmet();
        pendingFragment.setType(1);
        mList.add(pendingFragment);

        AllSearchFragmet approvedFragment = new AllSearchFragmet();
        approvedFragment.setType(2);
        mList.add(approvedFragment);

        AllSearchFragmet rejectedFragment = new AllSearchFragmet();
        rejectedFragment.setType(3);
        mList.add(rejectedFragment);

        AllSearchFragmentAdapter allSearchFragmentAdapter = new AllSearchFragmentAdapter(getSupportFragmentManager(), mList);
        mStockPager.setAdapter(allSearchFragmentAdapter);
        // A limit of 3 pages on each side of the current one exceeds the two other pages, so all
        // three fragments stay created while swiping.
        mStockPager.setOffscreenPageLimit(3);
        mStockPager.setAdapter(allSearchFragmentAdapter);
        // Unselected tabs use semi-transparent white text (alpha 0x82) at size 14. The selected
        // tab and the indicator use opaque white, with the selected text at size 16.
        mIndicator
                .setExpand(true)
                .setTabTextSize(14)
                .setIndicatorWrapText(true)
                .setSelectedTabTextSize(16)
                .setIndicatorColor(Color.parseColor("#ffffffff"))
                .setTabTextColor(Color.parseColor("#82ffffff"))
                .setSelectedTabTextColor(Color.parseColor("#ffffffff"))
                .setScrollOffset(0);
        mIndicator.setViewPager(mStockPager);

    }

    /**
     * Both request hooks of the base activity get empty bodies, so this activity runs no request
     * logic of its own.
     */
    @Override
    public void requestData(int type, String... params) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject data, int requestType, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.top_back_tv, R.id.top_back_btn})
    public void onViewClicked(View view) {
        // Both back views fall through to the same finish call; any other id is ignored.
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
        }
    }
}
