/*
 * Tests the terminal stock screens: the four-tab stock view and the stock-in, issue and two cancel
 * flows. Each flow is checked through its toasts, and where it changes stock, by reopening the
 * stock view from the same main activity and reading the affected pages. Page contents are read
 * through page(), which takes the fragment view from the pager's adapter. The static reload flags
 * are cleared before each test so that one test's state cannot leak into the next.
 */
package com.melvino.hbpay.terminal;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvino.hbpay.R;
import com.melvino.hbpay.fragment.StockPutFragmet;
import com.melvino.hbpay.fragment.StockSaleFragmet;
import com.melvino.hbpay.fragment.StockSelfFragmet;
import com.melvino.hbpay.fragment.StockSelfTwoFragmet;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StockTest extends TerminalTestBase {

    @Before
    public void resetPages() {
        // AgentStockActivity.onDestroy resets these; Robolectric keeps statics between tests
        StockSelfFragmet.isReloadData = StockSelfTwoFragmet.isReloadData = false;
        StockPutFragmet.isReloadData = StockSaleFragmet.isReloadData = false;
    }

    private static TextView tab(Activity stock, int i) {
        // The indicator's first child holds one text view per tab, so index i is the i-th tab.
        return (TextView) ((ViewGroup) ((ViewGroup) stock.findViewById(R.id.indicator)).getChildAt(0)).getChildAt(i);
    }

    private void showPage(Activity stock, int i) {
        // A tab click must move the pager to the same index, or the assertion fails.
        click(tab(stock, i));
        assertEquals(i, ((ViewPager) stock.findViewById(R.id.stock_pager)).getCurrentItem());
    }

    /** The rows of stock page i. */
    private static String page(Activity stock, int i) {
        ViewPager pager = stock.findViewById(R.id.stock_pager);
        return texts(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView());
    }

    @Test
    public void stockPagesFollowTheTabs() throws Exception {
        Activity stock = open(home(), R.id.ll_zdck);
        assertEquals("自有库存|下级库存|已下发|已绑定|", texts(stock, R.id.indicator));
        // The selected tab is white. Once page 1 is shown, tab 0 drops to the translucent white
        // #82ffffff checked below.
        assertEquals(16f, tab(stock, 0).getTextSize(), 0.01f);
        assertEquals(Color.WHITE, tab(stock, 0).getCurrentTextColor());
        // Each stock row ends with an empty owner field, which shows up as the double separator.
        assertEquals("SN1001|ME31|未绑定||SN1002|A8|未绑定||", page(stock, 0));
        showPage(stock, 1);
        assertEquals(16f, tab(stock, 1).getTextSize(), 0.01f);
        assertEquals(Color.parseColor("#82ffffff"), tab(stock, 0).getCurrentTextColor());
        assertTrue(page(stock, 1).contains("SN1006") && page(stock, 1).contains("SN1003"));
        showPage(stock, 2);
        assertTrue(page(stock, 2).contains("SN1003|ME31|未绑定||"));
        showPage(stock, 3);
        assertTrue(page(stock, 3).contains("SN1004|S90|已绑定|好运来便利店|"));
        click(stock.findViewById(R.id.top_right_tv));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("库存说明"));
    }

    @Test
    public void stockedInTerminalShowsOnOwnStock() throws Exception {
        Activity main = home();
        Activity in = open(main, R.id.ll_zdrk);
        ((EditText) in.findViewById(R.id.et_sn)).setText("SN1005");
        Activity form = open(in, R.id.bt_search);
        // Each texts() call ends with "|", so the empty registration-number field appears as an
        // empty segment between ME31 and A001.
        assertEquals("SN1005|新大陆|电签POS|ME31||A001|", texts(form, R.id.agent_sn) + texts(form, R.id.agent_chang)
                + texts(form, R.id.agent_type) + texts(form, R.id.business_registration_number)
                + texts(form, R.id.agent_belong) + texts(form, R.id.agent_num));
        click(form.findViewById(R.id.bt_yes));
        // Submitting before the owner is chosen must fail with a toast that names the missing
        // field.
        assertEquals("请选择终端所属", toast());
        click(form.findViewById(R.id.tv_zdss));
        pick("自有终端");
        click(form.findViewById(R.id.agent_type));
        pick("智能POS");
        click(form.findViewById(R.id.rl_hdlx));
        pick("电签激活返现");
        click(form.findViewById(R.id.bt_yes));
        assertEquals("入库成功", toast());
        assertTrue(form.isFinishing());
        // Opening the stock view again from the same main activity must show the new SN on page 0,
        // 自有库存.
        assertTrue(page(open(main, R.id.ll_zdck), 0).contains("SN1005|ME31|未绑定|"));
    }

    @Test
    public void stockInSearchNamesEmptyAndUnknownSn() throws Exception {
        Activity in = open(home(), R.id.ll_zdrk);
        click(in.findViewById(R.id.bt_search));
        assertEquals("SN号不能为空", toast());
        ((EditText) in.findViewById(R.id.et_sn)).setText("SN9999");
        click(in.findViewById(R.id.bt_search));
        assertEquals("终端不存在", toast());
    }

    @Test
    public void issuedTerminalMovesToSubAgent() throws Exception {
        Activity main = home();
        Activity out = open(main, R.id.ll_zdxz);
        ((EditText) out.findViewById(R.id.et_sn)).setText("SN1001");
        click(out.findViewById(R.id.bt_submit));
        // Issuing without a sub-agent fails first. After 李晓华 is chosen, the same SN succeeds.
        assertEquals("请选择下级代理", toast());
        click(out.findViewById(R.id.tv_child));
        pick("李晓华");
        click(out.findViewById(R.id.bt_submit));
        assertEquals("下发成功", toast());
        Activity stock = open(main, R.id.ll_zdck);
        // After issuing, SN1001 must leave own stock (page 0) and appear under both sub-agent
        // stock (page 1) and issued (page 2).
        assertFalse(page(stock, 0).contains("SN1001"));
        showPage(stock, 1);
        assertTrue(page(stock, 1).contains("SN1001"));
        showPage(stock, 2);
        assertTrue(page(stock, 2).contains("SN1001"));
    }

    @Test
    public void stockCancelTakesIssuedTerminalBack() throws Exception {
        Activity cancel = open(home(), R.id.ll_ckcx);
        search(cancel, R.id.et_search, "SN1003");
        assertTrue(texts(cancel, R.id.ll_content).contains("SN号|SN1003|状态|未绑定|"));
        click(cancel.findViewById(R.id.bt_submit));
        // The cancel asks for confirmation in a dialog before it runs.
        pick("确定");
        assertEquals("出库撤销成功", toast());
        search(cancel, R.id.et_search, "SN1003");
        // A second search for the same SN finds no issue record, which proves the cancel took
        // effect.
        assertEquals("未查询到该代理的下发记录", toast());
    }

    @Test
    public void agentCancelShowsEachOutcome() throws Exception {
        Activity cancel = open(home(), R.id.ll_rkcx);
        search(cancel, R.id.et_search, "SN1006");
        // SN1006 was stocked in by another account, so a hint is shown and submitting is disabled.
        assertEquals("入库账号与当前账号不一致，请先切换到入库账号再进行入库撤销。|", texts(cancel, R.id.tv_hint));
        assertFalse(cancel.findViewById(R.id.bt_submit).isEnabled());
        search(cancel, R.id.et_search, "SN1004");
        assertEquals("该终端已绑定，请先解绑后再进行入库撤销。|", texts(cancel, R.id.tv_hint));
        search(cancel, R.id.et_search, "SN1009");
        // An unknown SN is reported in an alert dialog rather than as a hint or toast.
        assertEquals("未查询到该终端的入库记录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        search(cancel, R.id.et_search, "SN1002");
        // SN1002 passes every check, so the hint is empty and the cancel can go ahead. On success
        // the content area is cleared.
        assertEquals("", texts(cancel, R.id.tv_hint));
        click(cancel.findViewById(R.id.bt_submit));
        pick("确定");
        assertEquals("入库撤销成功", toast());
        assertEquals("", texts(cancel, R.id.ll_content));
    }
}
