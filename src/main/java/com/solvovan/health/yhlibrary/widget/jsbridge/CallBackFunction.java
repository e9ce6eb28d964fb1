package com.solvovan.health.yhlibrary.widget.jsbridge;

/**
 * 桥接回调：原生回复 H5，或接收 H5 对原生调用的回复
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
