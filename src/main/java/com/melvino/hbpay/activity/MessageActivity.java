/*
 * Lists the notices from tsysnoticeinfo/selectlist.action. initView sets up the list and requests
 * at once. load shows the tip dialog, sends the request and passes the raw body to show(String).
 * show(String) parses the body and, on code "0000", wraps the response array in a MerchantAdapter
 * for show(Adapter), which switches between the list and the ll_none placeholder. The three steps
 * are protected, so a subclass can replace any one of them and keep the rest of the flow;
 * processBusinessWork is not used.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.R;
import com.melvino.hbpay.adapter.MerchantAdapter;
import com.melvino.hbpay.config.URLManager;
import com.melvino.hbpay.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 消息中心 screen; ShareActivity shows its list over promos.
 */
public class MessageActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.rl_list)
    RecyclerView mRlList;
    @BindView(R.id.ll_none)
    LinearLayout mLlNone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("消息中心");
        // The layout manager is set before the request, so the adapter that show sets later has
        // one to lay out with.
        mRlList.setLayoutManager(new LinearLayoutManager(mContext));
        // requestData is declared to throw Exception, so the call is wrapped; a failure here is
        // only printed.
        try {
            requestData(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads every notice (plain, as MainFragment does).
     */
    @Override
    public void requestData(int type, String... params) throws Exception {
        load(OkGo.post(URLManager.BASE_URL + "tsysnoticeinfo/selectlist.action"));
    }

    /** Sends request; its answer goes to show(String). */
    protected void load(PostRequest request) {
        // The dialog is shown before the call and dismissed first thing in onSuccess, before
        // parsing, so a parse error still leaves it closed.
        getTipDialog().show();
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                getTipDialog().dismiss();
                try {
                    // Any exception from parsing or from a missing key lands here and becomes a
                    // short 数据异常 toast instead of leaving the callback.
                    show(s);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.ToastShort(mContext, "数据异常");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On a network error the dialog goes to showErr, which is not given the response
                // or the exception.
                showErr(getTipDialog());
            }
        });
    }

    /** Shows the answer's notices; another code than "0000" toasts msg. */
    protected void show(String s) throws Exception {
        JSONObject result = new JSONObject(s);
        // getString throws when code is missing; that JSONException reaches the catch in load and
        // its 数据异常 toast.
        if (result.getString("code").equals("0000")) {
            // The adapter gets no click listener (null) and shows each notice's content and
            // createDate fields.
            show(new MerchantAdapter(mContext, result.getJSONArray("response"), null, "content", "createDate"));
        } else {
            ToastUtil.ToastShort(mContext, result.getString("msg"));
        }
    }

    /** Shows adapter's rows, or ll_none when there are none. */
    protected void show(RecyclerView.Adapter adapter) {
        // The count is taken once, before setAdapter. For example, a response of [] gives 0 rows,
        // so rl_list is hidden and ll_none shown, while one notice gives the reverse.
        boolean empty = adapter.getItemCount() == 0;
        mRlList.setAdapter(adapter);
        mRlList.setVisibility(empty ? View.GONE : View.VISIBLE);
        mLlNone.setVisibility(empty ? View.VISIBLE : View.GONE);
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
