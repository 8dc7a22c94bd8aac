// Stand-in for mmDialog (com.mumu.dialog, not served by Maven Central): only the members this app calls.
package com.mumu.dialog;

import android.content.Context;
import android.widget.Toast;

/**
 * Short text toast with the message. Success and failure toasts look the same: a text toast
 * cannot carry the success/failure icon.
 */
public class MMToast {
    private final Toast toast;

    private MMToast(Toast toast) {
        this.toast = toast;
    }

    public void show() {
        toast.show();
    }

    public void cancel() {
        toast.cancel();
    }

    public static class Builder {
        private final Context context;
        private String message;
        private boolean success;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public MMToast create() {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            return new MMToast(toast);
        }
    }
}
