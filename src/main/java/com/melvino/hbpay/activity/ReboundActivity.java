/*
 * Unbinds a terminal in two steps that share requestData and processBusinessWork, told apart by
 * type 0 and 1. A search action in the SN field fetches the terminal, fills the detail rows and
 * keeps its number in mPosNum. The submit button then posts the removal with that number, the
 * back-to-stock choice and the event kept on mTvHuodong's tag. mPosNum gates the second step, so
 * submit is refused until a search has answered. The removal's message is toasted and the screen
 * closes.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.R;
import com.melvino.hbpay.utils.Chooser;
import com.melvino.hbpay.utils.EncRequest;
import com.melvino.hbpay.utils.ToastUtil;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 终端解绑 screen. Its views are bound by the hand-kept ReboundActivity_ViewBinding, so the fields
 * below keep the names and types that binding sets.
 */
public class ReboundActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.tv_cs)
    TextView mTvCs;
    @BindView(R.id.tv_xh)
    TextView mTvXh;
    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.tv_sblx)
    TextView mTvSblx;
    @BindView(R.id.tv_hdlx)
    TextView mTvHdlx;
    @BindView(R.id.tv_jhzt)
    TextView mTvJhzt;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_jg)
    TextView mTvJg;
    @BindView(R.id.ll_no)
    LinearLayout mLlNo;
    @BindView(R.id.ll_yes)
    LinearLayout mLlYes;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    @BindView(R.id.tv_no)
    TextView mTvNo;
    @BindView(R.id.iv_no)
    ImageView mIvNo;
    @BindView(R.id.tv_yes)
    TextView mTvYes;
    @BindView(R.id.iv_yes)
    ImageView mIvYes;
    @BindView(R.id.rl_cs)
    RelativeLayout mRlCs;
    @BindView(R.id.rl_xh)
    RelativeLayout mRlXh;
    @BindView(R.id.rl_sn)
    RelativeLayout mRlSn;
    @BindView(R.id.rl_sb)
    RelativeLayout mRlSb;
    @BindView(R.id.rl_hd)
    RelativeLayout mRlHd;
    @BindView(R.id.rl_status)
    RelativeLayout mRlStatus;
    @BindView(R.id.rl_time)
    RelativeLayout mRlTime;
    @BindView(R.id.rl_zh)
    RelativeLayout mRlZh;
    @BindView(R.id.ll_join)
    LinearLayout mLlJoin;
    @BindView(R.id.ll_item)
    LinearLayout mLlItem;
    @BindView(R.id.tv_huodong)
    TextView mTvHuodong;
    /**
     * Stays null until a search response arrives and then holds the server's posNum, not the typed
     * text. Nothing here resets it, so after one successful search it stays set even if the field
     * is edited.
     */
    private String mPosNum;
    /**
     * Only "1" or "0" are ever assigned; it starts at "1", the same value initView applies.
     */
    private String mBackStock = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebound);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("终端解绑");
        mTopRightBtn.setImageResource(R.drawable.ic_info);
        // Going through setBackStock, rather than relying on the field's initial value, also
        // paints both indicator images to match.
        setBackStock("1");
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a lookup; a blank or whitespace-only
                // SN is rejected with a toast and nothing is sent.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "SN号不能为空");
                    } else {
                        requestData(0);
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the lookup starts.
                return false;
            }
        });
    }

    private void setBackStock(String backStock) {
        mBackStock = backStock;
        // Any value other than "1" highlights the no option, so the two images always show
        // opposite states.
        mIvYes.setImageResource(backStock.equals("1") ? R.drawable.round_blue_bg : R.drawable.round_gray_bg);
        mIvNo.setImageResource(backStock.equals("1") ? R.drawable.round_gray_bg : R.drawable.round_blue_bg);
    }

    /**
     * 0: posInfo of the searched SN, 1: removePos.
     */
    @Override
    public void requestData(int type, String... params) {
        if (type == 0) {
            // Sends the trimmed search text as it stands at request time.
            EncRequest.post(this, "pmsposinfo/posInfo.action", 0, "agentNum", BaseApplication.get("user", ""),
                    "posNum", mEtSearch.getText().toString().trim());
        } else {
            // eventNum comes only from mTvHuodong's tag; when no tag was set it is sent as an
            // empty string. posNum is the remembered mPosNum, not the current search text.
            EncRequest.post(this, "pmsmercposremove/removePos.action", 1, "agentNum", BaseApplication.get("user", ""), "posNum", mPosNum,
                    "backStock", mBackStock, "eventNum", mTvHuodong.getTag() == null ? "" : (String) mTvHuodong.getTag());
        }
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... params) throws IOException, JSONException {
        if (type == 0) {
            JSONObject pos = json.getJSONObject("response");
            // The number shown and later submitted is the one the server returned, replacing
            // whatever mPosNum held from an earlier search.
            mPosNum = pos.getString("posNum");
            // The details panel becomes visible on the first successful search, and each later
            // search overwrites every row.
            mLlItem.setVisibility(View.VISIBLE);
            mTvCs.setText(pos.getString("posVendorName"));
            mTvXh.setText(pos.getString("posModel"));
            mTvSn.setText(mPosNum);
            mTvSblx.setText(pos.getString("posMold"));
            mTvHdlx.setText(pos.getString("eventName"));
            mTvJhzt.setText(pos.getString("activateStatus"));
            mTvTime.setText(pos.getString("bindDate"));
            mTvJg.setText(pos.getString("mercName"));
        } else {
            // After any removal response the message is shown and the screen closes, so a second
            // removal needs a fresh screen.
            ToastUtil.ToastShort(mContext, json.getString("msg"));
            finish();
        }
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.top_right_btn, R.id.ll_no, R.id.ll_yes, R.id.bt_submit, R.id.tv_huodong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_right_btn:
                // Opens ReboundDetailActivity with no extras.
                startActivity(new Intent(mContext, ReboundDetailActivity.class));
                break;
            case R.id.ll_no:
                setBackStock("0");
                break;
            case R.id.ll_yes:
                setBackStock("1");
                break;
            case R.id.bt_submit:
                // mPosNum is null only before any search has answered, so this blocks a removal
                // with no terminal number.
                if (mPosNum == null) {
                    ToastUtil.ToastShort(mContext, "请先查询终端");
                } else {
                    requestData(1);
                }
                break;
            case R.id.tv_huodong:
                Chooser.load(this, mTvHuodong, "PosActivation/selectEventData.action", "eventName", "eventNum");
                break;
        }
    }
}
