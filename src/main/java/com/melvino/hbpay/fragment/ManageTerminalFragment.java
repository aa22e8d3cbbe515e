/*
 * Loads the list of records for one merchant and shows them in a RecyclerView, or shows an empty
 * view instead. setInfo supplies the merchant number and business type. The view is bound in
 * onCreateView and gets its layout manager in onActivityCreated. The first load runs when the page
 * is both created and visible to the user. Each load posts DES3-encoded JSON, decodes the DES3
 * responseData of the reply and parses it with Gson into a ManageAgentBean, then swaps in a new
 * adapter. The adapter can call onFresh to run the same load again.
 */
package com.melvino.hbpay.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.R;
import com.melvino.hbpay.adapter.ManageAgentAdapter;
import com.melvino.hbpay.config.URLManager;
import com.melvino.hbpay.entity.ManageAgentBean;
import com.melvino.hbpay.utils.Des3Util;
import com.melvino.hbpay.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Implements the adapter's onRefreshData so that list items can ask for a reload through onFresh.
 */
public class ManageTerminalFragment extends Fragment implements ManageAgentAdapter.onRefreshData {

    @BindView(R.id.agent_list)
    RecyclerView mAgentList;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_none)
    LinearLayout mLlNone;
    private QMUITipDialog tipDialog;
    /**
     * Also acts as a one-shot flag. setUserVisibleHint clears it on the first visible load, so
     * later visibility changes do not fetch again until onActivityCreated sets it once more.
     */
    private boolean viewCreated = false;
    /**
     * Both are read when each load runs, so setInfo has to be called before the page first becomes
     * visible.
     */
    private String mercNum;
    private String businessType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = View.inflate(getContext(), R.layout.layout_terminal_agent, null);
        // Binding must happen before onActivityCreated, which uses mAgentList.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mAgentList.setLayoutManager(layoutManager);
        // Set only after mAgentList has its layout manager. setUserVisibleHint can arrive before
        // the view exists, and loading earlier would touch unbound views; a page already visible
        // then loads here.
        viewCreated = true;
        setUserVisibleHint(getUserVisibleHint());

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewCreated) {
            viewCreated = false;
            getAgentInfo();
        }
    }

    /**
     * Sends the logged-in user stored under "user" (defaulting to "") as agentNum, plus mercNum.
     * The map is turned into JSON, DES3-encoded and posted as requestData. The loading dialog is
     * shown first and dismissed in both the success and the error callback.
     */
    private void getAgentInfo() {
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("mercNum", mercNum);
        String jsonString = new Gson().toJson(map);
        LogUtils.d(jsonString);
        try {
            PostRequest post = OkGo.post(URLManager.BASE_URL + "pmsposinfo/mercPosUntying.action")
                    .params("requestData", Des3Util.encode(jsonString));
            post.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    // Dismissing before parsing means a reply that fails to parse still closes the
                    // dialog; the catch below only logs.
                    getTipDialog().dismiss();
                    try {
                        // The reply is JSON whose responseData string is itself DES3-encoded JSON,
                        // so the reply is decoded twice before Gson parses it.
                        JSONObject jsonObject = new JSONObject(s);
                        String res = jsonObject.getString("responseData");
                        String result = Des3Util.decode(res);
                        LogUtils.d(result);
                        ManageAgentBean manageAgentBean = new Gson().fromJson(result, ManageAgentBean.class);
                        // Only "0000" counts as success. Any other code shows the empty view
                        // together with the server's message. A missing code or response throws
                        // and is caught below, which leaves the views as they were.
                        if (manageAgentBean.getCode().equals("0000")) {
                            if (manageAgentBean.getResponse().size()==0){
                                mLlNone.setVisibility(View.VISIBLE);
                                mAgentList.setVisibility(View.GONE);
                            } else {
                                mLlNone.setVisibility(View.GONE);
                                mAgentList.setVisibility(View.VISIBLE);
                                // Every load, including reloads started by onFresh, builds a new
                                // adapter from the fresh list and registers this fragment again as
                                // its refresh listener.
                                ManageAgentAdapter adapter = new ManageAgentAdapter(getContext(), manageAgentBean.getResponse(),businessType);
                                adapter.setonRefreshData(ManageTerminalFragment.this);
                                mAgentList.setAdapter(adapter);
                            }

                        } else{
                            mLlNone.setVisibility(View.VISIBLE);
                            mAgentList.setVisibility(View.GONE);
                            ToastUtil.ToastShort(getContext(), manageAgentBean.getMsg());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    getTipDialog().dismiss();
                    ToastUtil.ToastShort(getContext(), "服务器异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Built lazily on first use and reused for every later load. Cancel and outside-touch
     * dismissal are both off, so only the request callbacks close it.
     */
    public QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
            tipDialog.setCanceledOnTouchOutside(false);
            tipDialog.setCancelable(false);
        }
        return tipDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mAgentList and mLlNone. A request callback that lands after this would reach those
        // null fields.
        unbinder.unbind();
    }


    public void setInfo(String mercNum, String businessType) {
        this.mercNum=mercNum;
        this.businessType=businessType;
    }

    @Override
    public void onFresh() {
        getAgentInfo();
    }
}
