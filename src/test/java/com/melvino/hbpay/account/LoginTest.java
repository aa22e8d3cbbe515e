/*
 * Drives the login screen against the stub server. It checks the input validation toasts, the
 * remembered login and its clearing, and the links to the two web pages. It also checks the
 * password reset followed by a login with the new password, the optional and forced update
 * dialogs, and the storage permission request that follows the qq_login button.
 */
package com.melvino.hbpay.account;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.melvino.hbpay.R;
import com.melvino.hbpay.activity.ForgetPwdActivity;
import com.melvino.hbpay.activity.LoginActivity;
import com.melvino.hbpay.activity.WebPageActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AccountTestBase {

    @Test
    public void checksNameTheMissingInput() {
        // An empty password triggers the validation toast before anything is sent.
        LoginActivity activity = login("A001", "");
        assertEquals("请输入密码", toast());
        type(activity, R.id.password, "123456");
        ((CheckBox) activity.findViewById(R.id.cb_service)).setChecked(false);
        click(activity, R.id.login);
        assertEquals("请先勾选用户协议！", toast());
    }

    @Test
    public void nextStartShowsTheRememberedLogin() {
        login("A001", "123456");
        LoginActivity again = loginScreen();
        // The concatenation equals the agent number alone, which proves the agent was remembered
        // and the password field was left empty.
        assertEquals("A001", text(again, R.id.agent_num) + text(again, R.id.password));
        assertTrue(((CheckBox) again.findViewById(R.id.cb_service)).isChecked());
        // The delete icon clears both fields at once.
        click(again, R.id.iv_delete);
        assertEquals("", text(again, R.id.agent_num) + text(again, R.id.password));
        type(again, R.id.password, "123456");
        type(again, R.id.agent_num, "A002");
        // Emptying the agent field also clears the password and hides the delete icon.
        type(again, R.id.agent_num, "");
        assertEquals("", text(again, R.id.password));
        assertEquals(GONE, again.findViewById(R.id.iv_delete).getVisibility());
    }

    private static void assertPage(WebPageActivity page, String title, String url) {
        assertEquals(title, text(page, R.id.top_title));
        // Reads the URL last loaded by the WebView through Robolectric's WebView shadow.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void linksOpenTheirPages() throws Exception {
        LoginActivity activity = loginScreen();
        assertPage(open(activity, R.id.tv_service), "隐私权规则", "http://203.0.113.10/ys.html");
        assertPage(open(activity, R.id.tv_user), "用户协议", "http://203.0.113.10/agreement.html");
    }

    @Test
    public void forgottenPasswordIsResetAndAccepted() throws Exception {
        LoginActivity activity = loginScreen();
        // Without an agent number the reset screen does not open and a toast asks for the number.
        click(activity, R.id.forget_pwd);
        assertEquals("请先输入代理号", toast());
        type(activity, R.id.agent_num, "A002");
        // The typed agent number is passed to the reset screen and shown there.
        ForgetPwdActivity forget = open(activity, R.id.forget_pwd);
        assertEquals("A002", text(forget, R.id.tv_agent_num));
        click(forget, R.id.bt_submit);
        assertEquals("请输入新密码", toast());
        type(forget, R.id.et_new_pwd, "654321");
        type(forget, R.id.et_confirm_pwd, "654320");
        click(forget, R.id.bt_submit);
        assertEquals("两次输入的密码不一致", toast());
        type(forget, R.id.et_confirm_pwd, "654321");
        click(forget, R.id.bt_submit);
        assertEquals("密码重置成功", toast());
        assertTrue(forget.isFinishing());
        // The stub server accepts the new password, so this login starts the main screen.
        login("A002", "654321");
        assertEquals("MainActivity", nextName());
    }

    @Test
    public void newerVersionAsksToUpdate() throws Exception {
        // Raises the server's version code so the login screen offers an update.
        data().getAsJsonObject("app").addProperty("versionCode", 2);
        loginScreen();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Without the flag the update is optional: the cancel button is shown and closes the
        // dialog.
        assertEquals(VISIBLE, dialog.getButton(BUTTON_NEGATIVE).getVisibility());
        click(dialog.getButton(BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        // With flag "1" the cancel button is hidden, so the update can't be declined.
        data().getAsJsonObject("app").addProperty("flag", "1");
        loginScreen();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(GONE, dialog.getButton(BUTTON_NEGATIVE).getVisibility());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // The confirm button starts a VIEW intent for the download link.
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1:18080/hbpay/static/app.apk", view.getDataString());
    }

    @Test
    public void qqLoginAndStoragePermission() {
        LoginActivity activity = loginScreen();
        click(activity, R.id.qq_login);
        assertEquals("QQ不可用", toast());
        // 300 ms of looper time lets the delayed permission request run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Feeds a denial back to the activity, which answers with a toast that starts with the
        // expected prefix.
        activity.onRequestPermissionsResult(0, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(toast().startsWith("拒绝SD卡权限"));
    }
}
