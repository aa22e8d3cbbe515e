/*
 * Base for server-backed Robolectric tests. Before each test it starts a stub server on a free
 * port and points the static URLManager.BASE_URL at it, and it stops the server after the test.
 * The helpers let the app's background HTTP answers reach the main looper before assertions run.
 */
package com.melvino.hbpay;

import android.app.Activity;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.melvino.hbpay.config.URLManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stub server on a free port for each test and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port, so tests don't collide on a fixed port.
        server = StubServer.start(0);
        // BASE_URL is static, so this overwrite holds for the whole test until another test or
        // test step changes it.
        URLManager.BASE_URL = "http://127.0.0.1:" + server.port() + "/hbpay/";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper until the server's answers have arrived and been handled. */
    protected void waitForServer() {
        // Runs forty rounds of idling the main looper and sleeping 25 ms, about one second of real
        // time, so callbacks posted from HTTP worker threads get run.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One more idle picks up callbacks posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types text into an IME-search field and presses search. */
    protected void search(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.setText(text);
        // Fires the field's editor-action listener as if search were pressed on the keyboard.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForServer();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(TextView view) {
        return view.getText().toString();
    }
}
