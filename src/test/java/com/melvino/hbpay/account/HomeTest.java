/*
 * Checks the home screen against the stub server's answers. It covers the notice, the grid count,
 * the business list and the banner pager with its rotating dots, and it checks the fallbacks shown
 * when lists are empty or calls fail. It also checks which screen each fixed view opens and the
 * function pages with their three indicator bars. It also covers the notice and promo lists.
 * Banner timing is driven by advancing the main looper clock, not by waiting in real time.
 */
package com.melvino.hbpay.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.MainActivity;
import com.melvino.hbpay.R;
import com.melvino.hbpay.adapter.GrideAdapter;
import com.melvino.hbpay.config.URLManager;
import com.melvino.hbpay.fragment.MainFragment;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AccountTestBase {
    /**
     * The stub server's first notice text, expected both in the home banner line and in the first
     * row of the message list.
     */
    private static final String NOTICE = "本周六凌晨2:00至4:00系统升级，届时暂停服务。";

    private static Fragment home(MainActivity main) {
        // The home page is taken to be the first fragment the main screen holds.
        return main.getSupportFragmentManager().getFragments().get(0);
    }

    private static int resId(ViewGroup parent, int child) {
        // Reads which drawable resource an ImageView was loaded from, through Robolectric's
        // drawable shadow.
        return shadowOf(((ImageView) parent.getChildAt(child)).getDrawable()).getCreatedFromResId();
    }

    private static void idle(long ms) {
        // Advances the looper's clock by the given time and runs whatever falls due, so timed
        // banner changes happen without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static View firstRow(Activity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.rl_list);
        // A RecyclerView creates no row views until it is laid out, so a fixed 1080×1920 layout is
        // forced before the first child is read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(rows, list.getAdapter().getItemCount());
        return list.getChildAt(0);
    }

    /**
     * The fallback state: the default top line, a single default banner and the visible "none"
     * view.
     */
    private static void assertDefaults(MainActivity main) {
        assertEquals("欢迎使用蓝桥收银商务版", text(main, R.id.tv_top));
        ViewPager banners = main.findViewById(R.id.main_vp);
        assertEquals(1, banners.getAdapter().getCount());
        assertEquals(R.drawable.banner_default, resId(banners, 0));
        assertEquals(VISIBLE, main.findViewById(R.id.ll_none).getVisibility());
    }

    @Test
    public void homeShowsTheServerData() throws Exception {
        MainActivity main = main();
        assertEquals(NOTICE, text(main, R.id.tv_top));
        // The grid adapter is private in the fragment, so it is read by reflection and asked for
        // its first tile directly.
        Field grid = MainFragment.class.getDeclaredField("mGrideAdapter");
        grid.setAccessible(true);
        View tile = ((GrideAdapter) grid.get(home(main))).getView(0, null, null);
        assertEquals("2", text(tile.findViewById(R.id.item_gride_number)));
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rl_main_business)).getAdapter().getItemCount());
        ViewPager banners = main.findViewById(R.id.main_vp);
        ViewGroup dots = main.findViewById(R.id.ll_container);
        assertEquals(R.drawable.page_now, resId(dots, 0));
        // 5.5 s of looper time is expected to move the banner from page 0 to page 1 and move the
        // current-page dot with it.
        idle(5500);
        assertEquals(1, banners.getCurrentItem());
        assertEquals(R.drawable.page_now, resId(dots, 1));
        assertEquals(R.drawable.page, resId(dots, 0));
        // Three more seconds are expected to wrap the banner back to page 0.
        idle(3000);
        assertEquals(0, banners.getCurrentItem());
        click(banners.getChildAt(0));
        assertEquals("激活返现", text(open(), R.id.top_title));
        // The tab switch changes the outer pager to page 1 and recolours the tab label.
        click(main, R.id.ll_tab_me);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.main_pager)).getCurrentItem());
        assertEquals(Color.parseColor("#3F7EF7"), ((TextView) main.findViewById(R.id.tv_tab_me)).getCurrentTextColor());
    }

    @Test
    public void emptyAnswersShowTheDefaults() throws Exception {
        // Replaces the three lists in the stub data with empty arrays before login, so every
        // answer arrives with no items.
        for (String list : new String[]{"notices", "banners", "promos"}) {
            data().add(list, new JsonArray());
        }
        MainActivity main = main();
        assertDefaults(main);
        assertEquals(VISIBLE, open(main, R.id.iv_message).findViewById(R.id.ll_none).getVisibility());
        click(main, R.id.tv_more);
        assertEquals(VISIBLE, open().findViewById(R.id.ll_none).getVisibility());
    }

    @Test
    public void failedCallsShowTheDefaults() throws Exception {
        BaseApplication.set("user", "A001");
        // A listening socket that never answers; a first main screen is built against it and
        // destroyed before the real check.
        ServerSocket silent = new ServerSocket(0);
        URLManager.BASE_URL = "http://127.0.0.1:" + silent.getLocalPort() + "/hbpay/";
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        silent.close();
        // Points the app at port 1, so the following calls fail and the screen must fall back to
        // its defaults and show the connection error toast.
        URLManager.BASE_URL = "http://127.0.0.1:1/hbpay/";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForServer();
        assertDefaults(main);
        assertEquals("服务器连接异常，请稍候再试", toast());
    }

    @Test
    public void fixedIdViewsOpenTheirScreens() throws Exception {
        MainActivity main = main();
        View root = home(main).getView();
        ViewGroup hidden = (ViewGroup) root.findViewById(R.id.ll_more).getParent().getParent();
        // Pairs of a view id and the activity name it should open without the "Activity" suffix;
        // "null" means the click must start no screen. For example, iv_message must start
        // MessageActivity.
        String[] views = ("iv_message Message ll_agent_manage AgentManage ll_business_manage BusinessManage ll_ckcx StockCancel"
                + " ll_ddcx SearchOrder ll_dlgl DataAgent ll_dlrw NewAgentJoin ll_frgl SearchProfit ll_rkcx AgentCancel"
                + " ll_profit_manage ProfitMange ll_shgl BusinessManage ll_shrw NewMerchantsJoin ll_video VideoAuthentication"
                + " ll_ywsh BusinessCheck ll_data_manage DataMange ll_zdck AgentStock ll_zdgl TerminalManage ll_zdrk AgentIn"
                + " ll_zdxz AgentOut tv_more Share ll_more null ll_jhrw null").split(" ");
        for (int i = 0; i < views.length; i += 2) {
            int id = main.getResources().getIdentifier(views[i], "id", main.getPackageName());
            (hidden.findViewById(id) != null ? hidden.findViewById(id) : root.findViewById(id)).performClick();
            idle(0);
            assertEquals(views[i + 1].equals("null") ? null : views[i + 1] + "Activity", nextName());
        }
        // The last clicks with no screen leave this maintenance toast as the latest one.
        assertEquals("该功能维护中", toast());
        // With the aggregation flag stored as "open", the same view now opens its screen instead.
        BaseApplication.set("isOpenAggregation", "open");
        click(root.findViewById(R.id.ll_jhrw));
        assertEquals("CollectJoinActivity", nextName());
    }

    @Test
    public void functionPagesAndIndicator() {
        // Built without logging in and without waiting, since only local page switching and clicks
        // are checked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pages = main.findViewById(R.id.function_vp);
        String[] tiles = {"MerchantAdd", "MinusProfit", "Open"};
        int[] ids = {R.id.ll_shzj, R.id.ll_frtx, R.id.ll_kggl, R.id.view_one, R.id.view_two, R.id.view_three};
        // Walks the pages from 2 down to 0, so each setCurrentItem moves away from the pager's
        // current page, which starts at 0.
        for (int i = 2; i >= 0; i--) {
            pages.setCurrentItem(i);
            idle(0);
            for (int j = 0; j < 3; j++) {
                // Only the indicator bar at the current page's index is blue; the other two are
                // grey.
                int colour = i == j ? Color.rgb(74, 97, 239) : Color.rgb(144, 142, 143);
                assertEquals(colour, ((ColorDrawable) main.findViewById(ids[3 + j]).getBackground()).getColor());
            }
            click(main, ids[i]);
            assertEquals(tiles[i] + "Activity", nextName());
        }
    }

    @Test
    public void noticeAndPromoLists() throws Exception {
        MainActivity main = main();
        // Expects three rows, with the notice's date and text in the first row.
        View row = firstRow(open(main, R.id.iv_message), 3);
        assertEquals("2024-06-12", text(row.findViewById(R.id.item_collect_num)));
        assertEquals(NOTICE, text(row.findViewById(R.id.item_collect_name)));
        click(main, R.id.tv_more);
        click(firstRow(open(), 3));
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser does, and the
        // promo text travels as its EXTRA_TEXT.
        Intent send = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("新商户入网即享优惠费率，秒到账，欢迎咨询。", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
