package com.sollelio.huimeng.util;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.sollelio.huimeng.HM;

import java.util.UUID;

/**
 * Device id for the "mac" request header: the Android id, or a random id kept in the preferences
 * when none is available.
 */
public class DeviceUtil {

    private static final String KEY_DEVICE_ID = "device_id";

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        if (HM.getContext() == null) {
            return "";
        }
        String id = Settings.Secure.getString(HM.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id != null && id.length() > 0) {
            return id;
        }
        id = ShareUtils.getString(HM.getContext(), KEY_DEVICE_ID, "");
        if (id.length() == 0) {
            id = UUID.randomUUID().toString().replace("-", "");
            ShareUtils.putString(HM.getContext(), KEY_DEVICE_ID, id);
        }
        return id;
    }
}
