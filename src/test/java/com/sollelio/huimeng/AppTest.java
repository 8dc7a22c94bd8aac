package com.sollelio.huimeng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollelio.huimeng.util.ShareUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/**
 * Runs each test against a fresh stand-in server on this machine. The app's settings point at it
 * once per JVM (the app keeps one Retrofit client), so every test gets the same port back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The seeded promoter with a platform binding, and one without. */
    protected static final String BOUND_MOBILE = "13800000000";
    protected static final String UNBOUND_MOBILE = "13900000000";
    protected static final String PASSWORD = "123456";

    private static int port;
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(port);
        if (port == 0) {
            port = server.port();
            String host = "127.0.0.1:" + port;
            System.setProperty("hm.api.base", "http://" + host + "/api/");
            System.setProperty("hm.map.base", "http://" + host + "/ws/");
            System.setProperty("hm.upload.host", host);
        }
    }

    @After
    public void stopServer() {
        // ButterKnife turns clicks back on from a queued task: run it, or later tests lose their clicks.
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    /** Runs the main looper until the condition holds, letting the app's requests answer. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Lets pending requests answer when there is nothing visible to wait for. */
    protected static void settle() {
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper();
            sleep(20);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The next screen the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        ShadowLooper.idleMainLooper();
        View view = activity.findViewById(id);
        view.performClick();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** GET on the stand-in server, e.g. its staff routes or the last SMS code sent to a number. */
    protected JsonObject get(String pathAndQuery, String token) throws Exception {
        return call(pathAndQuery, null, token);
    }

    /** POST of a form on the stand-in server, as the app sends passwords. */
    protected JsonObject post(String path, String form, String token) throws Exception {
        return call(path, form, token);
    }

    private JsonObject call(String pathAndQuery, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + pathAndQuery).openConnection();
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    protected String smsCode(String mobile) throws Exception {
        return get("/standin/sms?mobile=" + mobile, null).get("data").getAsString();
    }

    /**
     * Logs in on the server as the app does and stores what LoginActivity stores, so a test can
     * open a screen behind the login.
     */
    protected String loginAs(String mobile) throws Exception {
        JsonObject reply = post("/api/common/login", "type=1&mobile=" + mobile + "&password="
                + com.sollelio.huimeng.util.MD5Util.md5Decode32(PASSWORD), null);
        String token = reply.get("token").getAsString();
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "token", token);
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "login_key", reply.get("login_key").getAsString());
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "username", mobile);
        if (reply.has("plat") && reply.get("plat").isJsonArray()) {
            ShareUtils.putString(RuntimeEnvironment.getApplication(), "oauthId",
                    reply.getAsJsonArray("plat").get(0).getAsJsonObject().get("plat_users_id").getAsString());
        }
        return token;
    }
}
