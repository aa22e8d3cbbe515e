/*
 * Tests the merchant list screen: the per-type totals and month groups it loads, opening a
 * merchant from a row, and the filter panel. The filter test applies each criterion alone through
 * assertFiltered, which confirms, checks the result and then resets before the next criterion. The
 * two tests enter from different home tiles, ll_business_manage and ll_shgl, so both must open
 * BusinessManageActivity.
 */
package com.melvino.hbpay.merchantmanage;

import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.melvino.hbpay.R;
import com.melvino.hbpay.activity.BusinessDetailActivity;
import com.melvino.hbpay.activity.BusinessManageActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

public class BusinessManageActivityTest extends MerchantTestBase {

    @Test
    public void listsMerchantsByMonthAndOpensOne() {
        BusinessManageActivity activity = fromHome(R.id.ll_business_manage, BusinessManageActivity.class);
        // The type totals add up to the whole: 3 聚合 + 1 普通 + 2 其他 = 6.
        assertEquals("全部：6", text(activity, R.id.tv_total));
        assertEquals("聚合：3", text(activity, R.id.tv_collect));
        assertEquals("普通：1", text(activity, R.id.tv_common));
        assertEquals("其他：2", text(activity, R.id.tv_other));
        ExpandableListView list = activity.findViewById(R.id.business_list);
        assertEquals(4, list.getExpandableListAdapter().getGroupCount());
        // Each group is a map whose "month" entry carries both the month and the count of
        // merchants in it.
        assertEquals("2024-06（3户）", ((Map<?, ?>) list.getExpandableListAdapter().getGroup(0)).get("month"));
        layout(list);
        // The list must be laid out before getChildAt can return row 5, the row that holds 好运来便利店
        // (M0001).
        View row = list.getChildAt(5);
        assertEquals("好运来便利店", text(row.findViewById(R.id.item_collect_name)));
        list.performItemClick(row, 5, 0);
        BusinessDetailActivity detail = next(activity, BusinessDetailActivity.class);
        assertEquals("M0001", text(detail, R.id.business_number));
    }

    @Test
    public void eachFilterNarrowsTheListAndResetClears() {
        BusinessManageActivity activity = fromHome(R.id.ll_shgl, BusinessManageActivity.class);
        click(activity.findViewById(R.id.smart_select));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_fl_down).getVisibility());
        click(activity.findViewById(R.id.busi_type));
        pick("聚合");
        assertFiltered(activity, "全部：3");
        click(activity.findViewById(R.id.tv_agent));
        waitForServer();
        View tree = activity.findViewById(R.id.tree_list);
        layout(tree);
        // The click goes to the parent of the matching label, because the tree row rather than its
        // text view handles the selection.
        click((View) find(tree, "李晓华").getParent());
        assertEquals("李晓华", text(activity, R.id.tv_agent));
        assertFiltered(activity, "全部：1");
        // The type chosen earlier is empty here, which shows that the previous reset cleared it
        // and that this total of 1 comes from the agent filter alone.
        assertEquals("", text(activity, R.id.busi_type));
        click(activity.findViewById(R.id.tv_data));
        ((DatePicker) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), DatePicker.class)).updateDate(2024, 5, 1);
        pick("确定");
        assertEquals("2024-06-01", text(activity, R.id.tv_data));
        assertFiltered(activity, "全部：3");
        ((EditText) activity.findViewById(R.id.busi_num)).setText("M0002");
        // Typed criteria are applied only on confirm: number M0002 and name 晨光 each narrow the
        // list to one merchant.
        assertFiltered(activity, "全部：1");
        ((EditText) activity.findViewById(R.id.busi_name)).setText("晨光");
        assertFiltered(activity, "全部：1");
    }

    /** Confirms, checks the panel closed and the total, then resets the filter. */
    private void assertFiltered(BusinessManageActivity activity, String total) {
        // Confirm must hide the panel and reload the list before the total is read.
        click(activity.findViewById(R.id.tv_confirm));
        waitForServer();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_fl_down).getVisibility());
        assertEquals(total, text(activity, R.id.tv_total));
        // top_right_btn followed by tv_reset clears the criteria, so the next assertion sees only
        // the next filter that is set.
        click(activity.findViewById(R.id.top_right_btn));
        click(activity.findViewById(R.id.tv_reset));
    }
}
