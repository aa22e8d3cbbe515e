package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.R;
import com.melvino.hbpay.config.URLManager;
import com.melvino.hbpay.utils.Des3Util;
import com.melvino.hbpay.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 终端下装 screen: issues a terminal of the agent's own stock to a chosen sub-agent.
 */
public class AgentOutActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.et_sn)
    EditText mEtSn;
    @BindView(R.id.tv_child)
    TextView mTvChild;
    private String mChildNum = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_out);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("终端下装");
    }

    /**
     * 0: the sub-agents, 1: stackOut.
     */
    @Override
    public void requestData(final int type, String... params) {
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        if (type == 1) {
            map.put("posNum", mEtSn.getText().toString().trim());
            map.put("childNum", mChildNum);
        }
        try {
            OkGo.post(URLManager.BASE_URL + (type == 0 ? "pmsagentinfo/childList.action" : "pmsposinfo/stackOut.action"))
                    .params("requestData", Des3Util.encode(new Gson().toJson(map)))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject json = new JSONObject(Des3Util.decode(new JSONObject(s).getString("responseData")));
                                if (json.getString("code").equals("0000")) {
                                    processBusinessWork(mContext, json, type);
                                } else {
                                    ToastUtil.ToastShort(mContext, json.getString("msg"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "数据异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            showErr(getTipDialog());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... params) throws IOException, JSONException {
        if (type == 0) {
            JSONArray agents = json.getJSONArray("response");
            final String[] nums = new String[agents.length()];
            final String[] names = new String[agents.length()];
            for (int i = 0; i < agents.length(); i++) {
                nums[i] = agents.getJSONObject(i).getString("agentNum");
                names[i] = nums[i] + " " + agents.getJSONObject(i).getString("agentName");
            }
            new AlertView(null, null, "取消", null, names, mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position >= 0) {
                        mChildNum = nums[position];
                        mTvChild.setText(names[position]);
                    }
                }
            }).show();
        } else {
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

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.tv_child, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.tv_child:
                requestData(0);
                break;
            case R.id.bt_submit:
                if (TextUtils.isEmpty(mEtSn.getText().toString().trim())) {
                    ToastUtil.ToastShort(mContext, "请输入终端SN");
                } else if (TextUtils.isEmpty(mChildNum)) {
                    ToastUtil.ToastShort(mContext, "请选择下级代理");
                } else {
                    requestData(1);
                }
                break;
        }
    }
}
