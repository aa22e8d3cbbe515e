/*
 * First step of 聚合 merchant onboarding: collects the business details and the legal person's
 * identity data and photos into a MerchantForm. Card and mobile rates are set on CollectSDActivity
 * and YDActivity and kept in their static fields. onResume turns each rate's indicator blue once
 * its value exists. Submit checks the fields, then the rates, then the agreement box. It then
 * copies the rates into form.map and starts the class returned by next() with the map as JSON in
 * the "merchant" extra.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.R;
import com.melvino.hbpay.utils.MerchantForm;
import com.melvino.hbpay.utils.ReboundScrollView;
import com.melvino.hbpay.utils.ToastUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 聚合商户入网 screen. Its views are bound by the hand-kept CollectJoinActivity_ViewBinding, so the
 * fields below keep the names and types that binding sets.
 */
public class CollectJoinActivity extends BaseActivity {

    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.scan_business_license)
    ImageView mScanBusinessLicense;
    @BindView(R.id.et_short_name_tag)
    TextView mEtShortNameTag;
    @BindView(R.id.et_short_name)
    EditText mEtShortName;
    @BindView(R.id.business_area_tag)
    TextView mBusinessAreaTag;
    @BindView(R.id.select_business_area)
    TextView mSelectBusinessArea;
    @BindView(R.id.et_area_detail_tag)
    TextView mEtAreaDetailTag;
    @BindView(R.id.et_area_detail)
    EditText mEtAreaDetail;
    @BindView(R.id.scan_id)
    ImageView mScanId;
    @BindView(R.id.card_bianji)
    TextView mCardBianji;
    @BindView(R.id.id_number_tag)
    TextView mIdNumberTag;
    @BindView(R.id.et_id_number)
    EditText mEtIdNumber;
    @BindView(R.id.name_tag)
    TextView mNameTag;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.valid_term_tag)
    TextView mValidTermTag;
    @BindView(R.id.valid_kaishi)
    TextView mValidKaishi;
    @BindView(R.id.valid_jieshu)
    TextView mValidJieshu;
    @BindView(R.id.linearLayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.rela_sfz_fan)
    RelativeLayout mRelaSfzFan;
    @BindView(R.id.iv_id_front)
    ImageView mIvIdFront;
    @BindView(R.id.fl_id_front)
    FrameLayout mFlIdFront;
    @BindView(R.id.iv_id_back)
    ImageView mIvIdBack;
    @BindView(R.id.fl_id_back)
    FrameLayout mFlIdBack;
    @BindView(R.id.tv_business_type)
    TextView mTvBusinessType;
    @BindView(R.id.iv_select)
    ImageView mIvSelect;
    @BindView(R.id.rl_business_type)
    RelativeLayout mRlBusinessType;
    @BindView(R.id.rl_sd)
    RelativeLayout mRlSd;
    @BindView(R.id.rl_yd)
    RelativeLayout mRlYd;
    @BindView(R.id.submit)
    Button mSubmit;
    @BindView(R.id.ll_checked)
    LinearLayout mLlChecked;
    @BindView(R.id.fast_scrllview)
    ReboundScrollView mFastScrllview;
    @BindView(R.id.activity_merchants_join)
    LinearLayout mActivityMerchantsJoin;
    @BindView(R.id.et_linkman)
    EditText mEtLinkman;
    @BindView(R.id.et_linkphone)
    EditText mEtLinkphone;
    @BindView(R.id.sd_light)
    ImageView mSdLight;
    @BindView(R.id.yd_light)
    ImageView mYdLight;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;

    private MerchantForm form;
    /**
     * State of the agreement box. It starts false and is flipped by iv_select.
     */
    private boolean checked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchants_join);
        ButterKnife.bind(this);
        form = new MerchantForm(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("聚合商户入网");
        // These four views are not in the @OnClick list, so this listener routes them to
        // onViewClicked. There, the two date views have their own case and both photo frames fall
        // to the default branch.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        mValidKaishi.setOnClickListener(listener);
        mValidJieshu.setOnClickListener(listener);
        mFlIdFront.setOnClickListener(listener);
        mFlIdBack.setOnClickListener(listener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return from CollectSDActivity or YDActivity. The static rates and
        // alipayFee outlive this screen, so the indicators can be blue on first open.
        mSdLight.setImageResource(CollectSDActivity.rates.isEmpty() ? R.drawable.round_gray_bg : R.drawable.round_blue_bg);
        mYdLight.setImageResource(TextUtils.isEmpty(YDActivity.alipayFee) ? R.drawable.round_gray_bg : R.drawable.round_blue_bg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the form, so picked photos and choices land in their views.
        form.onActivityResult(requestCode, resultCode, data);
    }

    /** Puts the merchant's type into merchant and gives its settlement step. */
    protected Class<?> next(HashMap<String, String> merchant) {
        // Subclasses change the type and the next step here. The map is changed before it is
        // turned into JSON, so the type travels with it.
        merchant.put("type", "collect");
        return CollectPersonActivity.class;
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

    @OnClick({R.id.select_business_area, R.id.iv_select, R.id.rl_business_type, R.id.rl_sd, R.id.rl_yd, R.id.submit, R.id.top_back_tv, R.id.top_back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_business_area:
                form.city(mSelectBusinessArea, null);
                break;
            case R.id.valid_kaishi:
            case R.id.valid_jieshu:
                form.date((TextView) view);
                break;
            case R.id.iv_select:
                // Each tap flips the agreement state and its icon together.
                checked = !checked;
                mIvSelect.setImageResource(checked ? R.drawable.round_blue_bg : R.drawable.round_gray_bg);
                break;
            case R.id.rl_business_type:
                form.choose(R.array.join_business_type, mTvBusinessType);
                break;
            case R.id.rl_sd:
                startActivity(new Intent(mContext, CollectSDActivity.class));
                break;
            case R.id.rl_yd:
                startActivity(new Intent(mContext, YDActivity.class));
                break;
            case R.id.submit:
                // check takes the same groups of three as addMerc: key, view and label. Submission
                // stops when it returns false.
                if (!form.check("shortName", mEtShortName, "商户简称", "area", mSelectBusinessArea, "经营地区",
                        "address", mEtAreaDetail, "详细地址", "idNumber", mEtIdNumber, "身份证号", "legalName", mEtName, "法人姓名",
                        "validStart", mValidKaishi, "有效期开始日期", "validEnd", mValidJieshu, "有效期结束日期",
                        "idFrontImg", mIvIdFront, "身份证正面", "idBackImg", mIvIdBack, "身份证反面", "linkman", mEtLinkman, "联系人",
                        "linkphone", mEtLinkphone, "联系电话", "businessType", mTvBusinessType, "商户类型")) {
                    break;
                }
                // Rates are checked before the agreement. Among the mobile fees only alipayFee is
                // required, so wechatFee and thunderFee may still be empty.
                if (CollectSDActivity.rates.isEmpty()) {
                    ToastUtil.ToastShort(mContext, "请设置刷卡费率");
                } else if (TextUtils.isEmpty(YDActivity.alipayFee)) {
                    ToastUtil.ToastShort(mContext, "请设置移动费率");
                } else if (!checked) {
                    ToastUtil.ToastShort(mContext, "请阅读并同意商户入网协议");
                } else {
                    // merchant is form.map itself, not a copy, so the puts below also change the
                    // form's map.
                    HashMap<String, String> merchant = form.map;
                    merchant.put("mercName", merchant.get("shortName"));
                    // Rate keys overwrite any form entries that share their name.
                    merchant.putAll(CollectSDActivity.rates);
                    merchant.put("alipayFee", YDActivity.alipayFee);
                    merchant.put("wechatFee", YDActivity.wechatFee);
                    merchant.put("thunderFee", YDActivity.thunderFee);
                    // The map goes as a JSON string. Gson leaves out entries whose value is null.
                    startActivity(new Intent(mContext, next(merchant)).putExtra("merchant", new Gson().toJson(merchant)));
                }
                break;
            default:
                // The photo frames, the two back controls and any other routed view are left to
                // form.click.
                form.click(view);
        }
    }
}
