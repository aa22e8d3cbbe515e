/*
 * Test helpers that drive the app's screens under Robolectric as a user would, calling
 * waitForServer after each step. home() and open() both end in started(), which builds the screen
 * the last tap asked for, and click() is the tap that every other helper goes through. pick() and
 * row() find views by their shown text, and texts() flattens a view tree into a bar-joined string
 * for tests to compare.
 */
package com.melvino.hbpay.terminal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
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

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the terminal screens as a user: logs in as A001, taps home tiles, buttons and dialog items.
 */
public abstract class TerminalTestBase extends ServerTestBase {

    /** Logs in as A001 through LoginActivity and returns the home screen it opens. */
    protected Activity home() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitForServer();
        ((EditText) login.findViewById(R.id.agent_num)).setText("A001");
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        ((AppCompatCheckBox) login.findViewById(R.id.cb_service)).setChecked(true);
        click(login.findViewById(R.id.login));
        waitForServer();
        // Throws with the actual class name if the login tap started anything other than
        // MainActivity.
        return started(login, MainActivity.class.getName());
    }

    /** Taps view id of from and returns the screen that the tap starts, once its first answers arrived. */
    protected Activity open(Activity from, int id) throws Exception {
        click(from.findViewById(id));
        return started(from, null);
    }

    private Activity started(Activity from, String expected) throws Exception {
        // Robolectric returns and removes the oldest start intent not yet read, so each call
        // consumes one; if nothing was started, next is null and the following line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (expected != null && !expected.equals(next.getComponent().getClassName())) {
            throw new AssertionError(next.getComponent().getClassName());
        }
        // The screen is built with the intent itself, so its extras reach it, and setup() takes it
        // through create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        waitForServer();
        return activity;
    }

    protected void click(View view) {
        view.performClick();
        // Runs what the tap posted to the main looper before waiting on the server.
        shadowOf(Looper.getMainLooper()).idle();
        waitForServer();
    }

    /** Taps the item with this text in the dialog shown last (action sheet, confirm dialog). */
    protected void pick(String text) {
        // AlertView, TimePickerView and QMUIBottomSheet here all show a Dialog, so this reaches
        // them; if no view has the text, click gets a null view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(find(dialog.getWindow().getDecorView(), text));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown views under view (a list is laid out first), joined by "|". */
    protected static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof RecyclerView) {
            // Laid out first so that its rows exist as child views to read; rows beyond what fits
            // in 1080x1920 may be missing.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
        // Each shown TextView adds its text and one bar, so an empty one adds a lone bar: "未绑定||"
        // is a status followed by an empty text.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** The row of list id whose texts contain text. */
    protected static View row(Activity activity, int id, String text) {
        ViewGroup list = activity.findViewById(id);
        // Called only for its layout side effect, so the list has child rows to scan.
        texts(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // A substring test where the first matching row wins; gives null when no row matches.
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    protected static String texts(Activity activity, int id) {
        return texts(activity.findViewById(id));
    }
}
