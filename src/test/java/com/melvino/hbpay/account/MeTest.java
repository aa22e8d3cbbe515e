package com.melvino.hbpay.account;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.TextView;

import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.MainActivity;
import com.melvino.hbpay.R;
import com.melvino.hbpay.activity.ChangePwdActivity;
import com.melvino.hbpay.activity.LoginActivity;
import com.melvino.hbpay.activity.PersonalInforActivity;
import com.melvino.hbpay.fragment.PersonFragment;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MeTest extends AccountTestBase {

    private String opens(MainActivity main, int row) throws Exception {
        click(main.findViewById(row));
        return open(main).getClass().getSimpleName();
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        MainActivity main = main();
        assertEquals("代理名称：王建国", text(main, R.id.mercname));
        assertEquals("代理编号：A001", text(main, R.id.mercnum));
        assertEquals("MessageActivity", opens(main, R.id.person_message));
        assertEquals("HelpActivity", opens(main, R.id.call_help));
        click(main.findViewById(R.id.talk_us));
        assertEquals("版本 v1.0", text(open(main), R.id.tv_version));
        click(main.findViewById(R.id.person_info));
        PersonalInforActivity info = open(main);
        assertEquals("王建国A00113800000001", text(info, R.id.tv_name) + text(info, R.id.tv_num) + text(info, R.id.tv_phone));
    }

    @Test
    public void staleTokenIsRefused() throws Exception {
        LoginActivity login = login("A001", "123456");
        BaseApplication.setToken("userToken", "stale");
        open(login);
        assertEquals("账户已在别处登录，请重新登录", toast());
    }

    @Test
    public void changedPasswordIsTheNextLogin() throws Exception {
        MainActivity main = main();
        click(main.findViewById(R.id.setting));
        ChangePwdActivity change = open(main);
        click(change.findViewById(R.id.bt_submit));
        assertEquals("请输入原密码", toast());
        ((TextView) change.findViewById(R.id.et_old_pwd)).setText("111111");
        ((TextView) change.findViewById(R.id.et_new_pwd)).setText("222222");
        ((TextView) change.findViewById(R.id.et_confirm_pwd)).setText("222222");
        click(change.findViewById(R.id.bt_submit));
        assertEquals("原密码错误", toast());
        ((TextView) change.findViewById(R.id.et_old_pwd)).setText("123456");
        click(change.findViewById(R.id.bt_submit));
        assertEquals("密码修改成功", toast());
        assertTrue(change.isFinishing());
        login("A001", "222222");
        assertEquals("com.melvino.hbpay.MainActivity", next().getComponent().getClassName());
    }

    /** Opens the call sheet, taps 拨打电话 and answers the permission screen, if one opens, with result. */
    private Intent call(MainActivity main, Integer result) {
        click(main.findViewById(R.id.call_someone));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拨打电话");
        if (result != null) {
            shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.CALL_PHONE})
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
        }
        return next();
    }

    @Test
    public void callSheetAsksForThePermission() throws Exception {
        MainActivity main = main();
        assertNull(call(main, PackageManager.PERMISSION_DENIED));
        assertEquals("请先授予拨打电话权限!", toast());
        assertEquals("tel:4000000003", call(main, PackageManager.PERMISSION_GRANTED).getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent call = call(main, null);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000001", call.getDataString());
    }

    @Test
    public void shareSheetItems() throws Exception {
        MainActivity main = main();
        String[] items = {"分享到微信", "分享到QQ", "分享到QQ空间"};
        for (String item : items) {
            click(main.findViewById(R.id.share));
            Dialog sheet = ShadowDialog.getLatestDialog();
            clickText(sheet.getWindow().getDecorView(), item);
            assertFalse(sheet.isShowing());
        }
        assertEquals("QQ不可用", toast());
        Intent wechat = next();
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", wechat.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, wechat.getAction());
    }

    @Test
    public void logoutReturnsToLogin() throws Exception {
        MainActivity main = main();
        click(main.findViewById(R.id.exit));
        assertEquals("com.melvino.hbpay.activity.LoginActivity", next().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertTrue(BaseApplication.activityList.isEmpty());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("hbpay", 0).getBoolean("isLogin", true));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bitmapsAreSaved() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        String root = PersonFragment.saveBitmap(RuntimeEnvironment.getApplication(), bitmap);
        assertTrue(new File(root, "photo.jpg").exists());
        PersonFragment.saveImageToGallery(RuntimeEnvironment.getApplication(), bitmap);
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "Boohee").list().length);
        File dir = new File(System.getenv("EXTERNAL_STORAGE") + "/t/");
        assertTrue(PersonFragment.saveImg(bitmap, "a.jpg", RuntimeEnvironment.getApplication()));
        assertFalse(PersonFragment.saveImg(bitmap, "a.jpg", RuntimeEnvironment.getApplication()));
        assertFalse(new File(dir, "a.jpg").exists());
        dir.delete();
        dir.getParentFile().delete();
    }
}
