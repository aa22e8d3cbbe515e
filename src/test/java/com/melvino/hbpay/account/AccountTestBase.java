package com.melvino.hbpay.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melvino.hbpay.MainActivity;
import com.melvino.hbpay.R;
import com.melvino.hbpay.ServerTestBase;
import com.melvino.hbpay.activity.LoginActivity;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the account tests: a real login, the next started screen, clicks, the server's data. */
abstract class AccountTestBase extends ServerTestBase {

    LoginActivity loginScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitForServer();
        return activity;
    }

    /** Types the agent and password, ticks the agreement and taps 登录. */
    LoginActivity login(String agent, String password) {
        LoginActivity activity = loginScreen();
        ((TextView) activity.findViewById(R.id.agent_num)).setText(agent);
        ((TextView) activity.findViewById(R.id.password)).setText(password);
        ((AppCompatCheckBox) activity.findViewById(R.id.cb_service)).setChecked(true);
        click(activity.findViewById(R.id.login));
        return activity;
    }

    /** Logs A001 in and opens the screen the login starts (MainActivity). */
    MainActivity main() throws Exception {
        return open(login("A001", "123456"));
    }

    /** The next screen started, skipping the system's permission screens. */
    Intent next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()) ? next() : intent;
    }

    /** Starts the screen that the last click asked for, as the system would. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T open(Activity from) throws Exception {
        Intent intent = next();
        T activity = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        waitForServer();
        return activity;
    }

    void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitForServer();
    }

    /** Clicks the first view under root showing this text. */
    boolean clickText(View root, String text) {
        if (root instanceof TextView && text.equals(text((TextView) root))) {
            click(root);
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String text(Activity activity, int id) {
        return text((TextView) activity.findViewById(id));
    }

    JsonObject data() throws Exception {
        Field field = StubServer.class.getDeclaredField("data");
        field.setAccessible(true);
        return (JsonObject) field.get(server);
    }
}
