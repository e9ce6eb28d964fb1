/*
 * Declares each native action the bridge handler exposes to the web page, one method per
 * registered page name. The page name usually equals the method name; the exceptions are
 * weixinPay, which reaches inspectionOrderPayment, and shop_wxPay and shop_aliPay. Every method
 * receives the page's raw data string plus the bridge callback. The handler uses neither, so
 * parsing the string and replying are left to the implementation.
 */
package com.android.solvovan.health.doctor.jsbridge;

import com.solvovan.health.yhlibrary.widget.jsbridge.CallBackFunction;

public interface InitBridgeWebViewInterface {
    /**
     * 跳转第三方相应
     */
    void enable_xcx(String data, CallBackFunction function);

    /**
     * 医生端购物车结算 -- 微信支付
     */
    void shopWxPay(String data, CallBackFunction function);

    /**
     * 医生端购物车结算 -- 支付宝支付
     */
    void shopAliPay(String data, CallBackFunction function);

    /**
     * 查看原图
     */
    void imgBig(String data, CallBackFunction function);

    /**
     * 检查单支付
     */
    void inspectionOrderPayment(String data, CallBackFunction function);

    /**
     * 用户支付
     */
    void userPay(String data, CallBackFunction function);

    /**
     * 非法登录
     */
    void illegalLogin(String data, CallBackFunction function);

    /**
     * 万能充值 --去支付
     */
    void recharges(String data, CallBackFunction function);

    /**
     * 快速充值 -- 去支付
     */
    void fastCharging(String data, CallBackFunction function);

    /**
     * 返回上一页
     */
    void goBack(String data, CallBackFunction function);

    /**
     * 分享内容
     */
    void shareContent(String data, CallBackFunction function);

    /**
     * These three have no doc; they are reached through page names spelled exactly like the
     * methods, including the capital letter in UploaderImg.
     */
    void inspectionSheet(String data, CallBackFunction function);

    void UploaderImg(String data, CallBackFunction function);

    void getLocationInformation(String data, CallBackFunction function);

    /**
     * 是否最后一页
     */
    void isLastPage(String data, CallBackFunction function);

    /**
     * 打开扫一扫功能
     */
    void openScanFunction(String data, CallBackFunction function);

    /**
     * 降级调用地图导航
     */
    void mapNavigation(String data, CallBackFunction function);

    /**
     * 返回主页
     */
    void returnHomePage(String data, CallBackFunction function);

    /**
     * 去课件详情
     */
    void toCourseDetails(String data, CallBackFunction function);

    /**
     * H5点击关闭是否为支付状态处理
     */
    void isPaymentStatus(String data, CallBackFunction function);

    /**
     * The last four are likewise undocumented and are reached only through identically named page
     * handlers registered by the bridge handler.
     */
    void saveImageToLocal(String data, CallBackFunction function);

    void sendMessageToPatient(String data, CallBackFunction function);

    void jumpAPP(String data, CallBackFunction function);

    void overlay(String data, CallBackFunction function);
}
