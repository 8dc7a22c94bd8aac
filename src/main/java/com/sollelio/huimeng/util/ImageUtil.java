/*
 * Saves a bitmap as a JPEG in a qrcode folder on external storage and asks the media scanner to
 * index it so gallery apps list it. Also decodes Base64 text back into a bitmap.
 */
package com.sollelio.huimeng.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import com.sollelio.huimeng.base.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {
    public static boolean saveImageToGallery(Context context, Bitmap bmp, String imageName) {
        // The file ends up at external storage root/qrcode/imageName; an existing file with that
        // name is overwritten.
        File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "qrcode");
        L.e("图片路径____>>>" + Environment.getExternalStorageDirectory() + File.separator + "qrcode");
        if (!dir.exists()) {
            // 通过File的mkdirs()方法创建目录
            dir.mkdirs();
        }
        File appDir = new File(dir, imageName);

        try {
            FileOutputStream fos = new FileOutputStream(appDir);
            // Quality 60 of 100 trades size for detail; compress reports false when the bitmap
            // could not be written, and that result is kept for the return value.
            boolean iscompress = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);

            fos.flush();
            fos.close();
            // 通知图库更新 ：

            Uri uri = Uri.fromFile(appDir);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            // The scan broadcast is sent whether or not compress succeeded; the method returns
            // true only when it did, and false after any IOException.
            context.sendBroadcast(intent);
            if (iscompress) {
                L.e("———————图片保存成功———————");
                return true;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 将Base64编码转换为Bitmap图片
     *
     * @param string base64编码
     * @return bitmap
     */
    public static Bitmap base64ToBitmap(String string) {
        //将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        byte[] bitmapArray;
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null if the bytes are not a supported image format.
        bitmapArray = Base64.decode(string, Base64.DEFAULT);
        bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                bitmapArray.length);
        return bitmap;
    }
}
