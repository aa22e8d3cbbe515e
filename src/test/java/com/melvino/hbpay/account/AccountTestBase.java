/*
 * Screen-level helpers for the account tests, built on ServerTestBase. The helpers log in through
 * the real LoginActivity, follow each started Intent into a newly built activity, and click views
 * with the looper idled afterwards. They also reach into the stub server's data so a test can
 * change the answers before the screens ask for them. Most helpers call waitForServer, so network
 * answers are already handled when a helper returns.
 */
package com.melvino.hbpay.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melvino.hbpay.MainActivity;
import com.melvino.hbpay.R;
import com.melvino.hbpay.ServerTestBase;
import com.melvino.hbpay.activity.LoginActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

abstract class AccountTestBase extends ServerTestBase {

    LoginActivity loginScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitForServer();
        return activity;
    }

    /**
     * Fills both fields and ticks the agreement box before pressing login, so the login goes
     * through unless the credentials themselves fail.
     */
    LoginActivity login(String agent, String password) {
        LoginActivity activity = loginScreen();
        type(activity, R.id.agent_num, agent);
        type(activity, R.id.password, password);
        ((CheckBox) activity.findViewById(R.id.cb_service)).setChecked(true);
        click(activity, R.id.login);
        return activity;
    }

    /**
     * Logs in with the stub server's default account and opens the screen the login started.
     */
    MainActivity main() throws Exception {
        login("A001", "123456");
        return open();
    }

    /** The next screen started, skipping the system's permission screens. */
    Intent next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Permission prompts appear as started activities with this action; the method recurses
        // past them and returns null once no intent is left.
        return intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()) ? next() : intent;
    }

    String nextName() {
        Intent intent = next();
        // The greedy pattern strips everything up to the last dot, so
        // "com.melvino.hbpay.MainActivity" becomes "MainActivity".
        return intent == null ? null : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    @SuppressWarnings("unchecked")
    <T extends Activity> T open() throws Exception {
        Intent intent = next();
        // Builds the activity class named by the intent and passes the intent along, so the screen
        // sees its extras; it throws if nothing was started.
        T activity = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        waitForServer();
        return activity;
    }

    <T extends Activity> T open(Activity from, int id) throws Exception {
        click(from, id);
        return open();
    }

    void click(View view) {
        view.performClick();
        // Idles the looper once before the longer wait, so handlers posted by the click run before
        // the network answers are awaited.
        shadowOf(Looper.getMainLooper()).idle();
        waitForServer();
    }

    void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks the first view of the latest dialog showing this text. */
    void clickInDialog(String text) {
        ArrayList<View> views = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Throws if no view in the latest dialog shows the text.
        click(views.get(0));
    }

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    /**
     * Reads the stub server's private data field by reflection. It returns the server's own
     * object, so changes made to it alter later answers.
     */
    JsonObject data() throws Exception {
        Field field = StubServer.class.getDeclaredField("data");
        field.setAccessible(true);
        return (JsonObject) field.get(server);
    }
}
