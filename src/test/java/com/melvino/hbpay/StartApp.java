/*
 * Runs the app once for manual inspection. It starts the stub server on the port that
 * URLManager.BASE_URL already names, finds the activity the manifest declares as launcher, and
 * launches it under Robolectric. After letting network answers arrive, it prints every visible
 * text in the window, and the server is stopped even if a step fails.
 */
package com.melvino.hbpay;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvino.hbpay.config.URLManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the stub server at URLManager.BASE_URL's default address, and the
 * manifest's launcher activity under Robolectric, printing the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Takes the port from the default BASE_URL, so the app's own addresses reach this server
        // without any change.
        StubServer server = StubServer.start(Uri.parse(URLManager.BASE_URL).getPort());
        try {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
            // Uses the first matching launcher activity; if the manifest declares none, get(0)
            // throws.
            Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher).setup().get();
            // About one second of real time, idling the main looper each round, so network answers
            // are handled before the texts are printed.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            System.out.println("== " + launcher.getSimpleName() + " (server " + URLManager.BASE_URL + ")");
            print(activity.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the view tree depth first and prints each non-empty text on its own line. A view that
     * is not VISIBLE is skipped together with all its children.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().toString();
            // An empty EditText with a hint prints the hint in brackets, so empty input fields
            // still show up in the output.
            if (text.isEmpty() && view instanceof EditText && textView.getHint() != null) {
                text = "[" + textView.getHint() + "]";
            }
            if (!text.isEmpty()) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
