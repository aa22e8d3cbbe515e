/*
 * Drives merchant onboarding through the app screens as agent A001 and checks what the test server
 * stored. Before each test, static rate state is reset and the agent logs in. join fills the join
 * form and submits it: area through the province and city lists, both validity dates, ID photos,
 * business type, card rates in CollectSDActivity and mobile rates in YDActivity. The submit lands
 * on a settlement screen, which settle and delegate fill, and submit sends it and then reads the
 * new merchant back over HTTP. The other tests cover the order of validation messages, the rate
 * lights and binding a stock terminal.
 */
package com.melvino.hbpay.merchantjoin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.MainActivity;
import com.melvino.hbpay.R;
import com.melvino.hbpay.ServerTestBase;
import com.melvino.hbpay.activity.BusinessPersonActivity;
import com.melvino.hbpay.activity.CollectJoinActivity;
import com.melvino.hbpay.activity.CollectSDActivity;
import com.melvino.hbpay.activity.LoginActivity;
import com.melvino.hbpay.activity.MerchantAddActivity;
import com.melvino.hbpay.activity.NewMerchantsJoinActivity;
import com.melvino.hbpay.activity.YDActivity;
import com.melvino.hbpay.utils.Des3Util;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MerchantJoinTest extends ServerTestBase {

    @Before
    public void login() {
        // These static fields outlive any one activity. Resetting them to empty keeps rates from
        // an earlier test from showing up prefilled in the next.
        CollectSDActivity.rates = new HashMap<>();
        YDActivity.alipayFee = YDActivity.wechatFee = YDActivity.thunderFee = "";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitForServer();
        set(login, R.id.agent_num, "A001");
        set(login, R.id.password, "123456");
        ((AppCompatCheckBox) login.findViewById(R.id.cb_service)).setChecked(true);
        // click here only idles the main looper, so waitForServer is called on its own wherever a
        // server reply is needed.
        click(login, R.id.login);
        waitForServer();
    }

    private static void set(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity start(Intent intent) throws Exception {
        // The class comes from the intent's component and is built with the intent itself, so
        // extras reach it.
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        waitForServer();
        return a;
    }

    /** Starts the activity that from started last, as the app would. */
    private Activity next(Activity from) throws Exception {
        // peekNextStartedActivity reads the intent without taking it off the queue.
        return start(shadowOf(from).peekNextStartedActivity());
    }

    private Activity open(Activity from, int id) throws Exception {
        click(from, id);
        return next(from);
    }

    private Activity home() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForServer();
        return main;
    }

    /** Clicks the item of the open sheet or picker whose text is text. */
    private static void pick(String text) {
        // find clicks the first TextView in the latest dialog whose text matches exactly,
        // searching depth first. The assertion fails if nothing matches or the match has no click
        // listener, because performClick then returns false.
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v.performClick();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (find(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void choose(Activity a, int row, String item) {
        click(a, row);
        pick(item);
    }

    private static void photo(Activity a, int frame) {
        click(a, frame);
        // The frame must start an ACTION_PICK for a result. The answer is RESULT_OK with a content
        // uri built from the frame id and backed by three bytes, so each frame gets its own image.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri uri = Uri.parse("content://media/images/" + frame);
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Picks 广东省 广州市 through ProvinceListActivity and CityListActivity for the row. */
    private void area(Activity form, int row) throws Exception {
        click(form, row);
        ShadowActivity.IntentForResult forProvince = shadowOf(form).getNextStartedActivityForResult();
        // The province list is built from the for-result intent the form started.
        Activity province = start(forProvince.intent);
        ListView provinces = province.findViewById(R.id.listView);
        assertEquals(3, provinces.getCount());
        // With a null view, position 2 of the three provinces is picked. Its city list has two
        // entries, and position 0 is chosen.
        provinces.performItemClick(null, 2, 2);
        ShadowActivity.IntentForResult forCity = shadowOf(province).getNextStartedActivityForResult();
        Activity city = start(forCity.intent);
        ListView cities = city.findViewById(R.id.listView);
        assertEquals(2, cities.getCount());
        cities.performItemClick(null, 0, 0);
        assertTrue(city.isFinishing());
        // Results are handed back by hand, innermost first. The city's result goes to the province
        // screen, which must then have finished, and the province's result goes to the form.
        shadowOf(province).receiveResult(forCity.intent, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        assertTrue(province.isFinishing());
        shadowOf(form).receiveResult(forProvince.intent, Activity.RESULT_OK, shadowOf(province).getResultIntent());
    }

    private void cardRates(Activity j) throws Exception {
        Activity sd = open(j, R.id.rl_sd);
        choose(sd, R.id.rl_qingsuan, "D0");
        choose(sd, R.id.rela_industry_number, "零售");
        choose(sd, R.id.rela_b_type, "标准类");
        // Each rate is chosen from the values the picker offers, not typed.
        choose(sd, R.id.tv_jjk, "0.55");
        choose(sd, R.id.tv_jjk_top, "20");
        choose(sd, R.id.tv_djk, "0.60");
        set(sd, R.id.et_fujiefei, "3");
        choose(sd, R.id.et_double_daijika, "0.38");
        // A complete rate form closes on submit.
        click(sd, R.id.bt_submit);
        assertTrue(sd.isFinishing());
    }

    /** Fills the join form (both dates on the picker's day), its rates through CollectSDActivity and YDActivity, and submits. */
    private Activity join(Activity j, String type) throws Exception {
        set(j, R.id.et_short_name, "测试" + type);
        area(j, R.id.select_business_area);
        // The area row shows province and city separated by a space.
        assertEquals("广东省 广州市", text(j.findViewById(R.id.select_business_area)));
        set(j, R.id.et_area_detail, "天河路1号");
        set(j, R.id.et_id_number, "440103199001011234");
        set(j, R.id.et_name, "张三");
        // Both dates are confirmed without changing the picker, so each keeps the day the picker
        // opens on.
        click(j, R.id.valid_kaishi);
        pick("确定");
        click(j, R.id.valid_jieshu);
        pick("确定");
        photo(j, R.id.fl_id_front);
        photo(j, R.id.fl_id_back);
        set(j, R.id.et_linkman, "张三");
        set(j, R.id.et_linkphone, "13900000099");
        // The business type chosen here, together with the entry tile, decides which settlement
        // screen submit opens.
        choose(j, R.id.rl_business_type, type);
        cardRates(j);
        Activity yd = open(j, R.id.rl_yd);
        set(yd, R.id.alipay, "0.40");
        set(yd, R.id.wechat, "0.40");
        set(yd, R.id.thunderpay, "0.50");
        click(yd, R.id.bt_submit);
        assertTrue(yd.isFinishing());
        // Toggles the tick that the join form shows gray until it is clicked.
        click(j, R.id.iv_select);
        click(j, R.id.submit);
        // The screen started by the submit is the settlement step.
        return next(j);
    }

    private static void settle(Activity s) {
        set(s, R.id.et_bank_card_number, "6222020200000000099");
        set(s, R.id.et_phone, "13900000099");
        choose(s, R.id.bank_select, "中国银行");
        choose(s, R.id.branch_select, "营业部");
    }

    private static void delegate(Activity s) {
        // Each of the six frames gets a picked photo in turn.
        for (int frame : new int[]{R.id.fl_jsk, R.id.rl_wts, R.id.fl_wtr_front, R.id.fl_wtr_back, R.id.fl_wtr_sc, R.id.fl_sqs}) {
            photo(s, frame);
        }
    }

    /** Submits the settlement step and gives the new merchant as the server holds it. */
    private JSONObject submit(Activity s, int button, String name) throws Exception {
        click(s, button);
        waitForServer();
        assertEquals("提交成功，请等待审核", toast());
        assertTrue(s.isFinishing());
        // requestData carries the query encoded with Des3Util, and responseData is decoded the
        // same way. The first entry of response is taken, so name must single out the merchant
        // just created.
        String body = new OkHttpClient().newCall(new Request.Builder().url(com.melvino.hbpay.config.URLManager.BASE_URL + "pmsmercinfo/mercList.action")
                .post(new FormBody.Builder().add("requestData", Des3Util.encode("{\"agentNum\":\"A001\",\"mercName\":\"" + name + "\"}")).build())
                .build()).execute().body().string();
        JSONObject m = new JSONObject(Des3Util.decode(new JSONObject(body).getString("responseData"))).getJSONArray("response").getJSONObject(0);
        // The record reflects the earlier steps: review status, city and bank from the pickers, D0
        // settlement, the YD rate 0.50, the address and a non-empty ID back image.
        assertEquals("审核中", m.getString("mercStatus"));
        assertEquals("广州市", m.getString("settleCity"));
        assertEquals("中国银行", m.getString("bankName"));
        assertEquals("D0", m.getString("settleType"));
        assertEquals("0.50", m.getString("thunderFee"));
        assertEquals("天河路1号", m.getString("address"));
        assertFalse(m.getString("idBackImg").isEmpty());
        return m;
    }

    @Test
    public void personalCardMerchantJoins() throws Exception {
        Activity s = join(open(home(), R.id.ll_shrw), "个人");
        // The personal type opens BusinessPersonActivity with the settlement name prefilled from
        // the legal name.
        assertEquals(BusinessPersonActivity.class, s.getClass());
        assertEquals("张三", text(s.findViewById(R.id.et_settlementname)));
        settle(s);
        area(s, R.id.rl_province);
        assertEquals("广东省", text(s.findViewById(R.id.tv_province)));
        delegate(s);
        JSONObject m = submit(s, R.id.bt_submit, "测试个人");
        assertEquals("personal", m.getString("mercType"));
        assertFalse(m.getString("sqsImg").isEmpty());
    }

    @Test
    public void corporateCardMerchantJoins() throws Exception {
        Activity s = join(open(home(), R.id.ll_shrw), "企业");
        // For the corporate type, the settlement name is prefilled with the short name, which is
        // the prefix plus the type.
        assertEquals("测试企业", text(s.findViewById(R.id.et_settlementname)));
        settle(s);
        area(s, R.id.city);
        photo(s, R.id.fl_img);
        // The picked photo is shown as the card image.
        assertTrue(((ImageView) s.findViewById(R.id.iv_card_front)).getDrawable() != null);
        assertEquals("corporate", submit(s, R.id.bt_submit, "测试企业").getString("mercType"));
    }

    @Test
    public void collectMerchantJoins() throws Exception {
        // The aggregation flag is set to open before the collect tile is used.
        BaseApplication.set("isOpenAggregation", "open");
        // The collect join through ll_jhrw also asks for the business registration name and number
        // and four more photos before settlement.
        Activity s = join(open(home(), R.id.ll_jhrw), "企业");
        set(s, R.id.et_business_reg_name, "测试企业商行");
        set(s, R.id.et_business_reg_number, "91440106MA00000099");
        for (int frame : new int[]{R.id.fl_yyzz, R.id.fl_syt, R.id.fl_dpz, R.id.rl_mtz}) {
            photo(s, frame);
        }
        settle(s);
        area(s, R.id.rl_province);
        set(s, R.id.et_settlementname, "张三");
        delegate(s);
        JSONObject m = submit(s, R.id.submit, "测试企业");
        assertEquals("collect", m.getString("mercType"));
        assertEquals("91440106MA00000099", m.getString("licenseNum"));
    }

    private static int shown(Activity a, int id) {
        // Returns the drawable resource an ImageView was created from, to tell the gray state from
        // the blue one.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void joinFormNamesFirstEmptyFieldAndShowsTickAndRateLights() throws Exception {
        ActivityController<NewMerchantsJoinActivity> c = Robolectric.buildActivity(NewMerchantsJoinActivity.class).setup();
        Activity j = c.get();
        // Submitting an empty form names the short name first.
        click(j, R.id.submit);
        assertEquals("商户简称不能为空", toast());
        assertEquals(R.drawable.round_gray_bg, shown(j, R.id.iv_select));
        click(j, R.id.iv_select);
        assertEquals(R.drawable.round_blue_bg, shown(j, R.id.iv_select));
        assertEquals(R.drawable.round_gray_bg, shown(j, R.id.sd_light));
        cardRates(j);
        // The sd light is checked after a pause and resume cycle and is blue once card rates
        // exist; yd stays gray.
        c.pause().resume();
        assertEquals(R.drawable.round_blue_bg, shown(j, R.id.sd_light));
        assertEquals(R.drawable.round_gray_bg, shown(j, R.id.yd_light));
        // Reopening the card rate screen shows the rate chosen before.
        assertEquals("0.55", text(open(j, R.id.rl_sd).findViewById(R.id.tv_jjk)));
    }

    @Test
    public void ydChecksMinimumRatesInFieldOrderAndKeepsThem() throws Exception {
        Activity j = Robolectric.buildActivity(CollectJoinActivity.class).setup().get();
        Activity yd = open(j, R.id.rl_yd);
        assertEquals("≥0.45", ((TextView) yd.findViewById(R.id.thunderpay)).getHint().toString());
        // Each step changes one field and expects the next message. alipay . is refused as a
        // malformed rate and 0.30 as below 0.38. With alipay at 0.40, wechat at 0.30 fails its
        // 0.38 minimum. With wechat at 0.40, thunderpay at 0.30 fails its 0.45 minimum.
        String[][] steps = {{"alipay", ".", "请输入正确的费率"}, {"alipay", "0.30", "支付宝费率不能低于0.38%"}, {"alipay", "0.40", "微信费率不能低于0.38%"},
                {"wechat", "0.40", "云闪付费率不能低于0.45%"}};
        set(yd, R.id.wechat, "0.30");
        set(yd, R.id.thunderpay, "0.30");
        for (String[] step : steps) {
            set(yd, step[0].equals("alipay") ? R.id.alipay : R.id.wechat, step[1]);
            click(yd, R.id.bt_submit);
            assertEquals(step[2], toast());
        }
        set(yd, R.id.thunderpay, "0.50");
        click(yd, R.id.bt_submit);
        assertTrue(yd.isFinishing());
        // Reopening the rate screen shows wechat still at 0.40.
        assertEquals("0.40", text(open(j, R.id.rl_yd).findViewById(R.id.wechat)));
        // With the server stopped, submitting a freshly opened rate screen gives the toast that no
        // minimum rate was obtained.
        server.stop();
        click(open(j, R.id.rl_yd), R.id.bt_submit);
        assertEquals("未获取到最低费率", toast());
    }

    @Test
    public void settlementCountsFrameWithoutPhotoAsEmpty() {
        // The screen is built from a merchant JSON extra instead of from the join form.
        Intent intent = new Intent().putExtra("merchant", "{\"legalName\":\"张三\",\"type\":\"personal\"}");
        Activity s = Robolectric.buildActivity(BusinessPersonActivity.class, intent).setup().get();
        settle(s);
        set(s, R.id.tv_province, "广东省");
        click(s, R.id.bt_submit);
        assertEquals("开户城市不能为空", toast());
        set(s, R.id.tv_city, "广州市");
        click(s, R.id.bt_submit);
        assertEquals("结算卡照片不能为空", toast());
    }

    @Test
    public void merchantAddBindsStockTerminal() throws Exception {
        Activity a = open(home(), R.id.ll_shzj);
        set(a, R.id.et_merc_num, "M0001");
        set(a, R.id.et_sn, "SN1001");
        // A known merchant and an SN in A001's stock bind, and the screen closes.
        click(a, R.id.bt_submit);
        waitForServer();
        assertEquals("绑定成功", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void merchantAddRefusesUnknownSnOrMerchant() {
        Activity a = Robolectric.buildActivity(MerchantAddActivity.class).setup().get();
        click(a, R.id.bt_submit);
        assertEquals("商户编号不能为空", toast());
        // Each pair has one bad value, so the message shows which side is refused: first the SN
        // not in stock, then the unknown merchant.
        String[][] tries = {{"M0001", "SN9999", "该终端不在您的库存中"}, {"M9999", "SN1001", "商户不存在"}};
        for (String[] t : tries) {
            set(a, R.id.et_merc_num, t[0]);
            set(a, R.id.et_sn, t[1]);
            click(a, R.id.bt_submit);
            waitForServer();
            assertEquals(t[2], toast());
        }
        // The failed binds leave the screen open.
        assertFalse(a.isFinishing());
    }
}
