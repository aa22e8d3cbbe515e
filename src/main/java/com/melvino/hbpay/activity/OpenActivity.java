/*
 * Lists the agent's merchants with an on/off switch each and saves a switch as soon as it flips.
 * requestData has two requests: type 0 loads the list for the name in the search box, and type 1
 * sends one merchant's new status. processBusinessWork answers type 0 by building an OpenAdapter
 * whose check listener fires type 1. It answers type 1 with a toast and a reload, so after each
 * change the list shows the server's state.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.R;
import com.melvino.hbpay.adapter.OpenAdapter;
import com.melvino.hbpay.utils.EncRequest;
import com.melvino.hbpay.utils.MerchantUtil;
import com.melvino.hbpay.utils.ToastUtil;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 开关管理 screen: the agent's merchants (searched by name) with a switch each; a flip saves it.
 * Its views are bound by the hand-kept OpenActivity_ViewBinding, which sets no click listener.
 */
public class OpenActivity extends BaseActivity {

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
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.rl_list)
    RecyclerView mRlList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("开关管理");
        mRlList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // the binding sets no click listener: the back, search and clear controls get theirs here
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back controls finish before anything else; the search bar and the clear icon
                // both fall through to a reload.
                if (view == mTopBackBtn || view == mTopBackTv) {
                    finish();
                    return;
                }
                if (view == mIvDelete) {
                    // The box is emptied first, so the reload that follows sends an empty
                    // mercName.
                    mEtSearch.setText("");
                }
                requestData(0);
            }
        };
        // The listener compares views by identity, and only these four views are given it.
        for (View view : new View[]{mTopBackBtn, mTopBackTv, mLlSearch, mIvDelete}) {
            view.setOnClickListener(listener);
        }
        MerchantUtil.onSearch(this, mEtSearch);
        requestData(0);
    }

    /**
     * 0: the switch list for the searched name, 1: updateSwitch (params: mercNum, status).
     */
    @Override
    public void requestData(int type, String... params) {
        if (type == 0) {
            // The search text is read when the request is built, so every reload uses what the box
            // holds at that moment.
            EncRequest.post(this, "pmsmercinfo/switchList.action", 0, "agentNum", BaseApplication.get("user", ""),
                    "mercName", mEtSearch.getText().toString().trim());
        } else {
            // params[0] is the merchant number and params[1] the status, "1" or "0" as the switch
            // listener passes them.
            EncRequest.post(this, "pmsmercinfo/updateSwitch.action", 1, "mercNum", params[0], "status", params[1]);
        }
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... params) throws IOException, JSONException {
        if (type == 0) {
            mRlList.setAdapter(new OpenAdapter(mContext, json.getJSONArray("response"),
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                            // The switch's tag must hold the merchant number as a String, or the
                            // cast throws ClassCastException. Checking sends status "1" and
                            // unchecking sends "0".
                            requestData(1, (String) button.getTag(), isChecked ? "1" : "0");
                        }
                    }));
        } else {
            // Reloading after each save rebuilds the adapter, so every switch shows the state the
            // server returned rather than only the user's tap.
            ToastUtil.ToastShort(mContext, json.getString("msg"));
            requestData(0);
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
}
