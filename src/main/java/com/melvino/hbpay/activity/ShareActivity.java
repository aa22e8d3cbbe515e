/*
 * Reuses MessageActivity's screen and loading, replacing only the title, the request and the
 * parsing. requestData serialises a ShareUploadBean with Gson, encodes it through Des3Util and
 * hands the post to load. show(String) decodes responseData and turns it into a ShareListBean. It
 * then either passes the promo list to the inherited show(adapter) or toasts the server's msg.
 */
package com.melvino.hbpay.activity;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.adapter.MainBusinessAdapter;
import com.melvino.hbpay.config.URLManager;
import com.melvino.hbpay.entity.ShareListBean;
import com.melvino.hbpay.entity.ShareUploadBean;
import com.melvino.hbpay.utils.Des3Util;
import com.melvino.hbpay.utils.ToastUtil;

import org.json.JSONObject;

/**
 * The 推广活动 screen: MessageActivity's list over the promos.
 */
public class ShareActivity extends MessageActivity {

    @Override
    public void initView() {
        super.initView();
        mTopTitle.setText("推广活动");
    }

    /**
     * Loads every promo (as MainFragment does); a row shares its text.
     */
    @Override
    public void requestData(int type, String... params) throws Exception {
        ShareUploadBean shareUploadBean = new ShareUploadBean();
        shareUploadBean.setAgentNum(BaseApplication.get("user", ""));
        // Sent as the string "false", as ShareUploadBean's setter takes it.
        shareUploadBean.setIsNew("false");
        load(OkGo.post(URLManager.BASE_URL + "pmsdrumbeatingimage/getDrumbeatingImage.action")
                .params("requestData", Des3Util.encode(new Gson().toJson(shareUploadBean))));
    }

    @Override
    protected void show(String s) throws Exception {
        // The outer JSON is read only for responseData; code, msg and the list all come from the
        // decoded inner text.
        ShareListBean bean = new Gson().fromJson(Des3Util.decode(new JSONObject(s).getString("responseData")), ShareListBean.class);
        // Only code "0000" replaces the list; any other code toasts msg and leaves the current
        // list as it was.
        if (bean.getCode().equals("0000")) {
            show(new MainBusinessAdapter(mContext, bean.getResponse()));
        } else {
            ToastUtil.ToastShort(mContext, bean.getMsg());
        }
    }
}
