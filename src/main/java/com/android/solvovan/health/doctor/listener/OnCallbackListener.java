/*
 * Receives cancel and completion events, plus per-position select and unselect events carrying an
 * integer value.
 */
package com.android.solvovan.health.doctor.listener;

public interface OnCallbackListener {
    void onCancel(); //取消
    void onSelected(int pos, int value);
    void onUnSelected(int pos, int value);
    void onComplete(); //完成
}
