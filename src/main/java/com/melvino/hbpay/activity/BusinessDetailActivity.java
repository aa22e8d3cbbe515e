/*
 * Shows one merchant in two paged tabs. initView reads mercNum and businessType from the intent
 * extras, hands both to a ManageTerminalFragment, and chooses the info fragment by businessType.
 * Each fragment gets a title argument through titled before both go to MainFragmentAdapter over
 * the pager, and the indicator is then attached to that pager.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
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
import com.melvino.hbpay.adapter.MainFragmentAdapter;
import com.melvino.hbpay.fragment.BusinessDetailInfoFragmet;
import com.melvino.hbpay.fragment.ManageDetailInfoFragment;
import com.melvino.hbpay.fragment.ManageTerminalFragment;
import com.melvino.hbpay.view.SimpleViewpagerIndicator;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 商户详情 screen: extras mercNum and businessType.
 */
public class BusinessDetailActivity extends BaseActivity {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("商户详情");
        String mercNum = getIntent().getStringExtra("mercNum");
        String businessType = getIntent().getStringExtra("businessType");
        ManageTerminalFragment terminalFragment = new ManageTerminalFragment();
        // Only the terminal fragment receives the extras here; the info fragment gets nothing but
        // its title argument.
        terminalFragment.setInfo(mercNum, businessType);
        ArrayList<Fragment> list = new ArrayList<>();
        // Only the exact value collect selects BusinessDetailInfoFragmet; any other value,
        // including a missing extra read as null, selects ManageDetailInfoFragment. The list order
        // makes 商户信息 page 0 and 终端 page 1.
        list.add(titled("collect".equals(businessType) ? new BusinessDetailInfoFragmet() : new ManageDetailInfoFragment(), "商户信息"));
        list.add(titled(terminalFragment, "终端"));
        mStockPager.setAdapter(new MainFragmentAdapter(getSupportFragmentManager(), list));
        // Attached after the adapter is set, so the pager already has its pages when the indicator
        // is linked.
        mIndicator.setExpand(true).setViewPager(mStockPager);
    }

    /**
     * Replaces the fragment's arguments with a new Bundle holding only title, so it must run
     * before any other arguments are set, or those would be lost.
     */
    private static Fragment titled(Fragment fragment, String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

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
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
        }
    }
}
