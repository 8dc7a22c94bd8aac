/*
 * Streams one URL into a file on OkHttp's callback thread and reports to a listener: progress
 * percentages while writing, then either the saved path or a failure. A shared instance holds one
 * OkHttpClient. Folders are created as needed, and a file left half-written by an error is
 * deleted.
 */
package com.sollelio.huimeng.util.version;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file with OkHttp on its own thread. The listener is called on that thread, so UI
 * work in it must be posted to the main thread.
 */
public class DownloadUtil {

    /**
     * Created on the first get and reused afterwards, so every download shares one client.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * The null check is repeated inside the lock so that two threads arriving together create only
     * one instance.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            synchronized (DownloadUtil.class) {
                if (downloadUtil == null) {
                    downloadUtil = new DownloadUtil();
                }
            }
        }
        return downloadUtil;
    }

    /**
     * @param url      file to fetch
     * @param savePath full path of the file to write
     * @param listener progress in percent (0-100), then the saved path or a failure
     */
    public void download(final String url, final String savePath, final OnDownloadListener listener) {
        Request request;
        try {
            // A malformed URL makes the builder throw; the failure is reported at once on the
            // caller's thread and nothing is queued.
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            listener.onDownloadFailed();
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body counts as a failure; the response is closed
                // first to free the connection.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                File file = new File(savePath);
                File parent = file.getParentFile();
                // Missing parent folders are created so the FileOutputStream can open the path.
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                byte[] buf = new byte[2048];
                int len;
                InputStream is = null;
                FileOutputStream fos = null;
                boolean saved = false;
                try {
                    is = body.byteStream();
                    // contentLength is -1 when the server sends no length; then no progress is
                    // reported until the final 100.
                    long total = body.contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // The long product avoids overflow; e.g. 512000 of 1024000 bytes gives
                            // 51200000 / 1024000 = 50.
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                    fos.flush();
                    saved = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    // A partly written file is removed so a broken download is not left at
                    // savePath.
                    file.delete();
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Runs after the streams are closed, whether or not the copy succeeded.
                    response.close();
                }
                // The listener is called only after everything is closed, with 100 sent just
                // before the path.
                if (saved) {
                    listener.onDownloading(100);
                    listener.onDownloadSuccess(file.getAbsolutePath());
                } else {
                    listener.onDownloadFailed();
                }
            }
        });
    }

    /**
     * Every callback runs on OkHttp's thread, except the failure for a malformed URL.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
