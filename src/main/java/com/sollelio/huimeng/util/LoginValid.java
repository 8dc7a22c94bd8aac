/*
 * Login gate used through the Valid interface: check passes when a non-empty token is stored, and
 * doValid sends the user to LoginActivity.
 */
package com.sollelio.huimeng.util;

import android.content.Context;
import android.content.Intent;

import com.sollelio.huimeng.ui.activity.LoginActivity;
import com.toptechs.libaction.action.Valid;

/**
 * Passes when a token is stored; otherwise opens the login screen.
 */
public class LoginValid implements Valid {

    private Context context;

    public LoginValid(Context context) {
        this.context = context;
    }

    @Override
    public boolean check() {
        // A missing key reads as the "" default, so it fails the check just like an empty stored
        // token.
        return !android.text.TextUtils.isEmpty(ShareUtils.getString(context, "token", ""));
    }

    @Override
    public void doValid() {
        // Opens the login screen with the context given at construction.
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
