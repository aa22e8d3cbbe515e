/*
 * Shows a searchable list of unbinding records. On create it binds the views and requests the full
 * list. It requests again each time the keyboard's search action fires, filtering by the text in
 * the search box. A text watcher copies the typed text into posNum and getData reads that field,
 * so each request uses the latest text. Each request posts the agent number and posNum as JSON
 * encoded by Des3Util and shows a progress dialog until the reply. On success it replaces the
 * list's adapter with one built from the decoded response.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.melvino.hbpay.adapter.ReboundDetailAdapter;
import com.melvino.hbpay.config.URLManager;
import com.melvino.hbpay.entity.ReboundDetailBean;
import com.melvino.hbpay.utils.Des3Util;
import com.melvino.hbpay.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ReboundDetailActivity extends BaseActivity {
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
    @BindView(R.id.rl_list)
    RecyclerView mRlList;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    /**
     * Current search box text, sent as posNum. It starts empty, so the first request carries an
     * empty filter.
     */
    public String posNum = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, since binding looks up every view in
        // the window and throws if one is missing. initView then relies on the bound fields.
        setContentView(R.layout.activity_rebound_detail);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(mContext);
        initView();
    }

    @Override
    public void requestData(int what, String... params) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject jsonObject , int what, String... params) throws IOException, JSONException {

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
    public void initView() {
        mTopTitle.setText("解绑记录");
        // Vertical list, not reversed. The adapter itself is set only after a successful reply.
        mRlList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The first load runs while posNum is still empty.
        getData();
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action triggers a request. Returning false leaves the action
                // unconsumed, so the editor's default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    getData();
                }
                return false;
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the final text is kept and nothing is requested here, so typing alone never
                // reloads the list.
                posNum = s.toString();
            }
        });
    }

    /**
     * Sends one list request whose body is a single form parameter, requestData, holding the
     * encoded JSON of agentNum and posNum. agentNum is the value stored under "user", or an empty
     * string if there is none. For example, with the user stored as A1 and the box holding 123,
     * the JSON before encoding is {"agentNum":"A1","posNum":"123"}, though HashMap may order the
     * keys differently.
     */
    private void getData() {
        getTipDialog().show();
        Map<String,String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user",""));
        map.put("posNum",posNum);
        String jsonStr = new Gson().toJson(map);
            try {
                OkGo.post(URLManager.BASE_URL + "pmsmercposremove/mercposRemoveList.action")
                        .params("requestData", Des3Util.encode(jsonStr))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String bodyStr, Call call, Response response) {
                                // The dialog is dismissed first, so it closes whether the reply
                                // then parses or fails.
                                getTipDialog().dismiss();
                                try {

                                    JSONObject body = new JSONObject(bodyStr);
                                    // The reply must carry a responseData string. A missing field,
                                    // a failed decode or a parse error is caught below and toasted,
                                    // and the current list stays.
                                    String responseData = Des3Util.decode(body.getString("responseData"));
                                    LogUtils.d(responseData);
                                    ReboundDetailBean reboundDetailBean = new Gson().fromJson(responseData, ReboundDetailBean.class);
                                    // Only code 0000 counts as success. Any other code shows the
                                    // server's msg and keeps the current list. A null code throws
                                    // and is caught below.
                                    if (reboundDetailBean.getCode().equals("0000")) {
                                        List<ReboundDetailBean.ResponseBean> responseBeanList = reboundDetailBean.getResponse();
                                        // A new adapter is created on each success, so the list
                                        // shows exactly the records of this reply.
                                        mRlList.setAdapter(new ReboundDetailAdapter(mContext, responseBeanList));
                                    } else {
                                        ToastUtil.ToastShort(mContext, reboundDetailBean.getMsg());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.ToastShort(mContext, "数据异常");
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                // Network or HTTP failures pass the dialog, which is still
                                // showing, to showErr.
                                super.onError(call, response, e);
                                showErr(getTipDialog());
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    /**
     * Both header back views close the screen. The switch keeps them as separate cases that do the
     * same thing.
     */
    @OnClick({R.id.top_back_tv, R.id.top_back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_back_btn:
                finish();
                break;
        }
    }
}
