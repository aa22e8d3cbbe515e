/*
 * Turns each outcome of a Tencent tauth IUiListener call into a short toast on the given activity:
 * a fixed success text, the UiError's own errorMessage, or a fixed cancel text.
 */
package com;

import android.app.Activity;

import com.melvino.hbpay.utils.ToastUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Answers of the QQ login and share calls, shown as toasts.
 */
public class MyIUiListener implements IUiListener {
    private Activity mActivity;

    public MyIUiListener(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onComplete(Object o) {
        ToastUtil.ToastShort(mActivity, "操作成功");
    }

    @Override
    public void onError(UiError uiError) {
        ToastUtil.ToastShort(mActivity, uiError.errorMessage);
    }

    @Override
    public void onCancel() {
        ToastUtil.ToastShort(mActivity, "已取消");
    }
}
