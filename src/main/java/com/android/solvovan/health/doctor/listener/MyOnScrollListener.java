package com.android.solvovan.health.doctor.listener;

/**
 * The state values come from the caller; no constants are defined here.
 */
public interface MyOnScrollListener {
    /**
     * 滚动状态监听
     *
     * @param state 滚动状态
     */
    void onScroll(int state);
}
