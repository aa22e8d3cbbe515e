/*
 * Serves as the base for every screen. onCreate stores the activity in mContext for subclasses and
 * their callbacks, and each subclass fills initView, requestData, processBusinessWork, filter and
 * getDialog. A network answer enters through handleResponse, which parses it and hands only
 * successful JSON to the subclass's processBusinessWork; every failure ends in a toast. The
 * loading tip dialog is built on first use and then reused for the life of the activity.
 */
package com.melvino.hbpay;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lidroid.xutils.http.ResponseInfo;
import com.melvino.hbpay.utils.ToastUtil;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The base of every screen: its context, the loading dialog, and the request/response hooks that
 * each screen fills.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Activity mContext;
    protected Dialog dialog;
    /**
     * Computed per instance from the runtime class, so each subclass gets its own simple name,
     * such as MainActivity.
     */
    protected String TAG = getClass().getSimpleName();
    private QMUITipDialog tipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * Builds the loading dialog on the first call only; later calls return the same instance, so
     * showing and dismissing always act on one dialog.
     */
    public QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("加载中")
                    .create();
        }
        return tipDialog;
    }

    /**
     * A null dialog is allowed and skipped; the connection-error toast is always shown.
     */
    public void showErr(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ToastUtil.ToastShort(this, "服务器连接异常，请稍候再试");
    }

    /**
     * Parses a plain answer: code "0000" hands it to processBusinessWork, any other code shows its msg.
     */
    public void handleResponse(Activity activity, ResponseInfo<String> responseInfo, int type) {
        // A missing code or msg key, or a body that is not JSON, throws JSONException and ends in
        // the 数据异常 toast instead of a crash; IOException is caught because processBusinessWork
        // declares it. The call passes no params, so overrides reached this way see an empty
        // params array.
        try {
            JSONObject json = new JSONObject(responseInfo.result);
            if (json.getString("code").equals("0000")) {
                processBusinessWork(activity, json, type);
            } else {
                ToastUtil.ToastShort(activity, json.getString("msg"));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            ToastUtil.ToastShort(activity, "数据异常");
        }
    }

    public abstract void initView();

    public abstract void requestData(int type, String... params) throws Exception;

    public abstract void processBusinessWork(Activity activity, JSONObject json, int type, String... params) throws IOException, JSONException;

    public abstract boolean filter();

    public abstract Dialog getDialog();
}
