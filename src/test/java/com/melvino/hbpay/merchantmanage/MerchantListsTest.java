package com.melvino.hbpay.merchantmanage;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.R;
import com.melvino.hbpay.activity.BusinessCheckActivity;
import com.melvino.hbpay.activity.CollectSearchActivity;
import com.melvino.hbpay.activity.DataBusinessActivity;
import com.melvino.hbpay.activity.NewBusinessShowActivity;
import com.melvino.hbpay.activity.VideoAuthenticationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Covers the read-only merchant lists: business review, video authentication, collect search pages
 * and merchant detail with its terminals. Most lists are checked by a count and one row, flattened
 * by row() into name|number|state. Two tests build their screen directly after login() instead of
 * going through a home tile: one to switch the stored user and one to stop the server first.
 */
public class MerchantListsTest extends MerchantTestBase {

    /** The texts of a list's row: name, number, state. */
    private static String row(RecyclerView list, int position) {
        // RecyclerView creates row views only during layout, so without this findViewByPosition
        // returns null.
        layout(list);
        View row = list.getLayoutManager().findViewByPosition(position);
        // The three texts are joined with "|", so an empty state still shows as an empty last
        // segment and one string comparison checks all three.
        return text(row.findViewById(R.id.item_collect_name)) + "|"
                + text(row.findViewById(R.id.item_collect_num)) + "|"
                + text(row.findViewById(R.id.item_collect_state));
    }

    @Test
    public void reviewListShowsStatesAndPendingCount() {
        BusinessCheckActivity activity = fromHome(R.id.ll_ywsh, BusinessCheckActivity.class);
        assertEquals("待审核：2", text(activity, R.id.title));
        RecyclerView list = activity.findViewById(R.id.rl_list);
        assertEquals(4, list.getAdapter().getItemCount());
        // Row 2's state text holds the type, the state and the rejection reason, separated by two
        // spaces.
        assertEquals("佳佳美甲|M0007|聚合  已驳回  营业执照已过期", row(list, 2));
    }

    @Test
    public void reviewListOfAnAgentWithoutMerchantsShowsEmptyView() {
        login();
        // login() stores A001 first. Overwriting "user" afterwards makes the screen, built
        // directly rather than from a home tile, load A004's merchants.
        BaseApplication.set("user", "A004"); // an agent that has submitted no merchant
        BusinessCheckActivity activity = Robolectric.buildActivity(BusinessCheckActivity.class).setup().get();
        waitForServer();
        assertEquals("待审核：0", text(activity, R.id.title));
        // With zero pending items the ll_none view must be visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_none).getVisibility());
    }

    @Test
    public void authenticationListShowsEachState() {
        VideoAuthenticationActivity activity = fromHome(R.id.ll_video, VideoAuthenticationActivity.class);
        RecyclerView list = activity.findViewById(R.id.rl_list);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("晨光文具店|M0005|未认证", row(list, 0));
        assertEquals("好运来便利店|M0001|已认证", row(list, 3));
    }

    @Test
    public void serverDownIsReported() {
        login();
        // The server is stopped before the activity is built, so its first load fails and the
        // screen must report that with a toast.
        server.stop();
        Robolectric.buildActivity(VideoAuthenticationActivity.class).setup();
        waitForServer();
        assertEquals("服务器连接异常，请稍候再试", toast());
    }

    @Test
    public void collectSearchPagesListTheirStatus() {
        login();
        CollectSearchActivity activity = Robolectric.buildActivity(CollectSearchActivity.class).setup().get();
        waitForServer();
        ViewPager pager = activity.findViewById(R.id.stock_pager);
        String[] rows = {"晨光文具店|M0005|审核中", "绿源水果店|M0004|已通过", "佳佳美甲|M0007|已驳回  营业执照已过期"};
        String[] titles = {"审核中", "已通过", "已驳回"};
        // For each status, the tab title must be in the indicator, and the page's first row must
        // match once the pager has moved there and its data has been waited for.
        for (int i = 0; i < 3; i++) {
            assertNotNull(find(activity.findViewById(R.id.indicator), titles[i]));
            pager.setCurrentItem(i);
            waitForServer();
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
            assertEquals(rows[i], row(page.findViewById(R.id.rl_list), 0));
        }
    }

    @Test
    public void merchantDetailSearchesAndShowsTerminals() {
        DataBusinessActivity merchants = fromHome(R.id.ll_shmx, DataBusinessActivity.class);
        search(merchants, R.id.et_search, "好运");
        RecyclerView list = merchants.findViewById(R.id.rl_list);
        assertEquals(1, list.getAdapter().getItemCount());
        click(list.getLayoutManager().findViewByPosition(0));
        NewBusinessShowActivity show = next(merchants, NewBusinessShowActivity.class);
        ListView sns = show.findViewById(R.id.sn_list);
        assertEquals(View.VISIBLE, sns.getVisibility());
        assertEquals("SN1004", sns.getAdapter().getItem(0));
        // Item clicks on sn_list pass a null view. Position 0 selects SN1004, fills the detail
        // fields and hides the list.
        sns.performItemClick(null, 0, 0);
        assertEquals(View.GONE, sns.getVisibility());
        assertEquals("SN1004 已激活 电签激活返现 已达标", text(show, R.id.tv_sn) + " " + text(show, R.id.tv_status) + " "
                + text(show, R.id.tv_huodong) + " " + text(show, R.id.tv_dbzt));
        // tv_standard opens the list of qualifying stages, of which SN1004 has two.
        click(show.findViewById(R.id.tv_standard));
        ListView stages = show.findViewById(R.id.standard_list);
        assertEquals(View.VISIBLE, stages.getVisibility());
        assertEquals(2, stages.getAdapter().getCount());
        click(show.findViewById(R.id.iv_arrow));
        assertEquals(View.VISIBLE, sns.getVisibility());
        // 9999 matches no SN, so the screen toasts 没有查询到数据 and empties the list. iv_delete then
        // clears the search and reloads the single SN.
        search(show, R.id.et_search, "9999");
        assertEquals("没有查询到数据", toast());
        assertEquals(0, sns.getAdapter().getCount());
        click(show.findViewById(R.id.iv_delete));
        waitForServer();
        assertEquals(1, sns.getAdapter().getCount());
    }
}
