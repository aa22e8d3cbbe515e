/*
 * Hosts ManageTerminalFragment in the ll_body container under a titled toolbar. All loading and
 * display of terminals happen inside that fragment. The activity's own request and response hooks
 * are empty, and its only other job is closing on the back views.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.R;
import com.melvino.hbpay.fragment.ManageTerminalFragment;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 终端管理 screen: ManageTerminalFragment without setInfo, so all the agent's terminals.
 */
public class TerminalManageActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    /**
     * Created with the activity and added with no arguments.
     */
    private ManageTerminalFragment mFragment = new ManageTerminalFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_manage);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("终端管理");
        // commitNow attaches the fragment synchronously, so it is in place before initView
        // returns; the layout must contain ll_body.
        getSupportFragmentManager().beginTransaction().add(R.id.ll_body, mFragment).commitNow();
    }

    /**
     * Left empty because this screen sends no requests of its own.
     */
    @Override
    public void requestData(int type, String... params) throws Exception {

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
