/*
 * Drives the account screens end to end under Robolectric against the local HTTP server that
 * AppTest starts before each test: launch routing, login, registration, password reset and change,
 * logout, profile editing, avatar upload and session expiry. Each test types into real views and
 * taps buttons, then runs the main looper through waitFor until the app's network reply shows up
 * as a toast, a finishing activity or a started intent. Results are checked on two sides: in the
 * preferences the app writes through ShareUtils, and on the server through the get, post, login
 * and smsCode helpers. Every tap goes through tap, so the click debounce is released between
 * clicks.
 */
package com.sollelio.huimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sollelio.huimeng.ui.activity.ChangePassActivity;
import com.sollelio.huimeng.ui.activity.ForgetPassActivity;
import com.sollelio.huimeng.ui.activity.InfoManagerActivity;
import com.sollelio.huimeng.ui.activity.LoginActivity;
import com.sollelio.huimeng.ui.activity.LunchActivity;
import com.sollelio.huimeng.ui.activity.RegisterActivity;
import com.sollelio.huimeng.ui.activity.UserAgreementActivity;
import com.sollelio.huimeng.util.MD5Util;
import com.sollelio.huimeng.util.ShareUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Inherits the per-test server, the seeded mobiles BOUND_MOBILE and UNBOUND_MOBILE with their
 * shared PASSWORD, and the helpers that drive the looper.
 */
public class AccountTest extends AppTest {

    /**
     * Eight characters mixing letters and digits, so it passes the client password rule that
     * refuses 1234567 and abcdefgh in the refusal tests.
     */
    private static final String NEW_PASS = "abc12345";

    @Test
    public void startWithoutLoginOpensLogin() {
        // With no token stored, the launch screen routes to the login screen.
        start(LunchActivity.class);
        // Robolectric records started intents instead of launching them; nextStarted pops the
        // oldest one.
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // its views are bound: the forgot-password link answers
        LoginActivity login = start(LoginActivity.class, next);
        click(login, R.id.login_forget);
        assertEquals(ForgetPassActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loginStoresSessionAndOpensMain() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_username, BOUND_MOBILE);
        type(login, R.id.login_pass, PASSWORD);
        // The login reply is handled asynchronously, so waitFor idles the main looper until the
        // screen finishes itself after storing the session.
        tap(login, R.id.login_btn);
        waitFor(() -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(!ShareUtils.getString(RuntimeEnvironment.getApplication(), "token", "").isEmpty());
        // The seeded bound account's platform user id, 100001, is stored under oauthId.
        assertEquals("100001", ShareUtils.getString(RuntimeEnvironment.getApplication(), "oauthId", ""));
    }

    @Test
    public void loginWithoutBindingStoresNoOauthId() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_username, UNBOUND_MOBILE);
        type(login, R.id.login_pass, PASSWORD);
        tap(login, R.id.login_btn);
        waitFor(() -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(pref("token").isEmpty());
        assertEquals(UNBOUND_MOBILE, pref("username"));
        // The password is stored as an empty string, so only the mobile is remembered.
        assertEquals("", pref("password"));
        // Without a platform binding, oauthId stays at the empty default.
        assertEquals("", pref("oauthId"));
    }

    @Test
    public void refusedLoginShowsWhyAndStoresNothing() {
        LoginActivity login = start(LoginActivity.class);
        // A five-digit number fails the client's mobile check.
        type(login, R.id.login_username, "12345");
        type(login, R.id.login_pass, PASSWORD);
        tap(login, R.id.login_btn);
        // This toast is asserted right after the tap, without waitFor, so the refusal is shown
        // while the click itself runs.
        assertEquals("请输入正确手机号码", lastToast());

        type(login, R.id.login_username, BOUND_MOBILE);
        // A wrong password for a real account goes to the server, and its refusal arrives later,
        // so the toast is polled.
        type(login, R.id.login_pass, "654321");
        tap(login, R.id.login_btn);
        waitFor(() -> "账号或密码错误".equals(lastToast()));
        assertFalse(login.isFinishing());
        // A refused login leaves the screen open and writes no token.
        assertEquals("", pref("token"));
    }

    @Test
    public void registerWithSmsCodeCreatesAccount() throws Exception {
        // The number is not seeded, so the code request is accepted.
        String mobile = "13700000000";
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.register_phone, mobile);
        tap(register, R.id.register_verify_btn);
        // The code must be sent before smsCode reads the last code the server issued for this
        // mobile.
        waitFor(() -> "验证码已发送".equals(lastToast()));
        type(register, R.id.register_username, "小王");
        // HM000001 is the push code the seeded bound account shows on its profile.
        type(register, R.id.register_spread, "HM000001");
        type(register, R.id.register_verify, smsCode(mobile));
        type(register, R.id.register_pass, NEW_PASS);
        type(register, R.id.register_confirm, NEW_PASS);
        tap(register, R.id.register_btn);
        waitFor(() -> register.isFinishing());

        assertEquals("注册成功", lastToast());
        String token = pref("token");
        assertFalse(token.isEmpty());
        // login_key is stored beside the token; expiredSessionFromAnyRouteReturnsToLogin later
        // passes it to the logout route.
        assertFalse(pref("login_key").isEmpty());
        // The new token is accepted by getUser, and the new credentials log in with code 200.
        assertEquals(200, get("/api/promoter/getUser", token).get("code").getAsInt());
        assertEquals(200, login(mobile, NEW_PASS).get("code").getAsInt());
    }

    @Test
    public void registerRefusals() throws Exception {
        RegisterActivity taken = start(RegisterActivity.class);
        // A seeded mobile is refused at the code-request step.
        type(taken, R.id.register_phone, BOUND_MOBILE);
        tap(taken, R.id.register_verify_btn);
        waitFor(() -> "该手机号已注册".equals(lastToast()));

        String mobile = "13700000001";
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.register_username, "小王");
        type(register, R.id.register_phone, mobile);
        type(register, R.id.register_verify, "000000");
        // Seven digits fail the password rule, and the toast appears during the click.
        type(register, R.id.register_pass, "1234567");
        type(register, R.id.register_confirm, "1234567");
        tap(register, R.id.register_btn);
        assertEquals("请输入密码,6位以上包含数字、字母", lastToast());

        type(register, R.id.register_pass, NEW_PASS);
        // The confirmation differs by one trailing character.
        type(register, R.id.register_confirm, NEW_PASS + "x");
        tap(register, R.id.register_btn);
        assertEquals("两次输入密码不一致", lastToast());

        // A real code is sent first, so the failure comes from the server's check and not from a
        // missing code.
        tap(register, R.id.register_verify_btn);
        waitFor(() -> "验证码已发送".equals(lastToast()));
        String code = smsCode(mobile);
        // The code entered is whichever of 000000 and 111111 differs from the one sent, so it can
        // never match by chance.
        type(register, R.id.register_verify, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.register_confirm, NEW_PASS);
        tap(register, R.id.register_btn);
        waitFor(() -> "验证码错误或已过期".equals(lastToast()));
        assertFalse(register.isFinishing());
        // No account was created: logging in with these credentials returns 201.
        assertEquals(201, login(mobile, NEW_PASS).get("code").getAsInt());
    }

    @Test
    public void userAgreementShowsServerText() {
        RegisterActivity register = start(RegisterActivity.class);
        tap(register, R.id.user_agreement);
        Intent next = nextStarted();
        assertEquals(UserAgreementActivity.class.getName(), next.getComponent().getClassName());

        UserAgreementActivity agreement = start(UserAgreementActivity.class, next);
        waitFor(() -> text(agreement, R.id.agreement_text).contains("用户注册协议"));
        // The agreement is shown as rendered text, so no raw paragraph tag may remain.
        assertFalse(text(agreement, R.id.agreement_text).contains("<p>"));
    }

    @Test
    public void forgotPasswordResetsItWithSmsCode() throws Exception {
        ForgetPassActivity forget = start(ForgetPassActivity.class);
        type(forget, R.id.change_pass_phone, UNBOUND_MOBILE);
        tap(forget, R.id.change_pass_btn);
        // The code goes to the seeded unbound mobile.
        waitFor(() -> "已发送".equals(lastToast()));
        type(forget, R.id.change_pass_code, smsCode(UNBOUND_MOBILE));
        type(forget, R.id.change_pass_pass, NEW_PASS);
        type(forget, R.id.change_pass_reform, NEW_PASS);
        // Submit is enabled here because every field is filled and the two passwords match;
        // forgotPasswordRefusals shows it disabled otherwise.
        assertTrue(forget.findViewById(R.id.change_pass_submit).isEnabled());
        tap(forget, R.id.change_pass_submit);
        waitFor(() -> forget.isFinishing());

        assertEquals("密码重置成功", lastToast());
        assertEquals(200, login(UNBOUND_MOBILE, NEW_PASS).get("code").getAsInt());
        // The old PASSWORD is now refused with 201.
        assertEquals(201, login(UNBOUND_MOBILE, PASSWORD).get("code").getAsInt());
    }

    @Test
    public void forgotPasswordRefusals() throws Exception {
        ForgetPassActivity forget = start(ForgetPassActivity.class);
        // This mobile is not registered and is refused at the code request.
        type(forget, R.id.change_pass_phone, "13600000000");
        tap(forget, R.id.change_pass_btn);
        waitFor(() -> "该手机号未注册".equals(lastToast()));

        type(forget, R.id.change_pass_phone, UNBOUND_MOBILE);
        // abcdefgh has no digit, so the inline password error shows and submit stays disabled.
        type(forget, R.id.change_pass_pass, "abcdefgh");
        assertFalse(forget.findViewById(R.id.change_pass_submit).isEnabled());
        assertTrue(forget.findViewById(R.id.change_pass_pass_error).isShown());

        type(forget, R.id.change_pass_code, "123456");
        type(forget, R.id.change_pass_pass, NEW_PASS);
        // A mismatched confirmation keeps submit disabled even with a code filled in.
        type(forget, R.id.change_pass_reform, "abc12346");
        assertFalse(forget.findViewById(R.id.change_pass_submit).isEnabled());

        tap(forget, R.id.change_pass_btn);
        waitFor(() -> "已发送".equals(lastToast()));
        String code = smsCode(UNBOUND_MOBILE);
        // The same trick as in registerRefusals: a code that is certain to differ from the one
        // just sent.
        type(forget, R.id.change_pass_code, code.equals("000000") ? "111111" : "000000");
        type(forget, R.id.change_pass_pass, NEW_PASS);
        type(forget, R.id.change_pass_reform, NEW_PASS);
        tap(forget, R.id.change_pass_submit);
        waitFor(() -> "验证码错误或已过期".equals(lastToast()));
        assertFalse(forget.isFinishing());
        // The original password still logs in, so the failed reset changed nothing.
        assertEquals(200, login(UNBOUND_MOBILE, PASSWORD).get("code").getAsInt());
    }

    @Test
    public void changePasswordLogsOutToLogin() throws Exception {
        // loginAs writes the session straight into preferences, so the screen behind the login
        // opens without going through LoginActivity.
        String token = loginAs(BOUND_MOBILE);
        ChangePassActivity change = start(ChangePassActivity.class);
        // The stored mobile 13800000000 is masked to its first three and last four digits, with
        // four asterisks in between.
        assertEquals("您的账号为:138****0000", text(change, R.id.pass_phone_number));
        type(change, R.id.pass_old_pass, PASSWORD);
        type(change, R.id.pass_new_pass, NEW_PASS);
        type(change, R.id.pass_reform, NEW_PASS);
        tap(change, R.id.pass_submit);
        waitFor(() -> change.isFinishing());

        // startedScreens drains every recorded intent, so the login screen is found even if other
        // screens started before it.
        assertTrue(startedScreens().contains(LoginActivity.class.getName()));
        assertEquals("", pref("token"));
        // The old token is revoked on the server: getUser now answers 208.
        assertEquals(208, get("/api/promoter/getUser", token).get("code").getAsInt());
        assertEquals(200, login(BOUND_MOBILE, NEW_PASS).get("code").getAsInt());
    }

    @Test
    public void changePasswordRefusals() throws Exception {
        String token = loginAs(BOUND_MOBILE);
        ChangePassActivity change = start(ChangePassActivity.class);
        type(change, R.id.pass_old_pass, PASSWORD);
        type(change, R.id.pass_new_pass, NEW_PASS);
        type(change, R.id.pass_reform, "abc12346");
        // A mismatched confirmation disables submit and shows the inline error.
        assertFalse(change.findViewById(R.id.pass_submit).isEnabled());
        assertTrue(change.findViewById(R.id.pass_reform_change_error).isShown());

        type(change, R.id.pass_old_pass, NEW_PASS);
        type(change, R.id.pass_new_pass, NEW_PASS);
        type(change, R.id.pass_reform, NEW_PASS);
        tap(change, R.id.pass_submit);
        // The same old and new password is refused on the client, and the toast appears during the
        // click.
        assertEquals("新密码不能和原密码相同", lastToast());

        // The new and confirmation fields still hold NEW_PASS, so only the old password is wrong,
        // and the server refuses it.
        type(change, R.id.pass_old_pass, "wrong99");
        tap(change, R.id.pass_submit);
        waitFor(() -> "原密码错误".equals(lastToast()));
        assertFalse(change.isFinishing());
        // After the failed change, both the session and the password are unchanged.
        assertEquals(token, pref("token"));
        assertEquals(200, login(BOUND_MOBILE, PASSWORD).get("code").getAsInt());
    }

    @Test
    public void logoutRevokesSessionAndOpensLogin() throws Exception {
        String token = loginAs(BOUND_MOBILE);
        InfoManagerActivity info = start(InfoManagerActivity.class);
        // The profile loads asynchronously; the seeded name appearing shows its request has
        // answered before logout is tapped.
        waitFor(() -> text(info, R.id.manager_name).equals("张三"));
        tap(info, R.id.drop_out);
        waitFor(() -> info.isFinishing());

        assertEquals("登出成功", lastToast());
        assertTrue(startedScreens().contains(LoginActivity.class.getName()));
        assertEquals("", pref("token"));
        // The token the app held has been revoked on the server.
        assertEquals(208, get("/api/promoter/getUser", token).get("code").getAsInt());
    }

    @Test
    public void profileShowsAndSavesEdits() throws Exception {
        String token = loginAs(BOUND_MOBILE);
        InfoManagerActivity info = start(InfoManagerActivity.class);
        waitFor(() -> text(info, R.id.manager_name).equals("张三"));
        assertEquals("HM000001", text(info, R.id.manager_push_code));
        assertEquals("男", text(info, R.id.manager_sex));
        // The fields stay read-only until the edit button is pressed.
        assertFalse(info.findViewById(R.id.manager_name).isEnabled());

        tap(info, R.id.manager_edit);
        assertTrue(info.findViewById(R.id.manager_name).isEnabled());
        type(info, R.id.manager_name, "李四");
        type(info, R.id.manager_id_card, "110101199001011234");
        type(info, R.id.manager_bank_card, "工商银行");
        type(info, R.id.manager_bank_num, "6222000011112222");
        type(info, R.id.manager_bank_person, "李四");
        type(info, R.id.manager_bank_number, "13800000001");
        tap(info, R.id.manager_submit);
        // Every field but email is filled, so submit is refused with the email toast, asserted
        // without waiting.
        assertEquals("请输入邮箱", lastToast());

        type(info, R.id.manager_mail, "lisi@example.com");
        // The gender row opens a sheet; row 1 is its second option.
        tap(info, R.id.manager_sex);
        pickSheetRow(1);
        assertEquals("女", text(info, R.id.manager_sex));
        tap(info, R.id.manager_submit);
        waitFor(() -> "提交成功！".equals(lastToast()));

        JsonObject saved = get("/api/promoter/getUser", token).getAsJsonObject("info");
        assertEquals("李四", saved.get("real_name").getAsString());
        // Choosing the second sheet row is saved on the server as gender 2.
        assertEquals(2, saved.get("gender").getAsInt());
        assertEquals("lisi@example.com", saved.get("email").getAsString());
        assertEquals("6222000011112222", saved.get("bank_num").getAsString());
        assertEquals("110101199001011234", saved.get("id_card").getAsString());
        // After a successful submit, the form returns to read-only.
        assertFalse(info.findViewById(R.id.manager_name).isEnabled());
    }

    @Test
    public void avatarUploadsThroughQiniuAndIsSaved() throws Exception {
        String token = loginAs(BOUND_MOBILE);
        InfoManagerActivity info = start(InfoManagerActivity.class);
        waitFor(() -> text(info, R.id.manager_name).equals("张三"));
        tap(info, R.id.manager_edit);

        // A few fixed bytes stand for the picked image; the upload is later compared to them byte
        // for byte.
        byte[] image = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, 5, (byte) 0xFF, (byte) 0xD9};
        File file = new File(info.getFilesDir(), "avatar.jpg");
        Files.write(file.toPath(), image);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // The original path and the crop path both point at the same file, so whichever path the
        // screen uploads holds these bytes.
        media.setCut(true);
        media.setCutPath(file.getPath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The picker result is fed straight into onActivityResult with request code 1, packed the
        // way PictureSelector returns it.
        shadowOf(info).callOnActivityResult(1, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // Waits until the latest dialog is no longer showing, which the test takes as the upload
        // having finished.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        // Submit refuses empty required fields, so each one gets the value 1.
        for (int field : new int[]{R.id.manager_mail, R.id.manager_id_card, R.id.manager_bank_card,
                R.id.manager_bank_num, R.id.manager_bank_person, R.id.manager_bank_number}) {
            type(info, field, "1");
        }
        tap(info, R.id.manager_submit);
        waitFor(() -> "提交成功！".equals(lastToast()));

        String img = get("/api/promoter/getUser", token).getAsJsonObject("info").get("img").getAsString();
        // The saved image URL must start with the server's CDN prefix and end in _1.jpg; the URL
        // is the failure message.
        assertTrue(img, img.startsWith("http://pic.cdn.example/") && img.endsWith("_1.jpg"));
        // Stripping the prefix leaves a URL the local server serves, and the bytes fetched must
        // equal those written.
        try (InputStream in = new URL(img.substring("http://pic.cdn.example/".length())).openStream()) {
            assertTrue(Arrays.equals(image, in.readAllBytes()));
        }
    }

    @Test
    public void avatarPickedWithoutUploadTokenKeepsScreen() throws Exception {
        loginAs(BOUND_MOBILE);
        // With the server stopped, no request can succeed, including the one for an upload token.
        server.stop();
        InfoManagerActivity info = start(InfoManagerActivity.class);
        tap(info, R.id.manager_edit);

        LocalMedia media = new LocalMedia();
        media.setCut(true);
        // The crop path names a file that is never written.
        media.setCutPath(new File(info.getFilesDir(), "avatar.jpg").getPath());
        shadowOf(info).callOnActivityResult(1, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(media))));
        // The only check is that the screen stays open after the failed pick.
        assertFalse(info.isFinishing());
    }

    @Test
    public void expiredSessionFromAnyRouteReturnsToLogin() throws Exception {
        // The token is then revoked on the server through the logout route with the stored
        // login_key, while the app still holds it.
        String token = loginAs(BOUND_MOBILE);
        get("/api/common/loginout?login_key=" + pref("login_key"), token);
        // The profile screen's first request meets the revoked token, and the app clears the
        // token, starts the login screen, toasts and finishes.
        InfoManagerActivity info = start(InfoManagerActivity.class);
        waitFor(() -> info.isFinishing());

        assertEquals("", pref("token"));
        assertTrue(startedScreens().contains(LoginActivity.class.getName()));
        assertEquals("登录失效，请重新登录", lastToast());
    }

    /** Runs what a click left queued (ButterKnife's debounce release) even when a test fails. */
    @After
    public void releaseClicks() {
        ShadowLooper.idleMainLooper();
    }

    /** Clicks after letting the looper run, as ButterKnife drops a second click until its debounce is released. */
    private static void tap(Activity activity, int id) {
        ShadowLooper.idleMainLooper();
        click(activity, id);
    }

    private static String pref(String key) {
        // Absent keys read as the empty string, so a key that was never set and a cleared key both
        // compare equal to "".
        return ShareUtils.getString(RuntimeEnvironment.getApplication(), key, "");
    }

    private JsonObject login(String mobile, String password) throws Exception {
        // Checks credentials directly on the server with the same MD5-hashed form that
        // AppTest.loginAs posts; the tests expect 200 on success and 201 on a refusal.
        return post("/api/common/login", "type=1&mobile=" + mobile + "&password=" + MD5Util.md5Decode32(password), null);
    }

    private static List<String> startedScreens() {
        List<String> names = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();
        // Consumes every pending started intent in order, so a later nextStarted call sees none of
        // them.
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            names.add(next.getComponent().getClassName());
        }
        return names;
    }

    /** Taps a row of the SheetDialog that is showing. */
    private static void pickSheetRow(int position) {
        // settle lets the sheet appear and lay out its rows before they are looked up.
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so a
        // missing row fails here with an exception.
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Choosing a row closes the sheet.
        assertFalse(sheet.isShowing());
    }
}
