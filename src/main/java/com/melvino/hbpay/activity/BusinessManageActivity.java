/*
 * Lists the merchants under the signed-in agent, grouped by the month in each merchant's
 * createDate, and provides a slide-down filter panel. initView sends a tap on a merchant row to
 * BusinessDetailActivity and loads the first list through requestData(0). The panel's confirm
 * button hides it and runs requestData(0) again with whatever the filter views now hold. tv_agent
 * calls requestData(1), which fills tree_list with sub-agents. Tapping a sub-agent stores its
 * number in mChildNum, and the next merchant query sends it as childNum. Reset clears the filter
 * views and mChildNum but does not reload the list.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.R;
import com.melvino.hbpay.adapter.MerchantAdapter;
import com.melvino.hbpay.utils.MerchantUtil;
import com.melvino.hbpay.view.DockingExpandableListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 商户管理 screen. Its views are bound by the hand-kept BusinessManageActivity_ViewBinding, so the
 * fields below keep the names and types that binding sets.
 */
public class BusinessManageActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView top_right_btn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.business_list)
    DockingExpandableListView mBusinessList;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.view_mong)
    View mViewMong;
    @BindView(R.id.smart_select)
    TextView mSmartSelect;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.bottom_mong)
    View mBottomMong;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.tv_common)
    TextView mTvCommon;
    @BindView(R.id.tv_other)
    TextView mTvOther;
    @BindView(R.id.busi_type)
    TextView mBusiType;
    @BindView(R.id.tree_list)
    RecyclerView mTreeList;
    @BindView(R.id.tv_agent)
    TextView mTvAgent;
    @BindView(R.id.ll_fl_down)
    LinearLayout mLlFlDown;
    @BindView(R.id.tv_data)
    TextView mTvData;
    @BindView(R.id.tv_endtime)
    TextView mTvEndtime;
    @BindView(R.id.busi_num)
    EditText mBusiNum;
    @BindView(R.id.busi_name)
    EditText mBusiName;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    /**
     * Number of the sub-agent picked in tree_list. It is empty until one is picked and again after
     * reset, and requestData(0) always sends it as childNum.
     */
    private String mChildNum = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_manage);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("商户管理");
        // top_right_btn shows a search icon, and onViewClicked makes it toggle the filter panel in
        // the same way as smart_select.
        top_right_btn.setImageResource(android.R.drawable.ic_menu_search);
        mTreeList.setLayoutManager(new LinearLayoutManager(this));
        mBusinessList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The adapter set in requestData(0) returns one of the row maps it was built from,
                // so mercNum and mercType are present as strings, though they may be empty when
                // the response lacked them.
                Map<?, ?> merc = (Map<?, ?>) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
                startActivity(new Intent(mContext, BusinessDetailActivity.class)
                        .putExtra("mercNum", (String) merc.get("mercNum")).putExtra("businessType", (String) merc.get("mercType")));
                // Returning true tells the list that the click is handled.
                return true;
            }
        });
        // The first load runs with the filter views as the layout leaves them and with mChildNum
        // empty.
        requestData(0);
    }

    /** 0: the merchants that pass the filter, grouped by join month; 1: the sub-agents for tree_list. */
    @Override
    public void requestData(int type, String... params) {
        Map<String, String> map = new HashMap<>();
        // Both request types filter by the signed-in agent's number, stored under "user", and send
        // "" when none is stored.
        map.put("agentNum", BaseApplication.get("user", ""));
        if (type == 1) {
            MerchantUtil.post(this, "pmsagentinfo/childList.action", map, new MerchantUtil.OnResult() {
                @Override
                public void onResult(JSONObject result) throws JSONException {
                    // The row listener casts each row's tag to the agent's JSONObject, so it
                    // depends on MerchantAdapter tagging rows that way. "agentName" and "agentNum"
                    // are the keys passed on to the adapter.
                    mTreeList.setAdapter(new MerchantAdapter(mContext, result.getJSONArray("response"), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JSONObject agent = (JSONObject) v.getTag();
                            mChildNum = agent.optString("agentNum");
                            mTvAgent.setText(agent.optString("agentName"));
                            // Picking an agent only records it and hides the list. The merchant
                            // list changes at the next confirm.
                            mTreeList.setVisibility(View.GONE);
                        }
                    }, "agentName", "agentNum"));
                    // The list becomes visible only once the answer arrives, so a failed request
                    // leaves it hidden.
                    mTreeList.setVisibility(View.VISIBLE);
                }
            });
            // Type 1 stops here, so no merchant query is sent with it.
            return;
        }
        // The shown label is looked up in merchant_types, and its position chooses the code. For
        // example, the second label gives index 1, which maps to "corporate". An empty or unknown
        // label gives -1 and an empty type. The array must follow the order personal, corporate,
        // collect and hold at most three labels, or an index past 2 would throw.
        int index = Arrays.asList(getResources().getStringArray(R.array.merchant_types)).indexOf(mBusiType.getText().toString());
        map.put("type", index < 0 ? "" : new String[]{"personal", "corporate", "collect"}[index]);
        map.put("childNum", mChildNum);
        // Both dates are sent exactly as displayed, so reset sends them empty.
        map.put("startDate", mTvData.getText().toString());
        map.put("endDate", mTvEndtime.getText().toString());
        map.put("mercNum", mBusiNum.getText().toString().trim());
        map.put("mercName", mBusiName.getText().toString().trim());
        MerchantUtil.post(this, "pmsmercinfo/mercList.action", map, new MerchantUtil.OnResult() {
            @Override
            public void onResult(JSONObject result) throws JSONException {
                JSONArray list = result.getJSONArray("response");
                // months, groups and children are parallel lists: index i in each refers to the
                // same month. Groups keep the order in which their month first appears in the
                // response.
                List<String> months = new ArrayList<>();
                List<Map<String, String>> groups = new ArrayList<>();
                List<List<Map<String, String>>> children = new ArrayList<>();
                int collect = 0, personal = 0;
                for (int i = 0; i < list.length(); i++) {
                    JSONObject merc = list.getJSONObject(i);
                    // The group key is the first seven characters of createDate. A createDate
                    // shorter than that, including a missing one read as "", throws
                    // StringIndexOutOfBoundsException, and the rest of this callback does not run.
                    String month = merc.optString("createDate").substring(0, 7);
                    if (!months.contains(month)) {
                        months.add(month);
                        groups.add(new HashMap<String, String>());
                        children.add(new ArrayList<Map<String, String>>());
                    }
                    List<Map<String, String>> rows = children.get(months.indexOf(month));
                    Map<String, String> row = new HashMap<>();
                    row.put("mercName", merc.optString("mercName"));
                    row.put("mercNum", merc.optString("mercNum"));
                    row.put("mercType", merc.optString("mercType"));
                    // The second line of a row joins the type name, status and agent name,
                    // separated by two spaces.
                    row.put("state", merc.optString("mercTypeName") + "  " + merc.optString("mercStatus") + "  " + merc.optString("agentName"));
                    rows.add(row);
                    // The header is rewritten after every row so that it ends with the month's
                    // final count. For example, the third merchant of a month makes it month +
                    // "（3户）".
                    groups.get(months.indexOf(month)).put("month", month + "（" + rows.size() + "户）");
                    // Only "collect" and "personal" are counted here, so "corporate" and any other
                    // type fall into 其他. For example, 10 merchants with 3 collect and 5 personal
                    // show 其他：2.
                    collect += merc.optString("mercType").equals("collect") ? 1 : 0;
                    personal += merc.optString("mercType").equals("personal") ? 1 : 0;
                }
                mTvTotal.setText("全部：" + list.length());
                mTvCollect.setText("聚合：" + collect);
                mTvCommon.setText("普通：" + personal);
                mTvOther.setText("其他：" + (list.length() - collect - personal));
                // Each group map's "month" fills text1. In each child row, mercName, mercNum and
                // state fill the three views of item_collect.
                mBusinessList.setAdapter(new SimpleExpandableListAdapter(mContext, groups, android.R.layout.simple_expandable_list_item_1,
                        new String[]{"month"}, new int[]{android.R.id.text1}, children, R.layout.item_collect,
                        new String[]{"mercName", "mercNum", "state"}, new int[]{R.id.item_collect_name, R.id.item_collect_num, R.id.item_collect_state}));
                // Every month group is opened, so the list shows all rows without further taps.
                for (int i = 0; i < months.size(); i++) {
                    mBusinessList.expandGroup(i);
                }
            }
        });
    }

    /**
     * The panel and both masks always change visibility together.
     */
    private void showPanel(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        mLlFlDown.setVisibility(visibility);
        mViewMong.setVisibility(visibility);
        mBottomMong.setVisibility(visibility);
    }

    /**
     * Left empty: this screen handles its answers in the MerchantUtil.OnResult callbacks inside
     * requestData.
     */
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

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.top_right_btn, R.id.smart_select, R.id.tv_confirm, R.id.busi_type, R.id.tv_agent, R.id.tv_data, R.id.tv_endtime, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_right_btn:
            case R.id.smart_select:
                // Each tap flips the panel, judged by the current visibility of ll_fl_down.
                showPanel(mLlFlDown.getVisibility() != View.VISIBLE);
                break;
            case R.id.tv_confirm:
                showPanel(false);
                // The panel closes first, then the list reloads using the filter values now shown.
                requestData(0);
                break;
            case R.id.busi_type:
                // requestData later looks up mBusiType's text in this same merchant_types array,
                // so both places must use the same array.
                MerchantUtil.choose(mContext, mBusiType, R.array.merchant_types);
                break;
            case R.id.tv_agent:
                // A second tap hides the list. Otherwise the sub-agents are fetched again on every
                // opening.
                if (mTreeList.getVisibility() == View.VISIBLE) {
                    mTreeList.setVisibility(View.GONE);
                } else {
                    requestData(1);
                }
                break;
            case R.id.tv_data:
                MerchantUtil.pickDate(mContext, mTvData);
                break;
            case R.id.tv_endtime:
                MerchantUtil.pickDate(mContext, mTvEndtime);
                break;
            case R.id.tv_reset:
                // EditTexts are TextViews, so one loop clears all six fields. An empty mBusiType
                // then maps to type "". No request is sent until confirm.
                mChildNum = "";
                for (TextView textView : new TextView[]{mBusiType, mTvAgent, mTvData, mTvEndtime, mBusiNum, mBusiName}) {
                    textView.setText("");
                }
                break;
        }
    }
}
