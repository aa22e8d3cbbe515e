/*
 * Collects the merchant join forms' values and sends them. Clicks go through click, which opens
 * choosers, the date picker, the province screen or the photo picker; the screen must forward its
 * onActivityResult here so the picked city or photo reaches the saved view. check copies each
 * field into map, and addMerc or post sends map through MerchantUtil, toasting msg and finishing
 * the screen on code "0000". When the intent carries "merchant", map starts from that JSON, so
 * fields that are not checked still go out with their old values.
 */
package com.melvino.hbpay.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.R;
import com.melvino.hbpay.activity.ProvinceListActivity;
import com.melvino.hbpay.config.URLManager;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The merchant join forms' shared parts: chooser sheets, date views, photo frames (kept as base64 JPEG in the
 * ImageView's tag), province/city rows, the empty-field check that collects the fields into map, and the requests
 * that finish the screen. map starts from the intent's extra "merchant" (JSON) when there is one.
 */
public class MerchantForm {
    /**
     * Request code for the gallery pick; a city pick uses URLManager.REQUEST_FROM_CITY instead.
     */
    private static final int REQUEST_PHOTO = 102;
    private final BaseActivity activity;
    /**
     * Public, so a screen can add or read values before a post; check and post write into it.
     */
    public HashMap<String, String> map = new HashMap<>();
    /**
     * Set just before a picker opens and read when the result comes back, so only the latest
     * request's views get the answer.
     */
    private ImageView photoView;
    private TextView provinceView;
    private TextView cityView;

    public MerchantForm(BaseActivity activity) {
        this.activity = activity;
        String merchant = activity.getIntent().getStringExtra("merchant");
        if (merchant != null) {
            // Replaces the empty map with the passed merchant's fields, e.g. an edit screen starts
            // with the old values.
            map = new Gson().fromJson(merchant, new TypeToken<HashMap<String, String>>() {
            }.getType());
        }
    }

    public void choose(int arrayId, TextView view) {
        MerchantUtil.choose(activity, view, arrayId);
    }

    public void date(TextView view) {
        MerchantUtil.pickDate(activity, view);
    }

    /** Opens ProvinceListActivity; the answer shows in province and city, or as "province city" when city is null. */
    public void city(TextView province, TextView city) {
        // Saved for onActivityResult; a null city means both parts go into the province view.
        provinceView = province;
        cityView = city;
        activity.startActivityForResult(new Intent(activity, ProvinceListActivity.class), URLManager.REQUEST_FROM_CITY);
    }

    /**
     * The join screens' shared clicks: back, the province and city rows, the bank choosers; any other view is a
     * photo frame, whose first child shows the photo.
     */
    public void click(View view) {
        // The ids must be in the screen's layout; any id not listed falls to the photo branch.
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                activity.finish();
                break;
            case R.id.rl_province:
            case R.id.city:
                // The rl_province and city rows both open the same picker and fill tv_province and
                // tv_city.
                city(activity.findViewById(R.id.tv_province), activity.findViewById(R.id.tv_city));
                break;
            case R.id.bank_select:
                choose(R.array.join_head_bank, activity.findViewById(R.id.tv_head_bank));
                break;
            case R.id.branch_select:
                choose(R.array.join_branch_bank, activity.findViewById(R.id.tv_branch_bank));
                break;
            default:
                // The clicked view must be a ViewGroup whose first child is an ImageView, or the
                // cast throws.
                photoView = (ImageView) ((ViewGroup) view).getChildAt(0);
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PHOTO);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or a missing intent changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == URLManager.REQUEST_FROM_CITY) {
            String city = data.getStringExtra("city");
            // With no city view, province "Hubei" and city "Wuhan" show as "Hubei Wuhan" in one
            // view; otherwise the province view gets only "Hubei".
            provinceView.setText(cityView == null ? data.getStringExtra("province") + " " + city : data.getStringExtra("province"));
            if (cityView != null) {
                cityView.setText(city);
            }
        } else if (requestCode == REQUEST_PHOTO) {
            try {
                // Reads the full picked image through the content resolver; any failure is printed
                // and the frame keeps its old image and tag.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), data.getData());
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Compresses to JPEG at quality 80; only those bytes go into the tag, the view
                // shows the original bitmap.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                photoView.setImageBitmap(bitmap);
                // NO_WRAP keeps the base64 on one line; check later reads this tag as the photo's
                // value.
                photoView.setTag(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * fields: triples of key, view (a TextView, or a photo frame's ImageView) and name. Puts each value into map;
     * the first empty one is named in a toast and gives false.
     */
    public boolean check(Object... fields) {
        // fields must come in whole triples; a short last triple makes fields[i + 1] or fields[i +
        // 2] throw.
        for (int i = 0; i < fields.length; i += 3) {
            Object view = fields[i + 1];
            // A TextView gives its trimmed text; any other view must be a View whose tag is a
            // String, as set for photo frames.
            String value = view instanceof TextView ? ((TextView) view).getText().toString().trim() : (String) ((View) view).getTag();
            // Blank text or an unset photo fails, e.g. a name field of "  " toasts "姓名不能为空" when
            // its third value is 姓名.
            if (TextUtils.isEmpty(value)) {
                ToastUtil.ToastShort(activity, fields[i + 2] + "不能为空");
                return false;
            }
            // Values are written as they pass, so on a failure map already holds the fields
            // checked before it.
            map.put((String) fields[i], value);
        }
        return true;
    }

    /** Sends the checked fields as a new merchant of the agent. */
    public void addMerc(Object... fields) {
        // A failed check sends nothing; the toast has already named the empty field.
        if (check(fields)) {
            post("pmsmercinfo/addMerc.action");
        }
    }

    /** Sends map with the agent's number to path; "0000" toasts msg and finishes. */
    public void post(String path) {
        // Overwrites any agentNum from the intent's merchant with the logged-in user.
        map.put("agentNum", BaseApplication.get("user", ""));
        post(activity, path, map);
    }

    /** Sends map to path (MerchantUtil's enc request); "0000" toasts msg and finishes activity. */
    public static void post(final BaseActivity activity, String path, Map<String, String> map) {
        MerchantUtil.post(activity, path, map, new MerchantUtil.OnResult() {
            @Override
            public void onResult(JSONObject result) throws JSONException {
                // Reached only on code "0000"; other codes are toasted by MerchantUtil and the
                // screen stays open.
                ToastUtil.ToastShort(activity, result.getString("msg"));
                activity.finish();
            }
        });
    }
}
