/*
 * Drives the agent screens as a user would. Every click idles the main looper and then waits for
 * the server, so a helper returns only after the screen's reaction has run. follow builds the last
 * started intent into a real activity, which is how tests move from screen to screen, and open
 * adds a click before it and a class check after it. List rows are read from RecyclerViews after a
 * forced layout, and pick works the date picker dialog.
 */
package com.melvino.hbpay.agent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.melvino.hbpay.R;
import com.melvino.hbpay.ServerTestBase;
import com.melvino.hbpay.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers for driving the agent screens as a user: log in, follow the screen a click opens, read list rows,
 * pick a date in the TimePickerView.
 */
public abstract class AgentTestBase extends ServerTestBase {

    /** Logs in through LoginActivity and returns the screen the login opened (MainActivity on success). */
    protected Activity login(String agent) {
        // Every agent logs in with the same password, so tests vary only the agent number.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitForServer();
        ((EditText) login.findViewById(R.id.agent_num)).setText(agent);
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        ((AppCompatCheckBox) login.findViewById(R.id.cb_service)).setChecked(true);
        click(login, R.id.login);
        return follow(login);
    }

    protected void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitForServer();
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Starts the screen that activity started last, as the app would show it, and waits for its calls. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity activity) {
        Intent next;
        // getNextStartedActivity takes intents off one by one and intents without a component are
        // passed over. At least one intent with a component must be queued, or the loop ends on
        // null and throws.
        do { // skips the permission request that LoginActivity starts
            next = shadowOf(activity).getNextStartedActivity();
        } while (next.getComponent() == null);
        try {
            // The cast to T is not checked here; open compares the result with the expected class.
            Class<T> c = (Class<T>) Class.forName(next.getComponent().getClassName());
            // The started screen receives the original intent, so its extras reach it, and
            // waitForServer then lets its startup calls finish.
            T started = Robolectric.buildActivity(c, next).setup().get();
            waitForServer();
            return started;
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Clicks the view with id (a home tile, a menu row) and follows the screen it opens. */
    protected <T extends Activity> T open(Activity activity, int id, Class<T> expected) {
        click(activity, id);
        T started = follow(activity);
        assertEquals(expected, started.getClass());
        return started;
    }

    protected View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Without measure and layout on a 1080 x 1920 area the RecyclerView has no child views.
        // getChildAt counts laid-out children, so position only reaches rows that fit in that
        // height.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    protected int rows(Activity activity, int listId) {
        RecyclerView.Adapter adapter = ((RecyclerView) activity.findViewById(listId)).getAdapter();
        // A list without an adapter counts as zero rows.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected String text(Activity activity, int id) {
        // Reading through the decor view lets one finder serve both whole activities and single
        // list rows.
        return text(activity.getWindow().getDecorView(), id);
    }

    protected void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** Taps the date view, picks the day in the picker that opens and confirms it. */
    protected void pick(Activity activity, int id, int year, int month, int day) {
        click(activity, id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        ((DatePicker) find(content, DatePicker.class, null)).updateDate(year, month - 1, day);
        // The confirm button is matched by its text.
        click(find(content, Button.class, "确定"));
    }

    private View find(View view, Class<?> type, String text) {
        // When text is given, type must be a TextView kind, because the match casts to TextView.
        if (type.isInstance(view) && (text == null || ((TextView) view).getText().toString().equals(text))) {
            return view;
        }
        // The search is depth first and the first match wins. It never enters a DatePicker, so the
        // picker's inner views never match.
        if (view instanceof ViewGroup && !(view instanceof DatePicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
