/*
 * Builds a loading dialog with a spinner and the 加载中 tip; the caller shows and dismisses it.
 */
package com.melvino.hbpay.utils;

import android.app.Activity;
import android.app.Dialog;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * The loading dialog.
 */
public class DialogUtils {
    public static Dialog loading(Activity activity) {
        return new QMUITipDialog.Builder(activity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
    }
}
