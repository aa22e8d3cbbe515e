package com.melvino.hbpay.account;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melvino.hbpay.R;
import com.melvino.hbpay.activity.ForgetPwdActivity;
import com.melvino.hbpay.activity.LoginActivity;
import com.melvino.hbpay.activity.WebPageActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AccountTestBase {

    @Test
    public void checksNameTheMissingInput() {
        LoginActivity activity = login("A001", "");
        assertEquals("请输入密码", toast());
        ((TextView) activity.findViewById(R.id.password)).setText("123456");
        ((CheckBox) activity.findViewById(R.id.cb_service)).setChecked(false);
        click(activity.findViewById(R.id.login));
        assertEquals("请先勾选用户协议！", toast());
    }

    @Test
    public void nextStartShowsTheRememberedLogin() {
        login("A001", "123456");
        LoginActivity again = loginScreen();
        assertEquals("A001", text(again, R.id.agent_num));
        assertEquals("123456", text(again, R.id.password));
        assertTrue(((CheckBox) again.findViewById(R.id.cb_service)).isChecked());
        click(again.findViewById(R.id.iv_delete));
        assertEquals("", text(again, R.id.agent_num) + text(again, R.id.password));
        ((TextView) again.findViewById(R.id.password)).setText("123456");
        ((TextView) again.findViewById(R.id.agent_num)).setText("A002");
        ((TextView) again.findViewById(R.id.agent_num)).setText("");
        assertEquals("", text(again, R.id.password));
        assertEquals(View.GONE, again.findViewById(R.id.iv_delete).getVisibility());
    }

    @Test
    public void linksOpenTheirPages() throws Exception {
        LoginActivity activity = loginScreen();
        click(activity.findViewById(R.id.tv_service));
        WebPageActivity page = open(activity);
        assertEquals("隐私权规则", text(page, R.id.top_title));
        assertEquals("http://203.0.113.10/ys.html", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        click(activity.findViewById(R.id.tv_user));
        page = open(activity);
        assertEquals("用户协议", text(page, R.id.top_title));
        assertEquals("http://203.0.113.10/agreement.html", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void forgottenPasswordIsResetAndAccepted() throws Exception {
        LoginActivity activity = loginScreen();
        click(activity.findViewById(R.id.forget_pwd));
        assertEquals("请先输入代理号", toast());
        ((TextView) activity.findViewById(R.id.agent_num)).setText("A002");
        click(activity.findViewById(R.id.forget_pwd));
        ForgetPwdActivity forget = open(activity);
        assertEquals("A002", text(forget, R.id.tv_agent_num));
        click(forget.findViewById(R.id.bt_submit));
        assertEquals("请输入新密码", toast());
        ((TextView) forget.findViewById(R.id.et_new_pwd)).setText("654321");
        ((TextView) forget.findViewById(R.id.et_confirm_pwd)).setText("654320");
        click(forget.findViewById(R.id.bt_submit));
        assertEquals("两次输入的密码不一致", toast());
        ((TextView) forget.findViewById(R.id.et_confirm_pwd)).setText("654321");
        click(forget.findViewById(R.id.bt_submit));
        assertEquals("密码重置成功", toast());
        assertTrue(forget.isFinishing());
        login("A002", "123456");
        assertEquals("密码错误", toast());
        login("A002", "654321");
        assertEquals("com.melvino.hbpay.MainActivity", next().getComponent().getClassName());
    }

    @Test
    public void newerVersionAsksToUpdate() throws Exception {
        data().getAsJsonObject("app").addProperty("versionCode", 2);
        loginScreen();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        data().getAsJsonObject("app").addProperty("flag", "1");
        loginScreen();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1:18080/hbpay/static/app.apk", view.getDataString());
    }

    @Test
    public void qqLoginAndStoragePermission() {
        LoginActivity activity = loginScreen();
        click(activity.findViewById(R.id.qq_login));
        assertEquals("QQ不可用", toast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("拒绝SD卡权限可能会导致更新异常，可到设置中重新授权!", toast());
    }
}
