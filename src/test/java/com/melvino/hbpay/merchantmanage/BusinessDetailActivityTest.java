/*
 * Drives BusinessDetailActivity the way a user reaches it, from the merchant list, and checks what
 * it shows and what its save buttons persist. Every test enters through open(row), which clicks a
 * list row and then starts the detail screen from the intent that the click fired. Each section is
 * committed by save(), which expects the toast 修改成功. Persistence is proved by reopen(), which
 * builds a fresh activity from the same intent, so the asserted values must be loaded again rather
 * than left over in the old views.
 */
package com.melvino.hbpay.merchantmanage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.melvino.hbpay.R;
import com.melvino.hbpay.activity.BusinessDetailActivity;
import com.melvino.hbpay.activity.BusinessManageActivity;
import com.melvino.hbpay.activity.ProvinceListActivity;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BusinessDetailActivityTest extends MerchantTestBase {

    /** Opens the merchant at this row of 商户管理 (1: M0005 collect, 5: M0001 personal). */
    private BusinessDetailActivity open(int row) {
        BusinessManageActivity manage = fromHome(R.id.ll_business_manage, BusinessManageActivity.class);
        ExpandableListView list = manage.findViewById(R.id.business_list);
        // Without a measure and layout pass the list has no row views, so getChildAt(row) would
        // return null and the click below would have nothing to act on.
        layout(list);
        list.performItemClick(list.getChildAt(row), row, 0);
        // next() fails unless the click really started BusinessDetailActivity, and it reuses that
        // intent, so the merchant chosen by the row reaches the detail screen.
        return next(manage, BusinessDetailActivity.class);
    }

    private BusinessDetailActivity reopen(BusinessDetailActivity detail) {
        // Reusing the first activity's intent makes the new instance load the same merchant, and
        // setup() takes it through create, start and resume like a normal launch.
        BusinessDetailActivity again = Robolectric.buildActivity(BusinessDetailActivity.class, detail.getIntent()).setup().get();
        waitForServer();
        return again;
    }

    private void save(Activity activity, int id) {
        click(activity.findViewById(id));
        waitForServer();
        // A validation toast in place of the success text fails the test here, so each section
        // must pass the screen's own checks before it is saved.
        assertEquals("修改成功", toast());
    }

    @Test
    public void cardMerchantShowsInfoAndTerminals() {
        BusinessDetailActivity detail = open(5);
        assertEquals("好运来便利店", text(detail, R.id.business_name));
        assertEquals("6222020200000000011", text(detail, R.id.card_number));
        assertEquals("0.55", text(detail, R.id.tv_jjk));
        ((ViewPager) detail.findViewById(R.id.stock_pager)).setCurrentItem(1);
        // Page 1 of stock_pager holds agent_list, and its item count is read only after this wait.
        waitForServer();
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.agent_list)).getAdapter().getItemCount());
    }

    @Test
    public void cardMerchantSavesEachSection() {
        BusinessDetailActivity detail = open(5);
        // The card fields start read-only. The same card_set button first unlocks them and,
        // clicked again inside save(), commits them: one click to edit, a second to save.
        assertTrue(!detail.findViewById(R.id.card_number).isEnabled());
        click(detail.findViewById(R.id.card_set));
        ((EditText) detail.findViewById(R.id.card_number)).setText("6222000000000000099");
        click(detail.findViewById(R.id.tv_province));
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(ProvinceListActivity.class.getName(), started.intent.getComponent().getClassName());
        // ProvinceListActivity is never run. Its reply is injected directly, with province and
        // city extras, as if it had returned RESULT_OK.
        shadowOf(detail).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("province", "河北省").putExtra("city", "保定市"));
        click(detail.findViewById(R.id.tv_head_bank));
        pick("招商银行");
        save(detail, R.id.card_set);
        // The settlement (sd_set) and mobile (mobile_set) sections follow the same unlock, edit,
        // save pattern as the card section.
        click(detail.findViewById(R.id.sd_set));
        click(detail.findViewById(R.id.tv_jjk));
        pick("0.60");
        ((EditText) detail.findViewById(R.id.et_use_cost)).setText("5");
        save(detail, R.id.sd_set);
        click(detail.findViewById(R.id.mobile_set));
        click(detail.findViewById(R.id.alipay));
        pick("0.45");
        save(detail, R.id.mobile_set);

        BusinessDetailActivity again = reopen(detail);
        assertEquals("6222000000000000099", text(again, R.id.card_number));
        // Joining three views with spaces lets one assertion cover the province, the city and the
        // head bank together.
        assertEquals("河北省 保定市 招商银行", text(again, R.id.tv_province) + " " + text(again, R.id.tv_city) + " " + text(again, R.id.tv_head_bank));
        assertEquals("0.60 5 0.45", text(again, R.id.tv_jjk) + " " + text(again, R.id.et_use_cost) + " " + text(again, R.id.alipay));
    }

    @Test
    public void collectMerchantSavesInfoCardAndLicence() {
        BusinessDetailActivity detail = open(1);
        assertEquals("晨光文具", text(detail, R.id.et_short_name));
        ((EditText) detail.findViewById(R.id.et_short_name)).setText("晨光文具二店");
        click(detail.findViewById(R.id.select_business_area));
        pick("广东省 广州市 天河区");
        click(detail.findViewById(R.id.valid_jieshu));
        ((DatePicker) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), DatePicker.class)).updateDate(2045, 0, 1);
        // Confirms the date dialog. Its text is matched exactly by pick().
        pick("确定");
        // iv_person_save commits the short name, the area and the validity date. The bank card
        // fields are saved separately, by iv_card_save.
        save(detail, R.id.iv_person_save);
        ((EditText) detail.findViewById(R.id.et_bank_card_number)).setText("6228480000000000099");
        click(detail.findViewById(R.id.tv_branch_bank));
        pick("城东支行");
        save(detail, R.id.iv_card_save);
        click(detail.findViewById(R.id.iv_upload_business));
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        // The licence image comes from a system picker, which is checked only by its action and
        // never launched.
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/1");
        // The shadow content resolver serves these three bytes for the URI, so the activity has
        // something to read when the picked photo comes back.
        shadowOf(detail.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(detail).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(photo));
        // The upload has no save button. Receiving the result is enough to send it, and the
        // success toast is checked directly afterwards.
        waitForServer();
        assertEquals("修改成功", toast());

        BusinessDetailActivity again = reopen(detail);
        assertEquals("晨光文具二店", text(again, R.id.et_short_name));
        assertEquals("广东省 广州市 天河区 2045-01-01", text(again, R.id.select_business_area) + " " + text(again, R.id.valid_jieshu));
        assertEquals("6228480000000000099 城东支行", text(again, R.id.et_bank_card_number) + " " + text(again, R.id.tv_branch_bank));
        // Only the presence of a drawable is checked, not its content.
        assertNotNull(((ImageView) again.findViewById(R.id.iv_upload_business)).getDrawable());
    }

    @Test
    public void emptyFieldIsNamedAndNotSaved() {
        BusinessDetailActivity detail = open(1);
        ((EditText) detail.findViewById(R.id.et_area_detail)).setText("");
        click(detail.findViewById(R.id.iv_person_save));
        waitForServer();
        assertEquals("请输入详细地址", toast());
        // The reopened screen still shows the earlier address, which proves that nothing was sent.
        // The "" + turns the Editable into a String for the comparison.
        assertEquals("朝阳南大街9号", "" + reopen(detail).<EditText>findViewById(R.id.et_area_detail).getText());
    }
}
