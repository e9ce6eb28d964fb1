// Stand-in for the mapleslong arch library's MPUpdateManager (library not served): downloads an APK and builds its install Intent.
package com.mapleslong.android.arch.widget.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one APK on a background thread into the "apk" folder of the external cache directory
 * (the internal cache when there is none). Progress and results reach the {@link DownloadCallBack}
 * on the main thread. {@link #cancel()} stops a running download and deletes the partial file;
 * after completion it has no effect.
 */
public class MPUpdateManager {

    private static final int BUFFER_SIZE = 8192;
    private static final long PROGRESS_INTERVAL_MS = 200;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean mCancelled;
    private volatile HttpURLConnection mConnection;

    public interface DownloadCallBack {
        void cancel();

        void onStart();

        void onLoading(long total, long readbyte);

        void onComplete(String path);

        void onFail(Exception e);
    }

    /**
     * Starts the download of url. The title names the saved file when the URL does not end in a
     * file name. The description is not shown: progress goes only to the callback.
     */
    public void downloadCustomer(Context context, final String title, String description, final String url,
                                 final DownloadCallBack callBack) {
        mCancelled = false;
        final File dir = apkDir(context.getApplicationContext());
        final File target = new File(dir, fileName(url, title));
        callBack.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url, dir, target, callBack);
            }
        }, "MPUpdateManager").start();
    }

    public void cancel() {
        mCancelled = true;
        HttpURLConnection connection = mConnection;
        if (connection != null) {
            connection.disconnect();
        }
    }

    /** Intent that opens the system installer for the APK at path. */
    public static Intent installIntent(Context context, String path) {
        File apk = new File(path);
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private void download(String url, File dir, final File target, final DownloadCallBack callBack) {
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            mConnection = connection;
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            final long total = connection.getContentLength();
            in = connection.getInputStream();
            out = new FileOutputStream(target);
            byte[] buffer = new byte[BUFFER_SIZE];
            long read = 0;
            long lastReport = 0;
            int n;
            while (!mCancelled && (n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                read += n;
                long now = System.currentTimeMillis();
                if (total > 0 && (now - lastReport >= PROGRESS_INTERVAL_MS || read == total)) {
                    lastReport = now;
                    final long done = read;
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onLoading(total, done);
                        }
                    });
                }
            }
            out.flush();
            if (mCancelled) {
                close(out);
                out = null;
                target.delete();
                return;
            }
            if (total > 0 && read != total) {
                throw new IOException("incomplete download: " + read + " of " + total + " bytes");
            }
            close(out);
            out = null;
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onComplete(target.getAbsolutePath());
                }
            });
        } catch (final Exception e) {
            close(out);
            out = null;
            target.delete();
            if (!mCancelled) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail(e);
                    }
                });
            }
        } finally {
            close(in);
            close(out);
            if (connection != null) {
                connection.disconnect();
            }
            mConnection = null;
        }
    }

    private static File apkDir(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        return new File(base, "apk");
    }

    private static String fileName(String url, String title) {
        String path = Uri.parse(url).getLastPathSegment();
        if (!TextUtils.isEmpty(path) && path.toLowerCase().endsWith(".apk")) {
            return path;
        }
        return (TextUtils.isEmpty(title) ? "update" : title) + ".apk";
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
                // nothing left to do with a stream that fails to close
            }
        }
    }
}
