/*
 * Exercises both unbind paths: the unbind button on a bound row of the terminal list, and the
 * rebound screen, which unbinds by SN and then lists the record in its detail screen; the last
 * test covers the rebound screen's refusals.
 */
package com.melvino.hbpay.terminal;

import android.app.Activity;

import com.melvino.hbpay.R;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UnbindTest extends TerminalTestBase {

    @Test
    public void boundTerminalIsUnboundOnTerminalManage() throws Exception {
        Activity manage = open(home(), R.id.ll_zdgl);
        // Unbound rows end in an empty text, while the bound SN1004 row shows its store and then
        // the 解绑 button text.
        assertTrue(texts(manage, R.id.agent_list).contains("SN1001|ME31|未绑定||SN1002|A8|未绑定||SN1004|S90|已绑定|好运来便利店|解绑|"));
        click(row(manage, R.id.agent_list, "SN1004").findViewById(R.id.item_agent_unbind));
        pick("确定");
        assertEquals("解绑成功", toast());
        // After unbinding, SN1004 shows no store and its button is no longer shown.
        assertTrue(texts(manage, R.id.agent_list).contains("SN1004|S90|未绑定||"));
    }

    @Test
    public void reboundUnbindsAndTheRecordShowsBySn() throws Exception {
        Activity main = home();
        Activity rebound = open(main, R.id.ll_zdfb);
        search(rebound, R.id.et_search, "SN1008");
        assertTrue(texts(rebound, R.id.ll_item).contains("SN1008|设备类型|电签POS|活动类型|电签激活返现|激活状态|已激活|绑定时间|2024-02-10|所属商户|鑫源餐饮有限公司|"));
        click(rebound.findViewById(R.id.ll_no));
        click(rebound.findViewById(R.id.tv_huodong));
        pick("智能POS押金返还");
        click(rebound.findViewById(R.id.bt_submit));
        assertEquals("解绑成功", toast());
        assertTrue(rebound.isFinishing());
        Activity detail = open(open(main, R.id.ll_zdfb), R.id.top_right_btn);
        // LocalDate.toString gives yyyy-MM-dd, the list's date format; the new record is expected
        // ahead of the older SN1002 one.
        String record = "SN1008|鑫源餐饮有限公司|" + LocalDate.now() + "|未回库存|";
        assertEquals(record + "SN1002|好运来便利店|2024-05-16|已回库存|", texts(detail, R.id.rl_list));
        // A partial SN narrows the list to the new record alone.
        search(detail, R.id.et_search, "1008");
        assertEquals(record, texts(detail, R.id.rl_list));
    }

    @Test
    public void reboundRefusesEmptyUnsearchedAndUnboundSn() throws Exception {
        Activity rebound = open(home(), R.id.ll_zdfb);
        search(rebound, R.id.et_search, "");
        assertEquals("SN号不能为空", toast());
        click(rebound.findViewById(R.id.bt_submit));
        assertEquals("请先查询终端", toast());
        search(rebound, R.id.et_search, "SN1001");
        click(rebound.findViewById(R.id.bt_submit));
        // SN1001 appears as unbound in the first test's terminal list.
        assertEquals("该终端未绑定", toast());
    }
}
