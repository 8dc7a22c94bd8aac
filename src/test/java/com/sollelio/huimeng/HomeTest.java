/*
 * Exercises the home and promotion screens under Robolectric against the local server: the version
 * check and APK download, dashboard figures, opening the promotion web page from a simulated GPS
 * fix, applying for or binding a platform promotion account, the ad platform lists, performance
 * records, and the about and FAQ screens. Several tests restart the server, or put another server,
 * on the same port to change its answers, because the app's settings point at that port once per
 * JVM. Location comes from the LocationManager shadow. Rows and the date picker are driven by
 * laying out and clicking real views. The next, waitForNext and waitForStarted helpers consume
 * recorded intents, skipping screens started before the one sought.
 */
package com.sollelio.huimeng;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.sollelio.huimeng.api.ApiContant;
import com.sollelio.huimeng.ui.activity.AboutUsActivity;
import com.sollelio.huimeng.ui.activity.AdSubpageActivity;
import com.sollelio.huimeng.ui.activity.ApplyPromotionActivity;
import com.sollelio.huimeng.ui.activity.CommonProblemActivity;
import com.sollelio.huimeng.ui.activity.HotelManageActivity;
import com.sollelio.huimeng.ui.activity.PerformanceActivity;
import com.sollelio.huimeng.ui.activity.PromotionBindingActivity;
import com.sollelio.huimeng.ui.activity.RecommendAdActivity;
import com.sollelio.huimeng.ui.activity.WebViewActivity;
import com.sollelio.huimeng.ui.widge.AdDialog;
import com.sollelio.huimeng.util.MD5Util;
import com.sollelio.huimeng.util.ShareUtils;
import com.sollelio.huimeng.util.version.AppUtils;
import com.sollelio.huimeng.util.version.SDCardUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import standin.server.StandInServer;

public class HomeTest extends AppTest {

    // ---- update check ----

    @Test
    public void newerServerVersionOffersUpdateAndDownloadsIt() throws Exception {
        // The server announces the installed version code plus one; with code 1, for example, it
        // announces 2, and the dialog shows 1.0.2.
        int next = AppUtils.getVerCode(RuntimeEnvironment.getApplication()) + 1;
        serverHoldsVersion(next);
        loginAs(BOUND_MOBILE);
        // Storage write permission is granted up front so the download can write to storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        start(MainActivity.class);
        // The dialog is checked right after start, because start has already settled the looper.
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertTrue(dialogText(update, R.id.tv_versionupdate_content).contains("1.0." + next));

        update.findViewById(R.id.btn_update_id_ok).performClick();
        // Expected file name: quma_<code>_1.0.<code>.apk under the SD card's quma/apk folder, for
        // example quma_2_1.0.2.apk for code 2.
        File apk = new File(SDCardUtils.getSDCardPath() + "/quma/apk/quma_" + next + "_1.0." + next + ".apk");
        // Installing shows up as a started ACTION_VIEW intent with the APK MIME type;
        // waitForStarted skips other started screens.
        Intent install = waitForStarted(Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file on disk must equal what the server serves at /files/apk/app-<code>.apk.
        try (InputStream in = new URL(server("/files/apk/app-" + next + ".apk")).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
    }

    @Test
    public void sameServerVersionShowsNoUpdate() throws Exception {
        serverHoldsVersion(AppUtils.getVerCode(RuntimeEnvironment.getApplication()));
        loginAs(BOUND_MOBILE);
        MainActivity main = start(MainActivity.class);
        // Today's points appear once the home requests have answered; only after that does the
        // missing dialog show anything.
        waitFor(() -> !text(main, R.id.main_t_point_text).isEmpty());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The test passes when no dialog was ever created or when the latest one is not showing.
        assertTrue(dialog == null || !dialog.isShowing());
    }

    // ---- dashboard ----

    @Test
    public void homeShowsBannerAndPointsFromServer() throws Exception {
        String token = loginAs(BOUND_MOBILE);
        MainActivity main = start(MainActivity.class);
        // The same day figures are read from the server, to compare against the screen.
        JsonObject day = get("/api/promoter/day", token).getAsJsonObject("info");
        waitFor(() -> text(main, R.id.main_t_point_text).equals(day.get("today").getAsString()));
        assertEquals(day.get("yesterday").getAsString(), text(main, R.id.main_y_point_text));
        // The banner's first child is its ViewPager, and its page count must equal the server's
        // image count.
        ViewPager pages = (ViewPager) ((ViewGroup) main.findViewById(R.id.main_banner)).getChildAt(0);
        assertEquals(day.getAsJsonArray("images").size(), pages.getAdapter().getCount());
    }

    // ---- promotion page for my location ----

    @Test
    public void promotionTileOpensPageForMyPosition() throws Exception {
        loginAs(BOUND_MOBILE);
        // Location is granted, so the tile goes straight to locating.
        grantLocation();
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.push_manager);
        // The simulated fix at 39.9087, 116.3975 arrives as string extras with four decimals.
        Intent page = locateAndWaitForPage();
        assertEquals("39.9087", page.getStringExtra("lat"));
        assertEquals("116.3975", page.getStringExtra("lng"));

        // Starting the recorded intent loads the page, and the shadow WebView records the last URL
        // loaded.
        WebViewActivity web = start(WebViewActivity.class, page);
        Uri loaded = Uri.parse(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The URL is ApiContant.webUrl with a query carrying lat, lng and an empty city.
        assertTrue(loaded.toString().startsWith(ApiContant.webUrl + "?"));
        assertEquals("39.9087", loaded.getQueryParameter("lat"));
        assertEquals("116.3975", loaded.getQueryParameter("lng"));
        assertEquals("", loaded.getQueryParameter("city"));
    }

    @Test
    public void promotionTileAsksForLocationAndLooksUpAnUnstoredBinding() throws Exception {
        loginAs(BOUND_MOBILE);
        // Clearing the stored oauthId makes the tile look the binding up from the server, which
        // stores 100001 again.
        ShareUtils.putString(RuntimeEnvironment.getApplication(), "oauthId", "");
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.push_manager);
        waitFor(() -> "100001".equals(ShareUtils.getString(main, "oauthId", "")));
        // Without a location grant, the tile requests permission with code 999.
        assertEquals(999, shadowOf(main).getLastRequestedPermission().requestCode);
        // A denial is fed straight into the callback, and the app answers with its permanently
        // denied toast.
        main.onRequestPermissionsResult(999, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("您已永久拒绝了定位权限，请开启权限", lastToast());

        // After the grant, the same tile goes on to locate.
        grantLocation();
        tap(main, R.id.push_manager);
        assertEquals("39.9087", locateAndWaitForPage().getStringExtra("lat"));
    }

    @Test
    public void leavingHomeBeforeAFixStopsLocating() throws Exception {
        loginAs(BOUND_MOBILE);
        grantLocation();
        // The controller is built by hand so the activity can be torn down mid-test.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        tap(home.get(), R.id.push_manager);
        // The screen is destroyed before any fix arrives, so the fix delivered afterwards must not
        // start the web page.
        home.pause().stop().destroy();
        locate();
        settle();
        // next scans every intent recorded so far, so a web page started at any point would be
        // found.
        assertNull(next(WebViewActivity.class));
    }

    // ---- apply for / bind a promotion account ----

    @Test
    public void unboundUserAppliesForPromotionAccount() throws Exception {
        String token = loginAs(UNBOUND_MOBILE);
        // Tapping the tile as the unbound user leads to the application screen.
        ApplyPromotionActivity apply = start(ApplyPromotionActivity.class, promotionTileLeadsTo(ApplyPromotionActivity.class));
        assertEquals("我已阅读并同意《星推推广协议》", text(apply, R.id.tvProtocol));
        fillApplication(apply, "13700000001");
        // Ticks the protocol box, which fillApplication leaves unchecked.
        tap(apply, R.id.promotion_choose);
        tap(apply, R.id.tvApply);
        waitFor(apply::isFinishing);
        assertEquals("申请成功", lastToast());
        // is_exits becomes 1 once the application is stored.
        assertEquals(1, get("/api/common/check_qm_user_is_exits", token).getAsJsonObject("data").get("is_exits").getAsInt());
    }

    @Test
    public void applicationNeedsProtocolAndShowsServerRefusal() throws Exception {
        String token = loginAs(UNBOUND_MOBILE);
        // The screen is opened directly with the extras the tile would pass.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyPromotionActivity.class)
                .putExtra("platId", "1").putExtra("platName", "星推");
        ApplyPromotionActivity apply = start(ApplyPromotionActivity.class, intent);
        // BOUND_MOBILE already has a promotion account, which the server refuses once the protocol
        // is accepted.
        fillApplication(apply, BOUND_MOBILE);
        tap(apply, R.id.tvApply);
        // The unchecked protocol stops the application on the client.
        assertEquals("请阅读并同意推广协议", lastToast());
        // settle gives any stray request time to land before is_exits is checked to still be 0.
        settle();
        assertEquals(0, get("/api/common/check_qm_user_is_exits", token).getAsJsonObject("data").get("is_exits").getAsInt());

        tap(apply, R.id.promotion_choose);
        tap(apply, R.id.tvApply);
        waitFor(() -> "该手机号已申请过推广账号".equals(lastToast()));
        assertFalse(apply.isFinishing());
    }

    @Test
    public void applicationAnsweredByAnErrorPageReportsTheNetwork() throws Exception {
        loginAs(UNBOUND_MOBILE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyPromotionActivity.class)
                .putExtra("platId", "1").putExtra("platName", "星推");
        ApplyPromotionActivity apply = start(ApplyPromotionActivity.class, intent);
        fillApplication(apply, "13700000001");
        tap(apply, R.id.promotion_choose);
        // The port is kept because the app's base URL is fixed to it for the whole JVM.
        int port = server.port();
        server.stop();
        // A plain HttpServer on the same port answers every path with a 502 HTML page instead of
        // the JSON the app expects.
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        gateway.createContext("/", ex -> {
            byte[] page = "<html><body>502 Bad Gateway</body></html>".getBytes();
            ex.getResponseHeaders().set("Content-Type", "text/html");
            ex.sendResponseHeaders(502, page.length);
            ex.getResponseBody().write(page);
            ex.close();
        });
        gateway.start();
        try {
            tap(apply, R.id.tvApply);
            // The app reports this reply with its network error toast.
            waitFor(() -> "网络异常，请检查网络".equals(lastToast()));
        } finally {
            gateway.stop(0);
            // A server is restored on the port even if the wait times out, so AppTest.stopServer
            // has one to stop.
            server = StandInServer.start(port);
        }
    }

    @Test
    public void existingPromotionAccountIsBoundAndReported() throws Exception {
        // First creates a promotion account for 13700000002 with code QM0002, so the binding has
        // an existing account to match.
        String token = loginAs(UNBOUND_MOBILE);
        get("/api/common/apply_promoter?plat_id=1&user_name=wang&mobile=13700000002&birth=1990-01-01&ck_code=QM0002", token);
        PromotionBindingActivity bind = start(PromotionBindingActivity.class, promotionTileLeadsTo(PromotionBindingActivity.class));
        assertEquals("请按提示输入你在星推的推广信息", text(bind, R.id.tvHint));
        type(bind, R.id.bind_name, "王五");
        type(bind, R.id.bind_pushCode, "QM0002");
        type(bind, R.id.bind_phone, "13700000002");
        tap(bind, R.id.bind_phoneBtn);
        waitFor(() -> "发送成功".equals(lastToast()));
        // The code the server last sent to that mobile.
        type(bind, R.id.bindVerCode, smsCode("13700000002"));
        tap(bind, R.id.bind_now);
        waitFor(bind::isFinishing);
        assertEquals("绑定成功", lastToast());

        // The binding the screen made is the one the login reply now lists first.
        JsonObject plat = get("/api/common/check_bind_platform?plat_id=1", token).getAsJsonObject("plat_form");
        JsonObject login = post("/api/common/login", "type=1&mobile=" + UNBOUND_MOBILE + "&password="
                + MD5Util.md5Decode32(PASSWORD), null);
        assertEquals(plat.get("plat_users_id"), login.getAsJsonArray("plat").get(0).getAsJsonObject().get("plat_users_id"));
    }

    @Test
    public void bindingRefusesWrongPushCodeAndWrongSmsCode() throws Exception {
        String token = loginAs(UNBOUND_MOBILE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionBindingActivity.class)
                .putExtra("platId", "1").putExtra("platName", "星推");
        PromotionBindingActivity bind = start(PromotionBindingActivity.class, intent);
        type(bind, R.id.bind_name, "张三");
        // A push code that does not match the mobile is refused at the code-request step.
        type(bind, R.id.bind_pushCode, "WRONG");
        type(bind, R.id.bind_phone, BOUND_MOBILE);
        tap(bind, R.id.bind_phoneBtn);
        waitFor(() -> "推广码与手机号不匹配".equals(lastToast()));

        // HM000001 is BOUND_MOBILE's own push code, so the request succeeds.
        type(bind, R.id.bind_pushCode, "HM000001");
        tap(bind, R.id.bind_phoneBtn);
        waitFor(() -> "发送成功".equals(lastToast()));
        // Appending a digit makes the code wrong for certain.
        type(bind, R.id.bindVerCode, smsCode(BOUND_MOBILE) + "9");
        tap(bind, R.id.bind_now);
        waitFor(() -> "验证码错误或已过期".equals(lastToast()));
        assertFalse(bind.isFinishing());
        // A reply without plat_form means no binding was stored.
        assertFalse(get("/api/common/check_bind_platform?plat_id=1", token).has("plat_form"));
    }

    // ---- ad platforms ----

    @Test
    public void recommendedAdsOpenPlatformDetailsAndJoin() throws Exception {
        loginAs(BOUND_MOBILE);
        // recommend("1") opens the screen titled for recommended ads; "2" opens promotion
        // management.
        RecommendAdActivity ads = start(RecommendAdActivity.class, recommend("1"));
        assertEquals("推荐广告", text(ads, R.id.recommend_title));
        RecyclerView list = ads.findViewById(R.id.ad_recycler);
        // The adapter is present only after the list has loaded, so rows are read after that.
        waitFor(() -> list.getAdapter() != null);
        assertEquals("星推", rowText(list, 0, R.id.ad_name));
        row(list, 0).performClick();
        Intent details = nextStarted();
        assertEquals(AdSubpageActivity.class.getName(), details.getComponent().getClassName());
        // Tapping a row stores its platform id as plat_user_id.
        assertEquals("1", ShareUtils.getString(ads, "plat_user_id", ""));

        AdSubpageActivity page = start(AdSubpageActivity.class, details);
        assertEquals("星推", text(page, R.id.subpage_title));
        waitFor(() -> text(page, R.id.subpage_brief).equals("扫码推广，按有效用户结算"));
        assertEquals("酒店推广", rowText(page.findViewById(R.id.subpage_recycler), 0, R.id.item_subpage_text));
        // Joining as the bound user leads to the hotel management screen.
        tap(page, R.id.subpage_join);
        waitFor(() -> next(HotelManageActivity.class) != null);
    }

    @Test
    public void joiningAPlatformWithoutBindingSaysSo() throws Exception {
        loginAs(UNBOUND_MOBILE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdSubpageActivity.class)
                .putExtra("plat_id", "1").putExtra("plat_name", "星推");
        AdSubpageActivity page = start(AdSubpageActivity.class, intent);
        tap(page, R.id.subpage_join);
        waitFor(() -> "您还未绑定星推的推广账号".equals(lastToast()));
        // Without a binding, no screen starts and no oauthId is written.
        assertNull(nextStarted());
        assertEquals("", ShareUtils.getString(page, "oauthId", ""));
    }

    @Test
    public void promotionManagementModeOpensPageForMyPosition() throws Exception {
        loginAs(BOUND_MOBILE);
        grantLocation();
        // Mode 2 lists three entries; tapping the first locates the device and opens the page.
        RecommendAdActivity ads = start(RecommendAdActivity.class, recommend("2"));
        assertEquals("推广管理", text(ads, R.id.recommend_title));
        RecyclerView list = ads.findViewById(R.id.ad_recycler);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        assertEquals("39.9087", locateAndWaitForPage().getStringExtra("lat"));
    }

    @Test
    public void leavingPromotionManagementBeforeAFixStopsLocating() throws Exception {
        loginAs(BOUND_MOBILE);
        grantLocation();
        ActivityController<RecommendAdActivity> ads = Robolectric.buildActivity(RecommendAdActivity.class, recommend("2")).setup();
        RecyclerView list = ads.get().findViewById(R.id.ad_recycler);
        waitFor(() -> list.getAdapter() != null);
        row(list, 0).performClick();
        // Torn down before the fix arrives, just as in leavingHomeBeforeAFixStopsLocating.
        ads.pause().stop().destroy();
        locate();
        settle();
        assertNull(next(WebViewActivity.class));
    }

    @Test
    public void adDialogLeadsToBindingOrApplication() {
        // AdDialog is an activity, so it is started like a screen; both of its buttons forward the
        // platId and platName extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdDialog.class)
                .putExtra("platId", "2").putExtra("platName", "惠享");
        AdDialog have = start(AdDialog.class, intent);
        tap(have, R.id.ad_dialog_have);
        Intent bind = nextStarted();
        assertEquals(PromotionBindingActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("2", bind.getStringExtra("platId"));
        // The have button starts the binding screen and closes the dialog.
        assertTrue(have.isFinishing());

        // A second instance is started from the same intent, because the first one has finished.
        AdDialog haveNot = start(AdDialog.class, intent);
        tap(haveNot, R.id.ad_dialog_haven);
        Intent apply = nextStarted();
        assertEquals(ApplyPromotionActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("惠享", apply.getStringExtra("platName"));
    }

    // ---- performance ----

    @Test
    public void performanceShowsTotalsAndDailyRecords() throws Exception {
        String token = loginAs(BOUND_MOBILE);
        // The first entry of the all-achievement list gives the expected total.
        JsonObject total = get("/api/common/all_achievement", token).getAsJsonArray("list").get(0).getAsJsonObject();
        PerformanceActivity perf = start(PerformanceActivity.class);
        RecyclerView list = perf.findViewById(R.id.performance_recycler);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("星推", rowText(list, 0, R.id.item_per_name));
        // The price cell shows the double as Java string concatenation prints it, for example
        // 208.5 rather than 208.50.
        assertEquals(total.get("money").getAsDouble() + "", rowText(list, 0, R.id.item_per_price));

        // Tapping a total expands its row and loads its daily records into a nested RecyclerView.
        row(list, 0).performClick();
        RecyclerView days = row(list, 0).findViewById(R.id.item_per_recycler);
        waitFor(() -> days.getAdapter() != null);
        // The default range holds seven daily records; the first is dated today, with its amount
        // shown as ￥ and two decimals.
        assertEquals(7, days.getAdapter().getItemCount());
        assertEquals(day(0), rowText(days, 0, R.id.per_item_date));
        assertEquals("￥120.50", rowText(days, 0, R.id.per_item_price));

        tap(perf, R.id.performance_search);
        // Search opens the date picker, and picking yesterday narrows the range to that day.
        pickDate(day(-1));
        // Tapping the row again reloads its days for the picked date, and the list shrinks to
        // yesterday's single record.
        row(list, 0).performClick();
        waitFor(() -> days.getAdapter().getItemCount() == 1);
        assertEquals(day(-1), rowText(days, 0, R.id.per_item_date));
        assertEquals("￥88.00", rowText(days, 0, R.id.per_item_price));
    }

    // ---- about us, FAQ ----

    @Test
    public void aboutUsShowsServerEntriesAndOpensFaq() throws Exception {
        loginAs(BOUND_MOBILE);
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.about_us);
        // next skips other started screens to find the about screen's intent.
        AboutUsActivity about = start(AboutUsActivity.class, next(AboutUsActivity.class));
        RecyclerView list = about.findViewById(R.id.about_recycler);
        waitFor(() -> list.getAdapter() != null);
        // The server lists two entries, and the second is the contact entry.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("联系我们", rowText(list, 1, R.id.item_about_title));
        assertTrue(rowText(list, 1, R.id.item_about_content).startsWith("客服电话"));
        tap(about, R.id.about_problem);
        assertNotNull(next(CommonProblemActivity.class));
    }

    @Test
    public void faqShowsCategoriesAndExpandsAnswers() throws Exception {
        loginAs(BOUND_MOBILE);
        CommonProblemActivity faq = start(CommonProblemActivity.class);
        RecyclerView types = faq.findViewById(R.id.problem_type_Recycler);
        waitFor(() -> types.getAdapter() != null);
        // Tapping category 1 fills the question list with its questions.
        assertEquals("酒店推广", rowText(types, 1, R.id.problem_type_tv));
        row(types, 1).performClick();
        RecyclerView questions = faq.findViewById(R.id.problem_Recycler);
        assertEquals("审核未通过怎么办？", rowText(questions, 1, R.id.item_problem_question));
        // Answers start collapsed.
        assertEquals(View.GONE, row(questions, 1).findViewById(R.id.item_problem_answer).getVisibility());
        row(questions, 1).performClick();
        TextView answer = row(questions, 1).findViewById(R.id.item_problem_answer);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("按审核备注修改资料后重新提交。", answer.getText().toString().trim());
        // Expanding the second question leaves the first collapsed.
        assertEquals(View.GONE, row(questions, 0).findViewById(R.id.item_problem_answer).getVisibility());
    }

    // ---- helpers ----

    /** Lets ButterKnife's click guard re-arm before the next test (its reset is a posted runnable). */
    @After
    public void idleAfterLastTap() {
        ShadowLooper.idleMainLooper();
    }

    /** A user's tap: lets ButterKnife's one-click-per-frame guard reset first. */
    private static void tap(Activity activity, int id) {
        ShadowLooper.idleMainLooper();
        click(activity, id);
    }

    /**
     * Restarts the server on the same port with standin.version set, so it reports that version
     * code; the property is cleared even if start fails, so later restarts do not inherit it.
     */
    private void serverHoldsVersion(int version) throws Exception {
        int port = server.port();
        server.stop();
        System.setProperty("standin.version", String.valueOf(version));
        try {
            server = StandInServer.start(port);
        } finally {
            System.clearProperty("standin.version");
        }
    }

    /**
     * Absolute URL for a path on the current server.
     */
    private String server(String path) {
        return "http://127.0.0.1:" + server.port() + path;
    }

    /** Taps the home promotion tile as a user without a binding and returns the screen it opens. */
    private Intent promotionTileLeadsTo(Class<? extends Activity> screen) {
        MainActivity main = start(MainActivity.class);
        // Waiting for the points and then settling lets the home requests answer before the tile
        // is tapped.
        waitFor(() -> !text(main, R.id.main_t_point_text).isEmpty());
        settle();
        tap(main, R.id.push_manager);
        Intent intent = waitForNext(screen);
        // For the unbound user, the tile passes platform id 1 and that platform's name.
        assertEquals("1", intent.getStringExtra("platId"));
        assertEquals("星推", intent.getStringExtra("platName"));
        return intent;
    }

    private static void fillApplication(ApplyPromotionActivity apply, String mobile) {
        type(apply, R.id.etName, "王五");
        type(apply, R.id.etPhone, mobile);
        type(apply, R.id.etPushCode, "HM000002");
        // The birthday field opens a date dialog; accepting its default gives 1990-01-01.
        tap(apply, R.id.tvBirthday);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1990-01-01", text(apply, R.id.tvBirthday));
        // The protocol box starts unchecked, and callers tick it themselves.
        assertFalse(((CheckBox) apply.findViewById(R.id.promotion_choose)).isChecked());
    }

    private static Intent recommend(String id) {
        // recommendId selects the screen's mode; these tests use "1" and "2".
        return new Intent(RuntimeEnvironment.getApplication(), RecommendAdActivity.class).putExtra("recommendId", id);
    }

    private static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The device reports a position; the screen that asked opens the promotion page for it. */
    private static Intent locateAndWaitForPage() {
        locate();
        return waitForNext(WebViewActivity.class);
    }

    private static void locate() {
        // Every fix is at 39.9087, 116.3975, the values the tests expect back as the lat and lng
        // extras.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9087);
        here.setLongitude(116.3975);
        // Delivers the fix to the listeners registered with the shadow LocationManager.
        shadowOf(lm).simulateLocation(here);
    }

    private static Intent waitForNext(Class<? extends Activity> screen) {
        // A one-element array lets the lambda hand back the intent it found.
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = next(screen)) != null);
        return found[0];
    }

    /** The next started screen of this class, skipping others, or null. */
    private static Intent next(Class<? extends Activity> screen) {
        // Intents for other classes are consumed and discarded, so they are gone for later
        // lookups.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
        }
        return null;
    }

    private static Intent waitForStarted(String action) {
        List<Intent> seen = new ArrayList<>();
        // Each poll drains all recorded intents; matches are kept across polls, and the first one
        // is returned.
        waitFor(() -> {
            for (Intent i = nextStarted(); i != null; i = nextStarted()) {
                if (action.equals(i.getAction())) {
                    seen.add(i);
                }
            }
            return !seen.isEmpty();
        });
        return seen.get(0);
    }

    private static View row(RecyclerView list, int position) {
        // Lays the list out 1080 wide and up to 4000 high so the adapter binds its rows; without a
        // layout the holder would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String day(int offset) {
        // Today shifted by offset days in yyyy-MM-dd; for example, -1 gives yesterday's date.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    /** Turns the date picker's year, month and day wheels to the date (yyyy-MM-dd) and confirms. */
    private static void pickDate(String date) {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // Collects the NumberPickers in view-tree order, taken as year, month and day.
        collectWheels(picker.getWindow().getDecorView(), wheels);
        String[] ymd = date.split("-");
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(Integer.parseInt(ymd[i]));
            // setValue does not notify the change listener, so the listener is called by hand with
            // the old and new values.
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, Integer.parseInt(ymd[i]));
        }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the confirm click posted.
        ShadowLooper.idleMainLooper();
    }

    private static void collectWheels(View view, List<NumberPicker> out) {
        // Walks the tree depth first, without descending into a picker's own children.
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
