/*
 * Tests the merchant switch list and the sign-slip sync screen. Both are opened from the home
 * function pager through the TerminalTestBase helpers. The switch test proves persistence by
 * finishing the list and opening it again from the same main activity, so the second reading must
 * come from a new load.
 */
package com.melvino.hbpay.terminal;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.Switch;

import com.melvino.hbpay.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OpenSignTest extends TerminalTestBase {

    private Activity openSwitches(Activity main) throws Exception {
        ((ViewPager) main.findViewById(R.id.function_vp)).setCurrentItem(2);
        return open(main, R.id.ll_kggl);
    }

    private static Switch switchOf(Activity open, String mercNum) {
        // A row is found by merchant number, and its state view is a Switch.
        return row(open, R.id.rl_list, mercNum).findViewById(R.id.item_collect_state);
    }

    @Test
    public void flippedSwitchIsWhatTheNextLoadShows() throws Exception {
        Activity main = home();
        Activity open = openSwitches(main);
        assertTrue(switchOf(open, "M0001").isChecked());
        click(switchOf(open, "M0001"));
        assertEquals("已关闭", toast());
        click(open.findViewById(R.id.top_back_btn));
        // The back button must finish the list, so the next open builds a new instance instead of
        // reusing these views.
        assertTrue(open.isFinishing());
        assertFalse(switchOf(openSwitches(main), "M0001").isChecked());
    }

    @Test
    public void switchListSearchesByNameAndClears() throws Exception {
        Activity open = openSwitches(home());
        ((EditText) open.findViewById(R.id.et_search)).setText("星辰");
        click(open.findViewById(R.id.ll_search));
        // The Switch contributes no text, leaving an empty segment before the final separator.
        assertEquals("星辰科技有限公司|M0002||", texts(open, R.id.rl_list));
        click(open.findViewById(R.id.iv_delete));
        assertTrue(texts(open, R.id.rl_list).contains("好运来便利店|M0001|"));
    }

    @Test
    public void syncMarksUnsyncedSlips() throws Exception {
        Activity sign = open(home(), R.id.ll_tbqgd);
        assertTrue(texts(sign, R.id.rl_list).contains("好运来便利店|SN1004  2024-06-16 19:45:08|520.50|未同步|"));
        // top_right_tv syncs the slips. The toast reports the 2 that were synced, and afterwards
        // no row may still read 未同步.
        click(sign.findViewById(R.id.top_right_tv));
        assertEquals("同步成功，共2笔", toast());
        assertTrue(texts(sign, R.id.rl_list).contains("好运来便利店|SN1004  2024-06-16 19:45:08|520.50|已同步|"));
        assertFalse(texts(sign, R.id.rl_list).contains("未同步"));
    }
}
