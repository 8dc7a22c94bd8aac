package com.sollelio.huimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sollelio.huimeng.ui.activity.LoginActivity;
import com.sollelio.huimeng.ui.activity.LunchActivity;
import com.sollelio.huimeng.util.ShareUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AccountTest extends AppTest {

    @Test
    public void startWithoutLoginOpensLogin() {
        start(LunchActivity.class);
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginStoresSessionAndOpensMain() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_username, BOUND_MOBILE);
        type(login, R.id.login_pass, PASSWORD);
        click(login, R.id.login_btn);
        waitFor(() -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(!ShareUtils.getString(RuntimeEnvironment.getApplication(), "token", "").isEmpty());
        assertEquals("100001", ShareUtils.getString(RuntimeEnvironment.getApplication(), "oauthId", ""));
    }
}
