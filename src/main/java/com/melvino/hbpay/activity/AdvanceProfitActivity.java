package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 提现 screen. Its views are bound by the hand-kept AdvanceProfitActivity_ViewBinding, so the
 * fields below keep the names and types that binding sets.
 */
public class AdvanceProfitActivity extends BaseActivity {

    @BindView(R.id.top_right_btn)
    ImageView top_right_btn;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.symble)
    TextView mSymble;
    @BindView(R.id.bt_advance)
    Button mBtAdvance;
    @BindView(R.id.title_product)
    TextView mTitleProduct;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.all_advance)
    TextView mAllAdvance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_profit);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("提现");
    }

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

    @OnClick({R.id.top_right_btn, R.id.top_back_btn, R.id.bt_advance, R.id.all_advance, R.id.top_right_tv})
    public void onViewClicked(View view) {
        // Only the back controls act so far. The other cases are kept for the screen's job.
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.top_right_btn:
                break;
            case R.id.bt_advance:
                break;
            case R.id.all_advance:
                break;
            case R.id.top_right_tv:
                break;
        }
    }
}
