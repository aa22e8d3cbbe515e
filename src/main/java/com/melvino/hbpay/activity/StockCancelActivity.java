/*
 * Cancels an outbound terminal in two steps that share requestData and processBusinessWork, told
 * apart by type 0 and 1. A search action in the SN field looks up the terminal and fills the
 * details panel. After a confirmation dialog, the submit button posts the cancellation with the SN
 * shown in tv_sn. A successful cancel clears the search field and hides the panel, so the next
 * cancellation needs a fresh search.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.R;
import com.melvino.hbpay.utils.ColorDialog;
import com.melvino.hbpay.utils.EncRequest;
import com.melvino.hbpay.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 出库撤销 screen (AgentCancelActivity's layout): takes a terminal issued to a sub-agent back into stock.
 */
public class StockCancelActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.tv_sn)
    TextView mTvSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_cancel);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("出库撤销");
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a lookup; a blank SN is rejected with
                // a toast.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "SN号不能为空");
                    } else {
                        // The trimmed SN is passed as params[0], because requestData takes the
                        // number from its arguments rather than from the field.
                        requestData(0, mEtSearch.getText().toString().trim());
                    }
                }
                return false;
            }
        });
    }

    /**
     * 0: outPosSearch, 1: cancelStackOut; params[0] = the SN.
     */
    @Override
    public void requestData(int type, String... params) {
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        // Every caller must pass the SN as params[0]; both calls here do, and a call without it
        // would throw ArrayIndexOutOfBoundsException.
        map.put("posNum", params[0]);
        // Both endpoints get the same two-key map; the type chooses the endpoint and comes back to
        // processBusinessWork as its type.
        EncRequest.post(this, type == 0 ? "pmsposinfo/outPosSearch.action" : "pmsposinfo/cancelStackOut.action", map, type);
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... params) throws IOException, JSONException {
        if (type == 0) {
            // Only the first match is shown; an empty response array makes getJSONObject(0) throw
            // JSONException before the panel appears.
            JSONObject pos = json.getJSONArray("response").getJSONObject(0);
            mLlContent.setVisibility(View.VISIBLE);
            // ids and keys are parallel arrays of equal length, so index i pairs a view with its
            // key. Index 5 puts posNum into tv_sn, which submit later reads.
            int[] ids = {R.id.tv_in_time, R.id.tv_in_person, R.id.tv_frim, R.id.tv_model, R.id.tv_type, R.id.tv_sn, R.id.tv_status};
            String[] keys = {"creationDate", "creationName", "posVendorName", "posModel", "posMold", "posNum", "useStatus"};
            for (int i = 0; i < ids.length; i++) {
                ((TextView) findViewById(ids[i])).setText(pos.getString(keys[i]));
            }
        } else {
            // After a cancel the field is cleared and the panel hidden, though tv_sn keeps the old
            // number.
            mEtSearch.setText("");
            mLlContent.setVisibility(View.GONE);
            ToastUtil.ToastShort(mContext, json.getString("msg"));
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

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.iv_delete, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.iv_delete:
                mEtSearch.setText("");
                break;
            case R.id.bt_submit:
                // A new dialog is built on each tap; the cancel request runs only from the
                // positive button, after the dialog is dismissed.
                ColorDialog mDialog = new ColorDialog(mContext);
                mDialog.setTitle("出库撤销");
                mDialog.setContentText("确定要出库撤销吗？").setAnimationEnable(true)
                        .setColor(ContextCompat.getColor(this, R.color.white))
                        .setCancelable(true);
                mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();
                        // Cancels the number shown in tv_sn, which a search response put there,
                        // not the current text of the search field.
                        requestData(1, mTvSn.getText().toString());
                    }
                }).setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }
}
