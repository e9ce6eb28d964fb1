package com.solvovan.health.yhlibrary.file.update;

/**
 * UpdateManager 检查/下载更新的回调
 */
public interface UpdateListener {

    /**
     * 已是最新版本，无需更新
     */
    void noUpdate();

    /**
     * 用户选择了立即更新，开始下载
     */
    void isUpdate();

    /**
     * 用户选择了稍后更新
     */
    void cancelUpdate();

    /**
     * 下载过程中用户取消了下载
     */
    void breakUpdate();
}
