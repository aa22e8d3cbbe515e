/*
 * Loads one merchant's details into a form, lets the user edit them, and sends changes back in two
 * separate groups. On startup a detail request fills the person fields and the card fields. Each
 * key in PERSON_KEYS and CARD_KEYS is paired with the view at the same index in personViews and
 * cardViews. A Base64 licence image is decoded and shown when present. The two save icons post the
 * matching key group, with values read back from those same views. Picking a photo shows it,
 * re-encodes it as JPEG and uploads it at once.
 */
package com.melvino.hbpay.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melvino.hbpay.R;
import com.melvino.hbpay.activity.ProvinceListActivity;
import com.melvino.hbpay.config.URLManager;
import com.melvino.hbpay.utils.MerchantUtil;
import com.melvino.hbpay.utils.ReboundScrollView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows and edits a collect merchant's details: basic info, licence photo and settlement card.
 */
public class BusinessDetailInfoFragmet extends Fragment {
    @BindView(R.id.iv_upload_business)
    ImageView iv_upload_business;
    @BindView(R.id.et_short_name)
    EditText mEtShortName;
    @BindView(R.id.select_business_area)
    TextView mSelectBusinessArea;
    @BindView(R.id.et_area_detail)
    EditText mEtAreaDetail;
    @BindView(R.id.iv_person_save)
    ImageView mIvPersonSave;
    @BindView(R.id.card_bianji)
    TextView mCardBianji;
    @BindView(R.id.et_id_number)
    EditText mEtIdNumber;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.valid_kaishi)
    TextView mValidKaishi;
    @BindView(R.id.valid_jieshu)
    TextView mValidJieshu;
    @BindView(R.id.linearLayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.rela_sfz_fan)
    RelativeLayout mRelaSfzFan;
    @BindView(R.id.shipin_text)
    TextView mShipinText;
    @BindView(R.id.bank_bianji)
    TextView mBankBianji;
    @BindView(R.id.et_bank_card_number)
    EditText mEtBankCardNumber;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.province)
    RelativeLayout mProvince;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.city)
    RelativeLayout mCity;
    @BindView(R.id.tv_head_bank)
    TextView mTvHeadBank;
    @BindView(R.id.bank_select)
    RelativeLayout mBankSelect;
    @BindView(R.id.tv_branch_bank)
    TextView mTvBranchBank;
    @BindView(R.id.branch_select)
    RelativeLayout mBranchSelect;
    @BindView(R.id.ll_checked)
    LinearLayout mLlChecked;
    @BindView(R.id.fast_scrllview)
    ReboundScrollView mFastScrllview;
    @BindView(R.id.et_contect_people)
    EditText mEtContectPeople;
    @BindView(R.id.et_contect_phone)
    EditText mEtContectPhone;
    @BindView(R.id.bank_card_name)
    EditText mEtSettlementname;
    @BindView(R.id.iv_card_save)
    ImageView mIvCardSave;
    Unbinder unbinder;

    /**
     * Request code for the image picker. It must differ from URLManager.REQUEST_FROM_CITY, or
     * onActivityResult would treat one answer as the other.
     */
    private static final int REQUEST_PHOTO = 1;
    /**
     * Order matters: the key at each index is paired with the view at the same index in
     * personViews. Adding or moving a key needs the same change there.
     */
    private static final String[] PERSON_KEYS = {"shortName", "area", "address", "legalName", "idNumber", "validStart", "validEnd", "linkman", "linkphone"};
    /**
     * Paired index by index with cardViews, just as PERSON_KEYS is paired with personViews.
     */
    private static final String[] CARD_KEYS = {"settleName", "bankCard", "phone", "settleProvince", "settleCity", "bankName", "branchName"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_detail_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sends no parameters of its own; the reply's response object then drives every field
        // filled below.
        MerchantUtil.postMerc(this, "pmsmercinfo/mercDetail.action", new HashMap<String, String>(), new MerchantUtil.OnResult() {
            @Override
            public void onResult(JSONObject result) throws JSONException {
                JSONObject merc = result.getJSONObject("response");
                MerchantUtil.show(merc, PERSON_KEYS, personViews());
                MerchantUtil.show(merc, CARD_KEYS, cardViews());
                // The auth status text goes straight into the label without any mapping.
                mShipinText.setText(merc.optString("authStatus"));
                // optString does not throw when licenseImg is absent, and the length check below
                // skips drawing when decoding yields no bytes.
                byte[] img = Base64.decode(merc.optString("licenseImg"), Base64.DEFAULT);
                if (img.length > 0) {
                    // decodeByteArray returns null for bytes that are not an image, which clears
                    // the view.
                    iv_upload_business.setImageBitmap(BitmapFactory.decodeByteArray(img, 0, img.length));
                }
            }
        });
    }

    /**
     * Builds a fresh array on each call, in PERSON_KEYS order, used both for showing and for
     * saving.
     */
    private TextView[] personViews() {
        return new TextView[]{mEtShortName, mSelectBusinessArea, mEtAreaDetail, mEtName, mEtIdNumber, mValidKaishi, mValidJieshu,
                mEtContectPeople, mEtContectPhone};
    }

    /**
     * Same idea for the card fields, in CARD_KEYS order.
     */
    private TextView[] cardViews() {
        return new TextView[]{mEtSettlementname, mEtBankCardNumber, mEtPhone, mTvProvince, mTvCity, mTvHeadBank, mTvBranchBank};
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Province and city come back together from the province list, whichever of the two labels
        // opened it.
        if (resultCode == Activity.RESULT_OK && requestCode == URLManager.REQUEST_FROM_CITY) {
            mTvProvince.setText(data.getStringExtra("province"));
            mTvCity.setText(data.getStringExtra("city"));
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PHOTO) {
            try {
                // Reads the picked image through the content resolver; openInputStream can throw
                // FileNotFoundException, an IOException caught below.
                Bitmap bitmap = BitmapFactory.decodeStream(getContext().getContentResolver().openInputStream(data.getData()));
                iv_upload_business.setImageBitmap(bitmap);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Quality 80 of 100 trades file size for detail. The JPEG bytes are then
                // Base64-encoded with NO_WRAP, so the value is one unbroken string.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                Map<String, String> map = new HashMap<>();
                map.put("licenseImg", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
                // Sends only licenseImg, with no result callback, so nothing here reports success
                // or failure.
                MerchantUtil.postMerc(this, "pmsmercinfo/updateMerc.action", map, null);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.iv_upload_business, R.id.select_business_area, R.id.iv_person_save, R.id.valid_kaishi,
            R.id.valid_jieshu, R.id.tv_province, R.id.tv_city, R.id.tv_head_bank, R.id.tv_branch_bank,
            R.id.iv_card_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_upload_business:
                // ACTION_PICK on external image media opens an image chooser; the chosen item's
                // URI comes back in onActivityResult under REQUEST_PHOTO.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, REQUEST_PHOTO);
                break;
            case R.id.select_business_area:
                MerchantUtil.choose(getContext(), mSelectBusinessArea, R.array.merchant_areas);
                break;
            case R.id.iv_person_save:
                // Reads every person field from its view at click time and sends them all as one
                // update, with no result callback.
                MerchantUtil.postMerc(this, "pmsmercinfo/updateMerc.action", MerchantUtil.fields(getContext(), PERSON_KEYS, personViews()), null);
                break;
            case R.id.valid_kaishi:
                // Each date label gets its own picker, so the start and end dates are set
                // independently.
                MerchantUtil.pickDate(getContext(), mValidKaishi);
                break;
            case R.id.valid_jieshu:
                MerchantUtil.pickDate(getContext(), mValidJieshu);
                break;
            case R.id.tv_province:
            // Both labels open the same activity, because its one answer fills both province and
            // city.
            case R.id.tv_city:
                startActivityForResult(new Intent(getContext(), ProvinceListActivity.class), URLManager.REQUEST_FROM_CITY);
                break;
            case R.id.tv_head_bank:
                MerchantUtil.choose(getContext(), mTvHeadBank, R.array.merchant_banks);
                break;
            case R.id.tv_branch_bank:
                MerchantUtil.choose(getContext(), mTvBranchBank, R.array.merchant_branches);
                break;
            case R.id.iv_card_save:
                // Same update call as the person save but with the card keys, so the two groups
                // are always saved separately.
                MerchantUtil.postMerc(this, "pmsmercinfo/updateMerc.action", MerchantUtil.fields(getContext(), CARD_KEYS, cardViews()), null);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, matching the view's lifetime.
        unbinder.unbind();
    }
}
