package com.solvovan.health.yhlibrary.widget.jsbridge;

/**
 * H5 调用原生的处理器，用 BridgeWebView.registerHandler(name, handler) 注册
 */
public interface BridgeHandler {

    /**
     * @param data     H5 传来的数据（对象会转为 JSON 字符串，没有数据时为 null）
     * @param function 回传给 H5 回调的函数（H5 没有传回调时调用无效果）
     */
    void handler(String data, CallBackFunction function);
}
