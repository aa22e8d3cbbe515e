/*
 * Reverses the stock-in of a POS terminal that the user finds by its SN number. Pressing the
 * keyboard search key runs requestData, which posts the agent number and SN, encoded with
 * Des3Util, and shows the first returned record in the detail panel. The same response also
 * decides whether the submit button is enabled. Submitting asks for confirmation with a
 * ColorDialog and then posts a cancel request for the queried record's posNum; on success it
 * clears the search box and hides the panel. mResponseBean carries the record from query to
 * submit, so a submit only makes sense after a successful query.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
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
import com.melvino.hbpay.config.URLManager;
import com.melvino.hbpay.entity.AgentCancelBean;
import com.melvino.hbpay.utils.ColorDialog;
import com.melvino.hbpay.utils.Des3Util;
import com.melvino.hbpay.utils.ErrorDialogUtil;
import com.melvino.hbpay.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentCancelActivity extends BaseActivity {

    @BindView(R.id.tv_in_time)
    TextView mTvInTime;
    @BindView(R.id.tv_in_person)
    TextView mTvInPerson;
    @BindView(R.id.tv_frim)
    TextView mTvFrim;
    @BindView(R.id.tv_model)
    TextView mTvModel;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    private boolean CAN_SUBMIT = true;
    /**
     * Holds the first record of the latest successful query; the submit flow reads its posNum from
     * here, so it stays null until a query returns data.
     */
    private AgentCancelBean.ResponseBean mResponseBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must come before initView,
        // because initView uses bound fields.
        setContentView(R.layout.activity_agent_cancel);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("入库撤销");
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An SN that is empty or only whitespace gets a toast and sends no request.
                    if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, "SN号不能为空");
                    } else {
                        try {
                            // requestData ignores the flag and the extra argument and reads the SN
                            // straight from mEtSearch.
                            requestData(0, "");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
    }

    @Override
    public void processBusinessWork(Activity mActivity, JSONObject result, int flag, String... args) throws IOException, JSONException {

    }

    /**
     * 根据输入的SN号查询终端信息
     */
    @Override
    public void requestData(int flag, String... args) throws IOException {
        // The tip dialog stays up until onSuccess dismisses it or onError hands it to showErr.
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        // The agent number comes from BaseApplication storage, defaulting to an empty string when
        // none is saved.
        map.put("agentNum", BaseApplication.get("num", ""));
        map.put("posNum", mEtSearch.getText().toString().trim());
        // The map is serialized to JSON, then encoded and sent as a single form parameter named
        // requestData.
        String requestData = new Gson().toJson(map);
        try {
            PostRequest stringPostRequest = OkGo.post(URLManager.BASE_URL + "pmsposinfo/rxPosSearch.action")
                    .params("requestData", Des3Util.encode(requestData));
            stringPostRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    getTipDialog().dismiss();
                    try {
                        // The reply is a JSON wrapper whose responseData string is decoded and
                        // then parsed again as JSON. A missing key, a failed decode or non-JSON
                        // text all land in the catch below and show the generic data-error toast.
                        String decodeString = Des3Util.decode(new JSONObject(s).getString("responseData"));
                        LogUtils.d(decodeString);
                        JSONObject resultObject = new JSONObject(decodeString);
                        // "0000" is the success code; any other code shows the server's msg in an
                        // alert dialog.
                        if (resultObject.getString("code").equals("0000")) {
                            AgentCancelBean bean = new Gson().fromJson(decodeString, AgentCancelBean.class);
                            List<AgentCancelBean.ResponseBean> records = bean.getResponse();
                            // A null or empty record list hides the panel and toasts that nothing
                            // was found. When several records come back, only the first is used.
                            if (records != null && records.size() != 0) {
                                mResponseBean = records.get(0);
                                mLlContent.setVisibility(View.VISIBLE);
                                mTvInTime.setText(mResponseBean.getCreationDate());
                                String creationName = mResponseBean.getCreationName();
                                mTvFrim.setText(mResponseBean.getPosVendorName());
                                mTvModel.setText(mResponseBean.getPosModel());
                                mTvType.setText(mResponseBean.getPosMold());
                                mTvSn.setText(mResponseBean.getPosNum());
                                String useStatus = mResponseBean.getUseStatus();
                                // When creationName is empty, this whole block is skipped, so the
                                // hint and the button keep whatever state the previous query left.
                                if (!TextUtils.isEmpty(creationName)) {
                                    if (creationName.equals(BaseApplication.get("user", ""))) {
                                        // The terminal can be cancelled only when the creator
                                        // matches the stored "user" value and the status is not
                                        // "已绑定". A null useStatus throws here and ends in the
                                        // catch.
                                        if (useStatus.equals("已绑定")) {
                                            mTvHint.setText("该终端已绑定，请先解绑后再进行入库撤销。");
                                            mTvHint.setVisibility(View.VISIBLE);
                                            // The button is made non-clickable, disabled and grey
                                            // together, so it both looks and acts inactive.
                                            mBtSubmit.setClickable(false);
                                            mBtSubmit.setEnabled(false);
                                            mBtSubmit.setBackgroundResource(R.drawable.round_gray_bg);
                                        } else {
                                            mTvHint.setVisibility(View.GONE);
                                            mBtSubmit.setClickable(true);
                                            mBtSubmit.setEnabled(true);
                                            mBtSubmit.setBackgroundResource(R.drawable.round_blue_bg);
                                        }
                                    } else {
                                        // A record entered by another account disables the button
                                        // and shows a hint to switch to the creating account.
                                        mTvHint.setVisibility(View.VISIBLE);
                                        mBtSubmit.setBackgroundResource(R.drawable.round_gray_bg);
                                        mBtSubmit.setClickable(false);
                                        mBtSubmit.setEnabled(false);
                                        mTvHint.setText("入库账号与当前账号不一致，请先切换到入库账号再进行入库撤销。");
                                    }
                                }
                                // The creator and status text are filled in even when the
                                // permission check above was skipped.
                                mTvInPerson.setText(creationName);
                                mTvStatus.setText(useStatus);
                            } else {
                                mLlContent.setVisibility(View.GONE);
                                ToastUtil.ToastShort(mContext, "没有查询到数据");
                            }
                        } else {
                            ErrorDialogUtil.showAlertDialog(mContext, resultObject.getString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.ToastShort(mContext, "数据异常");
                    }

                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    // The parent callback runs first, then showErr receives the tip dialog; any
                    // exception from showErr is only printed.
                    super.onError(call, response, e);
                    try {
                        showErr(getTipDialog());
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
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

    /**
     * iv_delete is registered, but its case does nothing.
     */
    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.iv_delete, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                break;
            case R.id.bt_submit:
                // The cancel request is sent only from the positive button of this confirmation
                // dialog; the negative button just closes it.
                ColorDialog mDialog = new ColorDialog(mContext);
                mDialog.setTitle("入库撤销");
                mDialog.setContentText("确定要入库撤销吗？").setAnimationEnable(true)
                        .setColor(ContextCompat.getColor(this, R.color.white))
                        .setCancelable(true);
                mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
                    @Override
                    public void onClick(final ColorDialog dialog) {
                        // The confirmation dialog closes before the tip dialog opens, so only one
                        // dialog is visible during the request.
                        dialog.dismiss();
                        getTipDialog().show();
                        Map<String, String> map = new HashMap<>();
                        map.put("agentNum", BaseApplication.get("num", ""));
                        // The SN is taken from the queried record, not from the search box, so
                        // editing the box after a query does not change which terminal is
                        // cancelled.
                        map.put("posNum", mResponseBean.getPosNum());
                        String requestData = new Gson().toJson(map);
                        LogUtils.d(requestData);
                        try {
                            PostRequest stringPostRequest = OkGo.post(URLManager.BASE_URL + "pmsposinfo/cancelStackIn.action")
                                    .params("requestData", Des3Util.encode(requestData));
                            stringPostRequest.execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    getTipDialog().dismiss();
                                    try {
                                        String decodeString = Des3Util.decode(new JSONObject(s).getString("responseData"));
                                        LogUtils.d(decodeString);
                                        JSONObject jsonObject = new JSONObject(decodeString);
                                        // On success the search box is cleared and the panel
                                        // hidden, so the cancelled record cannot be submitted
                                        // again. The server's msg is toasted whatever the outcome.
                                        if (jsonObject.getString("code").equals("0000")) {
                                            mEtSearch.setText("");
                                            mLlContent.setVisibility(View.GONE);
                                        }
                                        ToastUtil.ToastShort(mContext, jsonObject.getString("msg"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtil.ToastShort(mContext, "数据异常");
                                    }

                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    try {
                                        // Network errors are shown the same way as in the query
                                        // request.
                                        showErr(getTipDialog());
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                        .setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                            @Override
                            public void onClick(ColorDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            // Both back controls simply finish the activity.
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.top_back_tv:
                finish();
                break;
        }
    }
}
