/*
 * Checks the profile tab after a real login. It covers the profile fields and the screens its rows
 * open, and the refusal of a stale token. It covers a password change followed by a login with the
 * new password, and the call sheet with and without the phone permission. It also covers the three
 * share items, logout, and the bitmap saving helpers. Permission results are fed back through
 * Robolectric's activity shadow.
 */
package com.melvino.hbpay.account;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.view.ViewPager;

import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.MainActivity;
import com.melvino.hbpay.R;
import com.melvino.hbpay.fragment.PersonFragment;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MeTest extends AccountTestBase {

    @Test
    public void rowsOpenTheirScreensAndStaleTokensAreRefused() throws Exception {
        MainActivity main = main();
        // Concatenates the name and number labels so one assertion checks both.
        assertEquals("代理名称：王建国代理编号：A001", text(main, R.id.mercname) + text(main, R.id.mercnum));
        assertEquals("MessageActivity", open(main, R.id.person_message).getClass().getSimpleName());
        assertEquals("HelpActivity", open(main, R.id.call_help).getClass().getSimpleName());
        assertEquals("版本 v1.0", text(open(main, R.id.talk_us), R.id.tv_version));
        Activity info = open(main, R.id.person_info);
        assertEquals("王建国A00113800000001", text(info, R.id.tv_name) + text(info, R.id.tv_num) + text(info, R.id.tv_phone));
        // Replaces the stored token and the HTTP client's token with one the stub server rejects,
        // then builds a new main screen.
        BaseApplication.setToken("userToken", "stale");
        BaseApplication.initOkgoToken("stale");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForServer();
        // Both rejection toasts must have appeared, and the banners fall back to the single
        // default page.
        assertTrue(ShadowToast.showedToast("账户已在别处登录，请重新登录") && ShadowToast.showedToast("账户已在别处登录"));
        assertEquals(1, ((ViewPager) main.findViewById(R.id.main_vp)).getAdapter().getCount());
    }

    @Test
    public void changedPasswordIsTheNextLogin() throws Exception {
        Activity change = open(main(), R.id.setting);
        // An empty form stops at the first check, the missing old password.
        click(change, R.id.bt_submit);
        assertEquals("请输入原密码", toast());
        type(change, R.id.et_old_pwd, "111111");
        type(change, R.id.et_new_pwd, "222222");
        type(change, R.id.et_confirm_pwd, "222222");
        click(change, R.id.bt_submit);
        // The server rejects a wrong old password, and the screen shows its message.
        assertEquals("原密码错误", toast());
        type(change, R.id.et_old_pwd, "123456");
        click(change, R.id.bt_submit);
        assertEquals("密码修改成功", toast());
        assertTrue(change.isFinishing());
        // The new password now logs in and starts the main screen.
        login("A001", "222222");
        assertEquals("MainActivity", nextName());
    }

    /** Taps 拨打电话; answers the permission screen with result (null: none). */
    private Intent call(MainActivity main, Integer result) {
        click(main, R.id.call_someone);
        clickInDialog("拨打电话");
        if (result != null) {
            // Answers the pending permission screen through onActivityResult, with the extras the
            // platform uses for permission names and results.
            shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.CALL_PHONE})
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
        }
        return next();
    }

    @Test
    public void callSheetAsksForThePermission() throws Exception {
        MainActivity main = main();
        // A denied permission starts no call and shows a toast instead.
        assertNull(call(main, PERMISSION_DENIED));
        assertEquals("请先授予拨打电话权限!", toast());
        assertEquals("tel:4000000001", call(main, PERMISSION_GRANTED).getDataString());
        // With the permission already held, no permission screen appears, so nothing is passed
        // back and the call starts at once as ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent call = call(main, null);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000001", call.getDataString());
    }

    @Test
    public void shareSheetItems() throws Exception {
        MainActivity main = main();
        // Opens the share sheet again for each item, since picking an item closes it.
        for (String item : new String[]{"分享到微信", "分享到QQ", "分享到QQ空间"}) {
            click(main, R.id.share);
            clickInDialog(item);
        }
        // One of the items shows the "unavailable" toast.
        assertEquals("QQ不可用", toast());
        // Another item starts a SEND intent aimed straight at a fixed component class.
        Intent wechat = next();
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", wechat.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, wechat.getAction());
    }

    @Test
    public void logoutReturnsToLogin() throws Exception {
        MainActivity main = main();
        click(main, R.id.exit);
        assertEquals("LoginActivity", nextName());
        assertTrue(main.isFinishing());
        // Logout empties the app's list of open activities.
        assertTrue(BaseApplication.activityList.isEmpty());
        // The default passed to getBoolean is true, so a false result proves the flag was
        // explicitly stored as false.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("hbpay", Context.MODE_PRIVATE).getBoolean("isLogin", true));
    }

    @Test
    public void bitmapsAreSaved() throws Exception {
        // A tiny 4×4 bitmap is enough to check that the files get written.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Context app = RuntimeEnvironment.getApplication();
        File root = Environment.getExternalStorageDirectory();
        // saveBitmap returns a directory that must now hold photo.jpg.
        assertTrue(new File(PersonFragment.saveBitmap(app, bitmap), "photo.jpg").exists());
        try {
            PersonFragment.saveImageToGallery(app, bitmap);
        } catch (NullPointerException e) {
            // LEGACY graphics: ImageDecoder opens no file, so MediaStore's insertImage fails once the copy is written
        }
        // The gallery save leaves exactly one file in the Boohee folder under external storage.
        assertEquals(1, new File(root, "Boohee").list().length);
        // Removes a.jpg left from an earlier run, so the first save below starts without the file.
        new File(System.getenv("EXTERNAL_STORAGE"), "t/a.jpg").delete(); // set by surefire, under target/
        assertTrue(PersonFragment.saveImg(bitmap, "a.jpg", app));
        // The same name a second time returns false because the file already exists.
        assertFalse(PersonFragment.saveImg(bitmap, "a.jpg", app));
    }
}
