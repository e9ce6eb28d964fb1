/*
 * Checks a server version against the installed app version, asks the user through dialogs whether
 * to update, downloads the APK with a FileDownThread that reports back through mHandler, and opens
 * the system installer when the download ends. checkUpdate or checkForceUpdate must run first,
 * because they set filePath, fileName and listener and build the download thread that the dialog
 * buttons and installApk later use. The download dialog assigns its ProgressBar and TextView
 * before it starts the thread. UpdateListener is told which choice the user made.
 */
package com.solvovan.health.yhlibrary.file.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.solvovan.health.yhlibrary.file.FileDownThread;
import com.solvovan.health.yhlibrary.utils.PhoneUtil;
import com.solvovan.health.yhlibrary.utils.ResourceUtil;

import java.io.File;

/**
 * apk下载更新工具类
 *
 */
public class UpdateManager {

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this UpdateManager, so
     * build it on the main thread; handleMessage then runs there and may touch the dialog views.
     */
    protected Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A what of 0 to 100 is a percentage. For example, 42 sets the bar to 42 and the text
            // to "42%". Codes not matched here are ignored.
            if (msg.what >= 0 && msg.what <= 100) {
                mProgress.setProgress(msg.what);
                progressTV.setText(msg.what + "%");
            } else if (msg.what == FileDownThread.DOWN_FINISH) {
                // Closes the progress dialog before the installer is launched.
                mDownloadDialog.dismiss();
                //下载完成,安装APK
                installApk();
            } else if (msg.what == -3) {
                // Code -3 is handled the same way as DOWN_FINISH. installApk does nothing if the
                // file is missing.
                mDownloadDialog.dismiss();
                installApk();
            }
        }
    };
    /**
     * Used for dialogs, resource lookups, the cache directory and starting the installer.
     */
    private Context mContext;
    /**
     * Created in showDownloadDialog and dismissed by the handler when the download ends.
     */
    private Dialog mDownloadDialog;
    private ProgressBar mProgress;
    private TextView progressTV;

    private UpdateListener listener;

    /**
     * Directory and name of the APK, set by the check methods; installApk rebuilds the file from
     * them.
     */
    private String filePath;
    private String fileName;

    /**
     * Rebuilt on every check call and started from showDownloadDialog.
     */
    private FileDownThread fileDownThread;

    public UpdateManager(Context context) {
        mContext = context;
    }

    /**
     * 检测软件更新
     */
    public void checkUpdate(String version, String downUrl, String updateDescription, UpdateListener listener) {
        // Stored before the version test so that noUpdate and the dialog buttons can reach it.
        this.listener = listener;
        //判断版本号是否有更新
        if (isUpdate(version)) {
            //显示提示对话框
            filePath = mContext.getExternalCacheDir().getAbsolutePath() + "/apk";
            // The APK is named after the app, e.g. "MyApp" gives "MyApp.apk" under <external
            // cache>/apk.
            fileName = PhoneUtil.getAppName(mContext) + ".apk";
            // The thread gets mHandler so that its progress and finish codes reach handleMessage.
            fileDownThread = new FileDownThread(downUrl, filePath, fileName, mHandler);
            showNoticeDialog(updateDescription);
        } else {
            // noUpdate fires only when the server version is not newer.
            if (this.listener != null)
                this.listener.noUpdate();
        }
    }

    /**
     * 是否强制更新，如果强制更新，必须更新之后才能正常使用
     */
    public void checkForceUpdate(String version, String downUrl, String updateDescription, boolean forceUpdate, UpdateListener listener) {
        // In forced mode the download thread is built before the version test. If no newer version
        // exists, no dialog is shown and the listener is not called.
        if (forceUpdate) {
            filePath = mContext.getExternalCacheDir().getAbsolutePath() + "/apk";
            fileName = PhoneUtil.getAppName(mContext) + ".apk";
            fileDownThread = new FileDownThread(downUrl, filePath, fileName, mHandler);
            this.listener = listener;
            if (isUpdate(version)) {
                showForceDialog(updateDescription);
            }
        } else {
            // Non-forced checks use the normal path, which lets the user postpone.
            checkUpdate(version, downUrl, updateDescription, listener);
        }
    }

    /**
     * 判断版本号是否有更新
     */
    public boolean isUpdate(String versionStr) {
        // Dots are stripped and the rest compared as integers. Local "1.2.3" gives 123 and server
        // "1.3.0" gives 130; 123 < 130, so the result is true.
        String apkVersion = PhoneUtil.getVersionName(mContext).replace(".", "");
        String serverVersion = versionStr.replace(".", "");
        // Any non-digit left after stripping dots makes Integer.valueOf throw
        // NumberFormatException.
        if (Integer.valueOf(apkVersion) < Integer.valueOf(serverVersion)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 显示软件更新对话框
     */
    private void showNoticeDialog(String updateDescription) {
        // 构造对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Strings are resolved by resource name through ResourceUtil, so these names must exist in
        // the app's resources.
        builder.setTitle(ResourceUtil.getStringId(mContext, "soft_update_title"));

        // A null or empty description falls back to the default update text.
        if (TextUtils.isEmpty(updateDescription)) {
            builder.setMessage(ResourceUtil.getStringId(mContext, "soft_update_info"));
        } else {
            builder.setMessage(updateDescription);
        }

        // 更新
        builder.setPositiveButton(ResourceUtil.getStringId(mContext, "soft_update_updatebtn"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.isUpdate();
                }
                // Clears any cancel flag before the download starts.
                fileDownThread.cancelUpdate = false;
                // false keeps the cancel button on the download dialog.
                showDownloadDialog(false);
            }
        });
        // 稍后更新
        builder.setNegativeButton(ResourceUtil.getStringId(mContext, "soft_update_later"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.cancelUpdate();
                }
            }
        });

        // Back and outside touches cannot close it, so every exit goes through a button and its
        // listener call.
        builder.setCancelable(false);
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    /**
     * Same as the notice dialog, except that its negative button ends the app's own process, so
     * the user cannot go on without updating.
     */
    private void showForceDialog(String updateDescription) {
        // 构造对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(ResourceUtil.getStringId(mContext, "soft_update_title"));

        if (TextUtils.isEmpty(updateDescription)) {
            builder.setMessage(ResourceUtil.getStringId(mContext, "soft_update_info"));
        } else {
            builder.setMessage(updateDescription);
        }

        // 更新
        builder.setPositiveButton(ResourceUtil.getStringId(mContext, "soft_update_updatebtn"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.isUpdate();
                }
                fileDownThread.cancelUpdate = false;
                // true hides the cancel button, so the download runs to its end.
                showDownloadDialog(true);
            }
        });
        // 取消并退出应用
        builder.setNegativeButton(ResourceUtil.getStringId(mContext, "cancel"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });

        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 显示软件下载对话框
     *
     * @param forceUpdate 强制更新时不显示取消按钮
     */
    private void showDownloadDialog(boolean forceUpdate) {
        // 构造软件下载对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(ResourceUtil.getStringId(mContext, "soft_updating"));
        // 给下载对话框增加进度条
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with a null root; the builder hosts it through setView.
        View v = inflater.inflate(ResourceUtil.getLayoutId(mContext, "softupdate_progress"), null);
        mProgress = v.findViewById(ResourceUtil.getId(mContext, "update_progress"));
        progressTV = v.findViewById(ResourceUtil.getId(mContext, "update_text"));
        builder.setView(v);
        // 取消更新
        if (!forceUpdate) {
            builder.setNegativeButton(ResourceUtil.getStringId(mContext, "soft_update_cancel"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // 设置取消状态
                    fileDownThread.cancelUpdate = true;
                    if (listener != null)
                        listener.breakUpdate();
                }
            });
        }
        mDownloadDialog = builder.create();
        // The dialog must be shown, with its views assigned, before the thread starts, because the
        // handler writes to mProgress and progressTV.
        mDownloadDialog.setCancelable(false);
        mDownloadDialog.show();
        // 下载文件
        fileDownThread.start();
    }

    /**
     * 安装APK文件
     */
    private void installApk() {
        // Uses the same directory and name the download thread was given.
        File apkFile = new File(filePath, fileName);
        if (!apkFile.exists())
            return;

        Intent intent;

        // From Android Q on, a content URI from FileProvider is used. Its authority, package name
        // + ".fileprovider", must match a provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            Uri fileUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apkFile);
            mContext.grantUriPermission(mContext.getPackageName(), fileUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The read grant lets the installer open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
        }

        // A launch failure is only printed; the listener is not told.
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
