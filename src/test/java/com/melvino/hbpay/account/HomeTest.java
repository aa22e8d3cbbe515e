package com.melvino.hbpay.account;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.MainActivity;
import com.melvino.hbpay.R;
import com.melvino.hbpay.activity.MessageActivity;
import com.melvino.hbpay.activity.ShareActivity;
import com.melvino.hbpay.activity.WebPageActivity;
import com.melvino.hbpay.adapter.GrideAdapter;
import com.melvino.hbpay.config.URLManager;
import com.melvino.hbpay.fragment.MainFragment;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AccountTestBase {

    private static View home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) {
                return f.getView();
            }
        }
        return null;
    }

    private static String reviewCount(MainActivity main) throws Exception {
        Field field = MainFragment.class.getDeclaredField("mGrideAdapter");
        field.setAccessible(true);
        Fragment fragment = main.getSupportFragmentManager().getFragments().get(0);
        View tile = ((GrideAdapter) field.get(fragment)).getView(0, null, new FrameLayout(main));
        return text((TextView) tile.findViewById(R.id.item_gride_number));
    }

    private static int resId(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private static void assertDefaults(MainActivity main) {
        assertEquals("欢迎使用蓝桥收银商务版", text(main, R.id.tv_top));
        ViewPager banners = (ViewPager) main.findViewById(R.id.main_vp);
        assertEquals(1, banners.getAdapter().getCount());
        assertEquals(R.drawable.banner_default, resId(banners.getChildAt(0)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_none).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_main_business).getVisibility());
    }

    @Test
    public void homeShowsTheServerData() throws Exception {
        MainActivity main = main();
        assertEquals("本周六凌晨2:00至4:00系统升级，届时暂停服务。", text(main, R.id.tv_top));
        assertEquals("2", reviewCount(main));
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rl_main_business)).getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.ll_none).getVisibility());
        ViewPager banners = (ViewPager) main.findViewById(R.id.main_vp);
        LinearLayout dots = (LinearLayout) main.findViewById(R.id.ll_container);
        assertEquals(2, dots.getChildCount());
        assertEquals(R.drawable.page_now, resId(dots.getChildAt(0)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        assertEquals(1, banners.getCurrentItem());
        assertEquals(R.drawable.page_now, resId(dots.getChildAt(1)));
        assertEquals(R.drawable.page, resId(dots.getChildAt(0)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(0, banners.getCurrentItem());
        click(banners.getChildAt(0));
        WebPageActivity page = open(main);
        assertEquals("激活返现", text(page, R.id.top_title));
        click(main.findViewById(R.id.ll_tab_me));
        assertEquals(1, ((ViewPager) main.findViewById(R.id.main_pager)).getCurrentItem());
        assertEquals(Color.parseColor("#3F7EF7"), ((TextView) main.findViewById(R.id.tv_tab_me)).getCurrentTextColor());
    }

    @Test
    public void emptyAnswersShowTheDefaults() throws Exception {
        for (String list : new String[]{"notices", "banners", "promos"}) {
            data().add(list, new JsonArray());
        }
        MainActivity main = main();
        assertDefaults(main);
        click(main.findViewById(R.id.iv_message));
        MessageActivity messages = open(main);
        assertEquals(View.VISIBLE, messages.findViewById(R.id.ll_none).getVisibility());
        click(home(main).findViewById(R.id.tv_more));
        ShareActivity share = open(main);
        assertEquals(View.VISIBLE, share.findViewById(R.id.ll_none).getVisibility());
    }

    @Test
    public void failedCallsShowTheDefaults() {
        BaseApplication.set("user", "A001");
        URLManager.BASE_URL = "http://127.0.0.1:1/hbpay/";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForServer();
        assertDefaults(main);
        assertEquals("服务器连接异常，请稍候再试", toast());
    }

    @Test
    public void fixedIdViewsOpenTheirScreens() throws Exception {
        MainActivity main = main();
        View root = home(main);
        ViewGroup hidden = (ViewGroup) root.findViewById(R.id.ll_more).getParent().getParent();
        int[] ids = {R.id.iv_message, R.id.ll_agent_manage, R.id.ll_business_manage, R.id.ll_ckcx, R.id.ll_ddcx,
                R.id.ll_dlgl, R.id.ll_dlrw, R.id.ll_frgl, R.id.ll_rkcx, R.id.ll_profit_manage, R.id.ll_shgl,
                R.id.ll_shrw, R.id.ll_video, R.id.ll_ywsh, R.id.ll_data_manage, R.id.ll_zdck, R.id.ll_zdgl,
                R.id.ll_zdrk, R.id.ll_zdxz, R.id.tv_more, R.id.ll_more, R.id.ll_jhrw};
        String[] screens = {"MessageActivity", "AgentManageActivity", "BusinessManageActivity", "StockCancelActivity",
                "SearchOrderActivity", "DataAgentActivity", "NewAgentJoinActivity", "SearchProfitActivity",
                "AgentCancelActivity", "ProfitMangeActivity", "BusinessManageActivity", "NewMerchantsJoinActivity",
                "VideoAuthenticationActivity", "BusinessCheckActivity", "DataMangeActivity", "AgentStockActivity",
                "TerminalManageActivity", "AgentInActivity", "AgentOutActivity", "ShareActivity"};
        for (int i = 0; i < ids.length; i++) {
            (hidden.findViewById(ids[i]) != null ? hidden.findViewById(ids[i]) : root.findViewById(ids[i])).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = next();
            if (i < screens.length) {
                assertEquals("com.melvino.hbpay.activity." + screens[i], intent.getComponent().getClassName());
            } else {
                assertNull(intent);
            }
        }
        assertEquals("该功能维护中", toast());
        BaseApplication.set("isOpenAggregation", "open");
        click(root.findViewById(R.id.ll_jhrw));
        assertEquals("com.melvino.hbpay.activity.CollectJoinActivity", next().getComponent().getClassName());
    }

    @Test
    public void functionPagesAndIndicator() {
        ViewPager pages = (ViewPager) Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.function_vp);
        MainActivity main = (MainActivity) pages.getContext();
        assertEquals(3, pages.getAdapter().getCount());
        int on = Color.rgb(74, 97, 239);
        String[] tiles = {"MerchantAddActivity", "MinusProfitActivity", "OpenActivity"};
        int[] ids = {R.id.ll_shzj, R.id.ll_frtx, R.id.ll_kggl};
        View[] bars = {main.findViewById(R.id.view_one), main.findViewById(R.id.view_two), main.findViewById(R.id.view_three)};
        for (int i = 2; i >= 0; i--) {
            pages.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < 3; j++) {
                assertEquals(i == j ? on : Color.rgb(144, 142, 143), ((ColorDrawable) bars[j].getBackground()).getColor());
            }
            click(main.findViewById(ids[i]));
            assertEquals("com.melvino.hbpay.activity." + tiles[i], next().getComponent().getClassName());
        }
    }

    @Test
    public void noticeAndPromoLists() throws Exception {
        MainActivity main = main();
        click(main.findViewById(R.id.iv_message));
        MessageActivity messages = open(main);
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.rl_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("2024-06-12", text((TextView) list.getChildAt(0).findViewById(R.id.item_message_date)));
        assertEquals("本周六凌晨2:00至4:00系统升级，届时暂停服务。", text((TextView) list.getChildAt(0).findViewById(R.id.item_message_content)));
        click(home(main).findViewById(R.id.tv_more));
        ShareActivity share = open(main);
        list = (RecyclerView) share.findViewById(R.id.rl_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());
        click(list.getChildAt(0));
        Intent send = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("新商户入网即享优惠费率，秒到账，欢迎咨询。", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
