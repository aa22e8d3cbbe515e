/*
 * Shared helpers for the merchant tests, built on ServerTestBase. A test usually calls fromHome,
 * which logs in, builds MainActivity, clicks a tile and hands the captured intent to next. click
 * and pick then drive the screen, while find, layout and text read it back. Every step that can
 * start a request is followed by waitForServer(), so later assertions see the loaded data.
 */
package com.melvino.hbpay.merchantmanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvino.hbpay.MainActivity;
import com.melvino.hbpay.R;
import com.melvino.hbpay.ServerTestBase;
import com.melvino.hbpay.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Logs A001 in, opens screens as the app does and clicks like a user. */
abstract class MerchantTestBase extends ServerTestBase {

    void login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitForServer();
        ((EditText) login.findViewById(R.id.agent_num)).setText("A001");
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        ((AppCompatCheckBox) login.findViewById(R.id.cb_service)).setChecked(true);
        click(login.findViewById(R.id.login));
        waitForServer();
    }

    /** Clicks a home tile and starts the screen it opens. */
    <T extends Activity> T fromHome(int tile, Class<T> screen) {
        login();
        // MainActivity is built directly, not from any intent LoginActivity might start.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForServer();
        click(main.findViewById(tile));
        return next(main, screen);
    }

    /** Starts the screen that from just opened. */
    <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so one click can feed only one
        // next(). A second call, or a click that started nothing, gives null and fails at
        // getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Passing the captured intent hands its extras, such as the chosen merchant, to the new
        // screen.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        waitForServer();
        return activity;
    }

    void click(View view) {
        view.performClick();
        // Idling the main looper runs the work the click posted, such as showing a dialog, before
        // the test looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the item with this text in the latest dialog (choosers, date picker). */
    void pick(String item) {
        // Fails with a NullPointerException if no dialog has been shown. The text must equal the
        // item's whole text.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item));
    }

    /** The first view under view that shows this text, or is of this class. */
    static View find(View view, Object what) {
        // The search is depth first and pre-order: a Class matches by instance, anything else by
        // exact text equality on a TextView, so "晨光" does not match "晨光文具".
        if (what instanceof Class ? ((Class<?>) what).isInstance(view)
                : view instanceof TextView && what.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof test in the loop condition means leaf views skip the loop and simply
        // yield null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), what);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lays a list out on a 1080x1920 screen so its rows exist. */
    static void layout(View list) {
        // Exact 1080x1920 specs give the list a fixed size, so only rows that fit get views and an
        // index past them returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    static String text(Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView. EditText is a TextView, so
        // typed values can be read this way too.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
