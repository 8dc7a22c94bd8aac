/*
 * Runs the app from LunchActivity under Robolectric against a local StandInServer, feeding it a
 * script of user steps and printing each screen. A stack of activity controllers tracks which
 * screen is on top. open builds an activity and settle drives the main looper, following any
 * activity the app starts and dropping finished ones. run acts on the top screen, and print walks
 * its view tree and any showing dialog for visible texts.
 */
package com.sollelio.huimeng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.sollelio.huimeng.ui.activity.LunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;

import standin.server.StandInServer;

/**
 * The app's start under Robolectric (run by `mvn -q -Pstart test`): starts the stand-in server,
 * points the app's settings at it, launches LunchActivity with the project's own manifest,
 * resources and classes, and prints each screen it lands on. -Dstart.steps takes user steps
 * separated by ';': type:ID=TEXT, click:ID, row:LIST_ID=INDEX, back. The user allows every
 * permission the app asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Top of the stack is the screen steps act on; the bottom one is never popped.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        // Port comes from the standin.port system property, 8090 when unset.
        StandInServer server = StandInServer.start(Integer.getInteger("standin.port", 8090));
        String host = "127.0.0.1:" + server.port();
        // Set before any activity opens, so the app's settings pick up the local server.
        System.setProperty("hm.api.base", "http://" + host + "/api/");
        System.setProperty("hm.map.base", "http://" + host + "/ws/");
        System.setProperty("hm.upload.host", host);
        try {
            // the user allows every permission the app asks for
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
            open(new Intent(RuntimeEnvironment.getApplication(), LunchActivity.class));
            print();
            String steps = System.getProperty("start.steps", "");
            // Blank pieces are skipped, e.g. "type:phone=138;;click:login" runs two steps and
            // prints after each.
            for (String step : steps.split(";")) {
                if (!step.trim().isEmpty()) {
                    run(step.trim());
                    print();
                }
            }
        } finally {
            // The server stops even when a step throws.
            server.stop();
        }
    }

    private void open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume before it becomes the top
        // screen.
        screens.push(Robolectric.buildActivity(type, intent).setup());
        settle();
    }

    /** Lets the app's background work answer, then follows the screens it started or finished. */
    private void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Forty rounds of 25 ms give background requests about a second to answer; each started
        // activity is opened, and that opening settles again in turn.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
            }
        }
        // Finished screens are dropped from the top until an unfinished one or the last one
        // remains.
        while (screens.size() > 1 && screens.peek().get().isFinishing()) {
            screens.pop();
        }
    }

    private void run(String step) throws Exception {
        System.out.println("> " + step);
        Activity activity = screens.peek().get();
        if (step.equals("back")) {
            activity.onBackPressed();
        } else if (step.startsWith("type:")) {
            // Splitting at the first '=' only lets the typed text itself contain '='.
            String[] idAndText = step.substring(5).split("=", 2);
            ((TextView) find(activity, idAndText[0])).setText(idAndText[1]);
        } else if (step.startsWith("click:")) {
            find(activity, step.substring(6)).performClick();
        } else if (step.startsWith("row:")) {
            // INDEX is the child position inside the list view group, so only rows that exist as
            // children can be clicked.
            String[] listAndRow = step.substring(4).split("=", 2);
            ((ViewGroup) find(activity, listAndRow[0])).getChildAt(Integer.parseInt(listAndRow[1])).performClick();
        }
        settle();
    }

    private View find(Activity activity, String idName) {
        // "android:button1" names a framework id, such as a dialog's OK button
        String[] packageAndName = idName.contains(":") ? idName.split(":", 2) : new String[]{activity.getPackageName(), idName};
        // With no package prefix the app's own package is used.
        int id = activity.getResources().getIdentifier(packageAndName[1], "id", packageAndName[0]);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is searched first, so its view wins over an activity view with the same
        // id.
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (view == null) {
            view = activity.findViewById(id);
        }
        if (view == null) {
            // Fails the run with the screen name when neither the dialog nor the activity has the
            // view.
            throw new IllegalArgumentException("no view " + idName + " on " + activity.getClass().getSimpleName());
        }
        return view;
    }

    private void print() {
        Activity activity = screens.peek().get();
        System.out.println("== Screen: " + activity.getClass().getSimpleName());
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            texts.append("   [dialog]\n");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        System.out.print(texts);
        // The latest toast is printed after every step, even if an earlier step showed it.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("   [toast] " + ShadowToast.getTextOfLatestToast());
        }
    }

    private void collect(View view, StringBuilder out) {
        // A hidden or gone view is skipped together with its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint, so empty input fields still show what they ask
            // for.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                String id = "";
                try {
                    if (view.getId() != View.NO_ID) {
                        id = view.getResources().getResourceEntryName(view.getId());
                    }
                } catch (RuntimeException noName) {
                    // an id with no name in the app's resources
                }
                // Each line reads as "id: text", with " [edit]" after the id for input fields and
                // a blank id when the view has none.
                out.append("   ").append(id).append(view instanceof EditText ? " [edit]" : "")
                        .append(": ").append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
