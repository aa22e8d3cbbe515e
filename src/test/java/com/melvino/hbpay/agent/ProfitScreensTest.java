/*
 * Walks the profit, withdrawal, event, trade and retrieval screens as agent A001, except one
 * withdrawal test that uses A003. Screens are reached through home tiles and menu rows with the
 * AgentTestBase helpers, or built directly after a login with waitForServer called by hand. Values
 * asserted are what the test server returns, formatted by each screen: amounts with two decimals
 * and dates as text.
 */
package com.melvino.hbpay.agent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.melvino.hbpay.R;
import com.melvino.hbpay.activity.AdvanceProfitActivity;
import com.melvino.hbpay.activity.DataMangeActivity;
import com.melvino.hbpay.activity.MinusProfitActivity;
import com.melvino.hbpay.activity.NewOrderActivity;
import com.melvino.hbpay.activity.OrderActivity;
import com.melvino.hbpay.activity.ProfitDetailActivity;
import com.melvino.hbpay.activity.ProfitMangeActivity;
import com.melvino.hbpay.activity.SearchOrderActivity;
import com.melvino.hbpay.activity.SearchProfitActivity;
import com.melvino.hbpay.activity.TransManageActivity;
import com.melvino.hbpay.adapter.MainFragmentAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 利润管理, 分润查询 and 分润明细, 分润提现 and 提现, 定制机活动, 交易管理, 查询调单. */
public class ProfitScreensTest extends AgentTestBase {

    @Test
    public void monthOpensItsProfitDetail() {
        ProfitMangeActivity manage = open(login("A001"), R.id.ll_profit_manage, ProfitMangeActivity.class);
        SearchProfitActivity months = open(manage, R.id.ll_business_manage, SearchProfitActivity.class);
        // Two months are listed, and row 1 is 2024-05.
        assertEquals(2, rows(months, R.id.rl_list));
        View may = row(months, R.id.rl_list, 1);
        assertEquals("2024-05", text(may, R.id.item_row_title));
        click(may);
        ProfitDetailActivity detail = follow(months);
        // The detail range runs from the first day of the month to its last: 2024-05-01 to
        // 2024-05-31.
        assertEquals("2024-05-01 至 2024-05-31", text(detail, R.id.tv_right_hint));
        // May totals 98.00 over three rows, and the first row's amount is 12.80.
        assertEquals("98.00", text(detail, R.id.profit_all));
        assertEquals(3, rows(detail, R.id.profit_detail_list));
        assertEquals("12.80", text(row(detail, R.id.profit_detail_list, 0), R.id.item_row_right));
    }

    @Test
    public void profitDetailWithoutRecordsShowsEmptyView() {
        login("A001");
        // The screen gets an explicit date range instead of coming from the month list.
        Intent intent = new Intent().putExtra("startDate", "2024-05-01").putExtra("endDate", "2024-05-31");
        ProfitDetailActivity detail = Robolectric.buildActivity(ProfitDetailActivity.class, intent).setup().get();
        waitForServer();
        // With 2024-05-29 as the start the range holds no records, so the total is 0.00 and the
        // empty layout shows.
        pick(detail, R.id.start_time, 2024, 5, 29);
        assertEquals("0.00", text(detail, R.id.profit_all));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void withdrawalLowersBalanceAndIsListed() {
        Activity home = login("A001");
        MinusProfitActivity list = open(home, R.id.ll_frtx, MinusProfitActivity.class);
        assertEquals(2, rows(list, R.id.rl_list));
        // The top-right text opens the withdrawal form, and the all button copies the whole
        // available balance into the amount.
        AdvanceProfitActivity advance = open(list, R.id.top_right_tv, AdvanceProfitActivity.class);
        assertEquals("可提现金额(元)：1580.50", text(advance, R.id.title_product));
        click(advance, R.id.all_advance);
        assertEquals("1580.50", text(advance, R.id.et_money));
        type(advance, R.id.et_money, "100");
        click(advance, R.id.bt_advance);
        assertEquals("提现申请已提交", toast());
        assertTrue(advance.isFinishing());

        list = open(home, R.id.ll_frtx, MinusProfitActivity.class);
        assertEquals("100.00元", text(row(list, R.id.rl_list, 0), R.id.item_row_title));
        // The balance drops by the amount, 1580.50 - 100 = 1480.50. The newest withdrawal is row
        // 0, shown as 100.00.
        assertEquals("可提现金额(元)：1480.50", text(open(list, R.id.top_right_tv, AdvanceProfitActivity.class), R.id.title_product));
    }

    @Test
    public void withdrawalRulesAreChecked() {
        // A003 is used because its available balance is below 5, so 5 fails the upper bound.
        login("A003");
        AdvanceProfitActivity advance = Robolectric.buildActivity(AdvanceProfitActivity.class).setup().get();
        waitForServer();
        click(advance, R.id.bt_advance);
        assertEquals("请输入提现金额", toast());
        type(advance, R.id.et_money, "5");
        click(advance, R.id.bt_advance);
        assertEquals("提现金额不能大于可提现金额", toast());
        // 0 passes the balance check and is then refused as not above zero. The messages come in
        // the order empty, above balance, not positive.
        type(advance, R.id.et_money, "0");
        click(advance, R.id.bt_advance);
        assertEquals("提现金额必须大于0", toast());
    }

    @Test
    public void customEventsAreListed() {
        ProfitMangeActivity manage = open(login("A001"), R.id.ll_profit_manage, ProfitMangeActivity.class);
        NewOrderActivity events = open(manage, R.id.ll_agent_manage, NewOrderActivity.class);
        assertEquals(3, rows(events, R.id.rl_list));
        assertEquals("电签激活返现", text(row(events, R.id.rl_list, 0), R.id.item_order_name));
    }

    @Test
    public void orderTabsShowTheirEvents() {
        login("A001");
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class).setup().get();
        waitForServer();
        // Clicking the second tab moves the pager to page 1, turns that tab's text white and turns
        // the first tab's text to 0xFF6B6B6B.
        click(order, R.id.order_tv_2);
        ViewPager pager = order.findViewById(R.id.order_pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Color.WHITE, ((TextView) order.findViewById(R.id.order_tv_2)).getCurrentTextColor());
        assertEquals(0xFF6B6B6B, ((TextView) order.findViewById(R.id.order_tv_1)).getCurrentTextColor());
        // The page view is taken from the fragment at adapter index 1, and the name is read from
        // the first item of its list.
        View page = ((MainFragmentAdapter) pager.getAdapter()).getItem(1).getView();
        assertEquals("智能POS押金返还", text(page.findViewById(R.id.rl_list), R.id.item_order_name));
    }

    @Test
    public void tradesListWithTheirTotal() {
        DataMangeActivity data = open(login("A001"), R.id.ll_data_manage, DataMangeActivity.class);
        TransManageActivity trades = open(data, R.id.ll_trans_manage, TransManageActivity.class);
        assertEquals("交易总额(元)", text(trades, R.id.tv_all_label));
        // The total of all listed trades.
        assertEquals("5450.50", text(trades, R.id.profit_all));
        // Row 0 holds the latest trade, with its full timestamp in the second right-hand text.
        View last = row(trades, R.id.profit_detail_list, 0);
        assertEquals("好运来便利店", text(last, R.id.item_row_title));
        assertEquals("2024-06-16 19:45:08", text(last, R.id.item_row_right2));
    }

    @Test
    public void retrievalRequestsAreListed() {
        SearchOrderActivity orders = open(login("A001"), R.id.ll_ddcx, SearchOrderActivity.class);
        assertEquals(2, rows(orders, R.id.rl_list));
        // The date and status of row 0 share one text, joined by a space.
        assertEquals("2024-06-08 待处理", text(row(orders, R.id.rl_list, 0), R.id.item_row_right2));
    }
}
