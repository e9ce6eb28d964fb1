package com.android.solvovan.health.lib.base.app.mvvm.viewmodel;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.solvovan.health.lib.base.app.mvvm.model.BaseRepository;
import com.android.solvovan.health.lib.utils.toast.ToastUtil;

/**
 * ViewModel 基类：持有数据仓库，并向界面发布加载框的显示状态。
 * Loading requests are counted: each showLoadingDialog is paired with one hideLoadingDialog, and the
 * dialog stays up until the last running request has hidden it. A hide without a pending show is
 * ignored.
 */
public abstract class BaseViewModel<R extends BaseRepository> extends ViewModel {

    protected final R mRepository;

    /** true while at least one request wants the loading dialog shown. */
    private final MutableLiveData<Boolean> mLoadingDialog = new MutableLiveData<>();
    private int mLoadingCount = 0;
    /** true once a value has been posted from a worker thread; such a post may still be pending. */
    private volatile boolean mPosted;

    public BaseViewModel(R repository) {
        mRepository = repository;
    }

    /**
     * Emits true when the loading dialog should appear and false when it should go; only changes
     * are emitted, though after a worker-thread post one may be delivered twice.
     */
    public LiveData<Boolean> getLoadingDialog() {
        return mLoadingDialog;
    }

    public void showLoadingDialog() {
        synchronized (this) {
            mLoadingCount++;
            if (mLoadingCount != 1) {
                return;
            }
        }
        publish(true);
    }

    public void hideLoadingDialog() {
        synchronized (this) {
            if (mLoadingCount == 0) {
                return;
            }
            mLoadingCount--;
            if (mLoadingCount != 0) {
                return;
            }
        }
        publish(false);
    }

    /**
     * Shows a short toast; safe to call from any thread.
     */
    public void showToast(String text) {
        ToastUtil.showShortSafe(text);
    }

    private void publish(boolean show) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mLoadingDialog.setValue(show);
            // Posting this value too replaces a pending post, so an earlier value cannot arrive last.
            if (mPosted) {
                mLoadingDialog.postValue(show);
            }
        } else {
            mPosted = true;
            mLoadingDialog.postValue(show);
        }
    }
}
