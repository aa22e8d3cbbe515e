/*
 * Walks the agent screens as a logged-in agent: joining a sub-agent, the totals and search of the
 * agent list, the sub-agent detail and its activation and standard details. Each step goes through
 * the AgentTestBase helpers, which click, idle, wait for the server and follow the started screen,
 * so every assertion sees a screen after its server reply. Agent A001 owns the sub-agents used
 * here, and A002 is a second agent without access to A001.
 */
package com.melvino.hbpay.agent;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melvino.hbpay.MainActivity;
import com.melvino.hbpay.R;
import com.melvino.hbpay.activity.ActiveDetailActivity;
import com.melvino.hbpay.activity.AgentManageActivity;
import com.melvino.hbpay.activity.AgentShowActivity;
import com.melvino.hbpay.activity.DataAgentActivity;
import com.melvino.hbpay.activity.DataMangeActivity;
import com.melvino.hbpay.activity.NewAgentJoinActivity;
import com.melvino.hbpay.activity.NewAgentShowActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 代理管理, 代理入网, 代理明细, 代理统计, 代理详情 and the activation/standard details. */
public class AgentScreensTest extends AgentTestBase {

    @Test
    public void newSubAgentLogsInAndIsListed() {
        // A001 is the parent agent that creates the new sub-agent.
        Activity home = login("A001");
        AgentManageActivity manage = open(home, R.id.ll_agent_manage, AgentManageActivity.class);
        NewAgentJoinActivity join = open(manage, R.id.ll_agent_join, NewAgentJoinActivity.class);
        type(join, R.id.et_name, "孙丽");
        type(join, R.id.et_phone, "13800000004");
        type(join, R.id.et_id_number, "110101199001011111");
        type(join, R.id.et_password, "123456");
        // A successful submit toasts the new agent number and closes the join screen.
        click(join, R.id.bt_submit);
        assertEquals("代理入网成功，代理编号：A004", toast());
        assertTrue(join.isFinishing());

        DataAgentActivity data = open(home, R.id.ll_dlgl, DataAgentActivity.class);
        // After the join the data list holds three rows, and the new agent is the last one, at
        // index 2.
        assertEquals(3, rows(data, R.id.rl_list));
        assertEquals("孙丽", text(row(data, R.id.rl_list, 2), R.id.item_row_title));
        AgentShowActivity show = open(manage, R.id.ll_agent_show, AgentShowActivity.class);
        // In the agent show list the new agent is at index 1, with name and number together in the
        // title.
        assertEquals("孙丽 A004", text(row(show, R.id.agent_list, 1), R.id.item_row_title));

        // The new number logs in with the password given at the join and reaches MainActivity.
        assertEquals(MainActivity.class, login("A004").getClass());
    }

    @Test
    public void emptyJoinFieldIsNamed() {
        // Built directly without a login, with only the name typed, so validation stops at the
        // phone field and the screen stays open.
        NewAgentJoinActivity join = Robolectric.buildActivity(NewAgentJoinActivity.class).setup().get();
        type(join, R.id.et_name, "孙丽");
        click(join, R.id.bt_submit);
        assertEquals("请输入手机号", toast());
        assertTrue(!join.isFinishing());
    }

    @Test
    public void agentShowTotalsAndSearch() {
        AgentManageActivity manage = open(login("A001"), R.id.ll_agent_manage, AgentManageActivity.class);
        AgentShowActivity show = open(manage, R.id.ll_agent_show, AgentShowActivity.class);
        // A001 has 7 agents in and 3 activated, so the rate is 3 / 7 = 0.428571, shown with two
        // decimals as 42.86%.
        assertEquals("7", text(show, R.id.agent_in));
        assertEquals("3", text(show, R.id.agent_actived));
        assertEquals("42.86%", text(show, R.id.agent_rate));
        assertEquals("16550.50", text(show, R.id.agent_trans));
        assertEquals("李晓华 A002", text(row(show, R.id.agent_list, 0), R.id.item_row_title));

        // Searching A003 narrows the count to 1 but leaves the list with no rows. The delete icon
        // clears the search and brings back the full totals.
        search(show, R.id.et_search, "A003");
        assertEquals("1", text(show, R.id.agent_in));
        assertEquals(0, rows(show, R.id.agent_list));
        click(show, R.id.iv_delete);
        assertEquals("7", text(show, R.id.agent_in));
    }

    @Test
    public void unknownSubAgentIsRefused() {
        // The screen is built before logging in as A002, and it then searches A001, which A002 is
        // refused.
        AgentShowActivity show = Robolectric.buildActivity(AgentShowActivity.class).setup().get();
        login("A002");
        search(show, R.id.et_search, "A001");
        assertEquals("未查询到该代理", toast());
    }

    @Test
    public void subAgentDetailOpensActivations() {
        DataMangeActivity data = open(login("A001"), R.id.ll_data_manage, DataMangeActivity.class);
        DataAgentActivity agents = open(data, R.id.ll_data_agent, DataAgentActivity.class);
        // Clicking the first sub-agent row starts the detail screen, which is followed from the
        // data list.
        click(row(agents, R.id.rl_list, 0));
        NewAgentShowActivity detail = follow(agents);
        assertEquals("4", text(detail, R.id.tv_rksl_tai));
        // 4 terminals in and a rate of 50.00%, that is 2 of 4.
        assertEquals("50.00%", text(detail, R.id.tv_rate));
        assertEquals("2台", text(detail, R.id.tv_3m));
        search(detail, R.id.et_search, "A003");
        assertEquals("1", text(detail, R.id.tv_rksl_tai));
        click(detail, R.id.iv_delete);
        assertEquals("4", text(detail, R.id.tv_rksl_tai));
        View child = row(detail, R.id.agent_list, 0);
        assertEquals("激活 1台", text(child, R.id.item_row_right));

        // The right-hand text of a row, not the whole row, opens the activation detail for that
        // agent.
        click(child.findViewById(R.id.item_row_right));
        ActiveDetailActivity active = follow(detail);
        assertEquals("激活明细", text(active, R.id.top_title));
        // A start date of 2024-01-01 gives one terminal, whose serial number and date are shown in
        // row 0.
        pick(active, R.id.start_time, 2024, 1, 1);
        assertEquals("1台", text(active, R.id.profit_all));
        View pos = row(active, R.id.profit_detail_list, 0);
        assertEquals("SN1007", text(pos, R.id.item_active_sn));
        assertEquals("2024-04-05", text(pos, R.id.item_active_date));
    }

    @Test
    public void standardDetailShowsEmptyView() {
        Activity home = login("A001");
        // The extras choose the detail kind: position standard gives the standard title, for agent
        // A003 with an empty type.
        Intent intent = new Intent(home, ActiveDetailActivity.class)
                .putExtra("position", "standard").putExtra("agentNum", "A003").putExtra("type", "");
        ActiveDetailActivity active = Robolectric.buildActivity(ActiveDetailActivity.class, intent).setup().get();
        assertEquals("达标明细", text(active, R.id.top_title));
        pick(active, R.id.start_time, 2024, 1, 1);
        assertEquals("0台", text(active, R.id.profit_all));
        // With no rows the total reads 0 and the empty image is visible.
        assertEquals(View.VISIBLE, active.findViewById(R.id.iv_empty).getVisibility());
    }

    @Test
    public void endDateNeedsStartDate() {
        ActiveDetailActivity active = Robolectric.buildActivity(ActiveDetailActivity.class).setup().get();
        // Clicking the end date before any start date is refused with a toast.
        click(active, R.id.end_time);
        assertEquals("请先选择开始时间", toast());
    }
}
