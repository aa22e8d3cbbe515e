/*
 * Hosts a four-page stock screen in which a ViewPager holds four fragments and an indicator strip
 * shows and switches the pages. onCreate sets the layout and binds fields through ButterKnife,
 * then calls initView, which depends on those bound fields. The toolbar's back controls close the
 * screen, and its right icon opens a bottom sheet whose header is the stock_info layout. On
 * destroy, the static isReloadData flag on each of the four fragment classes is reset to false;
 * these flags are shared across all instances of those classes.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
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
import com.melvino.hbpay.fragment.StockPutFragmet;
import com.melvino.hbpay.fragment.StockSaleFragmet;
import com.melvino.hbpay.fragment.StockSelfFragmet;
import com.melvino.hbpay.fragment.StockSelfTwoFragmet;
import com.melvino.hbpay.view.SimpleViewpagerIndicator;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentStockActivity extends BaseActivity {
	
	@BindView(R.id.top_back_tv)
	ImageView mTopBackTv;
	@BindView(R.id.top_back_btn)
	LinearLayout mTopBackBtn;
	@BindView(R.id.top_title)
	TextView mTopTitle;
	@BindView(R.id.top_right_btn)
	ImageView mTopRightBtn;
	@BindView(R.id.top_right_tv)
	ImageView mTopRightTv;
	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.stock_pager)
	ViewPager mStockPager;
	@BindView(R.id.indicator)
	SimpleViewpagerIndicator mIndicator;
	/**
	 * Pages in tab order; the size of this list also sets how many off-screen pages the pager
	 * retains.
	 */
	private ArrayList<Fragment> mList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_agent_stock);
		// Binding must come before initView, because initView dereferences mStockPager and
		// mIndicator.
		ButterKnife.bind(this);
		initView();
	}
	
	@Override
	public void initView() {
		// The position of each fragment in this list is its page index, 0 through 3.
		mList = new ArrayList<>();
		mList.add(new StockSelfFragmet());
		mList.add(new StockSelfTwoFragmet());
		mList.add(new StockPutFragmet());
		mList.add(new StockSaleFragmet());
		
		MainFragmentAdapter pagerAdapter = new MainFragmentAdapter(getSupportFragmentManager(), mList);
		mStockPager.setAdapter(pagerAdapter);
		// A limit equal to the page count (4) keeps every created page alive, so swiping does not
		// destroy and recreate fragments.
		mStockPager.setOffscreenPageLimit(mList.size());
		mStockPager.setAdapter(pagerAdapter);
		 // Colors are in ARGB hex. Unselected tab text is white at alpha 0x82 (130 of 255, about
		 // 51%), so it looks dimmer than the fully opaque selected text.
		 mIndicator.setExpand(false)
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
	 * No-op; this activity neither issues requests nor processes responses itself.
	 */
	@Override
	public void requestData(int functionCode, String... execute) throws IOException {
		
	}
	
	@Override
	public void processBusinessWork(Activity context, JSONObject retObject, int function, String... param) throws IOException, JSONException {
		
	}
	@Override
	public boolean filter() {
		return false;
	}
	
	/**
	 * Returns null because the activity supplies no dialog of its own.
	 */
	@Override
	public Dialog getDialog() {
		return null;
	}
	
	
	/**
	 * Converts dp to pixels by multiplying by the screen density and adding 0.5 before truncation,
	 * which rounds half up. For example, 10dp at density 2.75 gives 27.5 + 0.5, which truncates to
	 * 28.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
	
	
	@OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.top_right_tv})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			// Both back controls simply end the activity.
			case R.id.top_back_tv:
				finish();
				break;
			case R.id.top_back_btn:
				finish();
				break;
			case R.id.top_right_tv:
				final QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(AgentStockActivity.this);
				// Inflated with a null parent and attachToRoot set to false, so the sheet builder
				// decides where the header is placed.
				View viewer = LayoutInflater.from(mContext).inflate(R.layout.stock_info, null, false);
				builder.addHeaderView(viewer);
				// The item listener only dismisses the sheet.
				builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
					@Override
					public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
						dialog.dismiss();
					}
				}).build().show();
				break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Static flags outlive the activity, so they are reset here and a new instance of this
		// screen starts with every flag false.
		StockSaleFragmet.isReloadData = false;
		StockPutFragmet.isReloadData = false;
		StockSelfFragmet.isReloadData = false;
		StockSelfTwoFragmet.isReloadData = false;
	}
}
