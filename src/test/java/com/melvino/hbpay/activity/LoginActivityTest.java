/*
 * Checks login end to end against the test server. The helper fills the agent number and password,
 * ticks the service checkbox and clicks login. Each test then reads the activity that login
 * started, or the toast it showed.
 */
package com.melvino.hbpay.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.AppCompatCheckBox;
import android.widget.EditText;

import com.melvino.hbpay.MainActivity;
import com.melvino.hbpay.R;
import com.melvino.hbpay.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends ServerTestBase {

    private LoginActivity login(String agent, String password) {
        // waitForServer runs once after setup and again after the click, so startup work and the
        // login reply both finish before anything is read.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitForServer();
        ((EditText) activity.findViewById(R.id.agent_num)).setText(agent);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        ((AppCompatCheckBox) activity.findViewById(R.id.cb_service)).setChecked(true);
        activity.findViewById(R.id.login).performClick();
        // Idling the main looper runs the work the click posted before the server wait and the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        waitForServer();
        return activity;
    }

    @Test
    public void loginOpensMainActivity() {
        LoginActivity activity = login("A001", "123456");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity activity = login("A001", "wrong");
        // A rejected password starts no activity, and the toast carries the server's message.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("密码错误", toast());
    }

    @Test
    public void emptyAgentNumberIsNamed() {
        // The password is valid here, so the toast can only be about the empty agent number.
        LoginActivity activity = login("", "123456");
        assertEquals("请输入代理号", toast());
    }
}
