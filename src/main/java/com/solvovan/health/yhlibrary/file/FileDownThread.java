/*
 * Downloads a URL on its own thread with a shared OkHttp client into a ".tmp" file next to the
 * target, then replaces the target with it by rename. Progress, completion and failure are posted
 * to the supplied Handler. The volatile cancelUpdate flag is checked between reads; once it is
 * set, the thread removes the temp file and sends no further messages.
 */
package com.solvovan.health.yhlibrary.file;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载线程：把 url 下载到 filePath/fileName，通过 handler 通知调用方。
 * msg.what：0~100 下载进度（百分比，只在变化时发送）；-1 下载完成；-2 下载失败（msg.obj 为异常信息）。
 * 设置 cancelUpdate = true 可中途取消，取消后删除未下载完的文件，不再发送消息。
 * 先写入临时文件，完成后再改名为目标文件，下载失败不会破坏原有的同名文件。
 */
public class FileDownThread extends Thread {

    public static final int DOWN_FINISH = -1;
    public static final int DOWN_ERROR = -2;

    /**
     * One client for all downloads, with a 15 s connect timeout and a 30 s read timeout. A stalled
     * read fails after 30 s and arrives as an error message.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * 是否取消下载
     */
    public volatile boolean cancelUpdate = false;

    private final String url;
    private final String filePath;
    private final String fileName;
    private final Handler handler;

    public FileDownThread(String url, String filePath, String fileName, Handler handler) {
        this.url = url;
        this.filePath = filePath;
        this.fileName = fileName;
        this.handler = handler;
    }

    @Override
    public void run() {
        File dir = new File(filePath);
        File target = new File(dir, fileName);
        File temp = new File(dir, fileName + ".tmp");
        Response response = null;
        try {
            // A directory that cannot be created becomes an IOException and is reported through
            // DOWN_ERROR like any other failure.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create directory " + dir);
            }
            response = CLIENT.newCall(new Request.Builder().url(url).build()).execute();
            ResponseBody body = response.body();
            // Non-2xx responses and missing bodies are turned into an IOException carrying the
            // HTTP code, so they take the same error path.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // contentLength() is -1 when the server gives no length. In that case no percentage
            // messages are sent, only 100 and DOWN_FINISH at the end.
            long length = body.contentLength();
            InputStream is = body.byteStream();
            FileOutputStream fos = new FileOutputStream(temp);
            try {
                long count = 0;
                int lastProgress = -1;
                byte[] buf = new byte[8192];
                int numRead;
                // Cancellation is checked before each read, so a read that is already blocked must
                // return or time out before the cancel takes effect.
                while (!cancelUpdate && (numRead = is.read(buf)) != -1) {
                    fos.write(buf, 0, numRead);
                    count += numRead;
                    if (length > 0) {
                        // Computed in long before the cast: 5,000,000 of 20,000,000 bytes gives
                        // 25. Values of 100 are held back here, so 100 is sent only after the
                        // rename succeeds.
                        int progress = (int) (count * 100 / length);
                        if (progress != lastProgress && progress < 100) {
                            lastProgress = progress;
                            handler.sendEmptyMessage(progress);
                        }
                    }
                }
                fos.flush();
            } finally {
                fos.close();
                is.close();
            }
            // A cancelled download leaves no partial file behind and sends nothing to the handler.
            if (cancelUpdate) {
                temp.delete();
                return;
            }
            // Any existing file is deleted before the rename; if either step fails, the error path
            // removes the temp file.
            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot rename to " + target);
            }
            // Sends 100 first and then DOWN_FINISH, so a progress bar reaches full before the
            // finish message arrives.
            handler.sendEmptyMessage(100);
            handler.sendEmptyMessage(DOWN_FINISH);
        } catch (Exception e) {
            e.printStackTrace();
            temp.delete();
            if (!cancelUpdate) {
                // String.valueOf turns a null exception message into "null" rather than passing
                // null as msg.obj. No error is sent if the failure happened after cancelling.
                handler.sendMessage(handler.obtainMessage(DOWN_ERROR, String.valueOf(e.getMessage())));
            }
        } finally {
            if (response != null) {
                // Closing the response releases its connection on both the success and failure
                // paths.
                response.close();
            }
        }
    }
}
