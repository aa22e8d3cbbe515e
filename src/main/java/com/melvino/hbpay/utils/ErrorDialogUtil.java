/*
 * Shows a message in a 提示 dialog with a single 确定 button; showDialog simply calls showAlertDialog.
 */
package com.melvino.hbpay.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a server's message in a dialog.
 */
public class ErrorDialogUtil {
    public static void showDialog(Context context, String msg) {
        showAlertDialog(context, msg);
    }

    public static void showAlertDialog(Context context, String msg) {
        // The button's null listener means a tap only closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }
}
