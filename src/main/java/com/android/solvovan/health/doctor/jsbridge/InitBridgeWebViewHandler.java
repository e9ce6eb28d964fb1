/*
 * Connects a BridgeWebView page to native code in both directions. The constructor keeps the view
 * and, only when it is non-null, keeps the interface implementation and registers named handlers
 * the page can call. Each handler forwards the page's data string and reply callback unchanged to
 * one method of that implementation. The public methods go the other way: they invoke page-side
 * handlers by name with an optional string payload and discard whatever the page answers.
 */
package com.android.solvovan.health.doctor.jsbridge;

import com.solvovan.health.yhlibrary.widget.jsbridge.BridgeHandler;
import com.solvovan.health.yhlibrary.widget.jsbridge.BridgeWebView;
import com.solvovan.health.yhlibrary.widget.jsbridge.CallBackFunction;

/**
 * 初始化WebView 处理Java回掉
 */
public class InitBridgeWebViewHandler {

    /**
     * Target of all registrations and outbound calls; the outbound methods use it without a null
     * check, so they expect the constructor to have received a non-null view.
     */
    private BridgeWebView bridgeWebView;

    /**
     * Receives every page call; it stays null when the view was null, in which case no handler
     * exists to read it.
     */
    private InitBridgeWebViewInterface initBridgeWebViewInterface;

    /**
     * 构造器初始化
     *
     * @param bridgeWebView
     * @param initBridgeWebViewInterface
     */
    public InitBridgeWebViewHandler(BridgeWebView bridgeWebView, InitBridgeWebViewInterfaceImpl initBridgeWebViewInterface) {
        this.bridgeWebView = bridgeWebView;
        // A null view skips both the interface assignment and all registration, so no
        // page-callable handlers are created.
        if (null != this.bridgeWebView) {
            // Assigned before registration so the field is already set when any handler later
            // runs; the handlers read it at call time rather than capturing it.
            this.initBridgeWebViewInterface = initBridgeWebViewInterface;
            initWebView();
        }
    }

    /**
     * 注册H5调用安卓方法
     */
    private void initWebView() {
        // Each registration ties a page-facing name to one interface method. The string is the
        // only contract with the page, so renaming it still compiles but stops the page reaching
        // the method. This name, weixinPay, maps to inspectionOrderPayment rather than to a method
        // with a matching name.
        bridgeWebView.registerHandler("weixinPay", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // The callback is handed over untouched, so whether and when the page gets a reply
                // depends entirely on the implementation.
                initBridgeWebViewInterface.inspectionOrderPayment(data, function);
            }

        });
        // Here the page name and the method name, enable_xcx, match exactly, underscore included.
        bridgeWebView.registerHandler("enable_xcx", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                initBridgeWebViewInterface.enable_xcx(data, function);
            }

        });
        bridgeWebView.registerHandler("imgBig", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                initBridgeWebViewInterface.imgBig(data, function);
            }

        });

        bridgeWebView.registerHandler("userPay", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                initBridgeWebViewInterface.userPay(data, function);
            }

        });
        bridgeWebView.registerHandler("illegalLogin", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                initBridgeWebViewInterface.illegalLogin(data, function);
            }

        });
        bridgeWebView.registerHandler("recharges", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                initBridgeWebViewInterface.recharges(data, function);
            }

        });

        // Page names here use an underscore (shop_wxPay, shop_aliPay) while the methods are camel
        // case, so match them by the string and not by the method name.
        bridgeWebView.registerHandler("shop_wxPay", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                initBridgeWebViewInterface.shopWxPay(data, function);
            }

        });

        bridgeWebView.registerHandler("shop_aliPay", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                initBridgeWebViewInterface.shopAliPay(data, function);
            }

        });
        bridgeWebView.registerHandler("fastCharging", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                initBridgeWebViewInterface.fastCharging(data, function);
            }

        });
        bridgeWebView.registerHandler("goBack", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                initBridgeWebViewInterface.goBack(data, function);
            }

        });
        bridgeWebView.registerHandler("shareContent", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                initBridgeWebViewInterface.shareContent(data, function);
            }

        });

        bridgeWebView.registerHandler("inspectionSheet", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                initBridgeWebViewInterface.inspectionSheet(data, function);
            }

        });
        bridgeWebView.registerHandler("UploaderImg", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                initBridgeWebViewInterface.UploaderImg(data, function);
            }

        });
        bridgeWebView.registerHandler("getLocationInformation", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                initBridgeWebViewInterface.getLocationInformation(data, function);
            }

        });
        bridgeWebView.registerHandler("isLastPage", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                initBridgeWebViewInterface.isLastPage(data, function);
            }

        });
        bridgeWebView.registerHandler("openScanFunction", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                initBridgeWebViewInterface.openScanFunction(data, function);
            }

        });
        bridgeWebView.registerHandler("mapNavigation", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                initBridgeWebViewInterface.mapNavigation(data, function);
            }

        });
        bridgeWebView.registerHandler("returnHomePage", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                initBridgeWebViewInterface.returnHomePage(data, function);
            }

        });

        //toCourseDetails
        bridgeWebView.registerHandler("toCourseDetails", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                initBridgeWebViewInterface.toCourseDetails(data, function);
            }

        });

        bridgeWebView.registerHandler("isPaymentStatus", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                initBridgeWebViewInterface.isPaymentStatus(data, function);
            }

        });

        bridgeWebView.registerHandler("saveImageToLocal", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                initBridgeWebViewInterface.saveImageToLocal(data, function);
            }

        });

        bridgeWebView.registerHandler("sendMessageToPatient", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                initBridgeWebViewInterface.sendMessageToPatient(data, function);
            }

        });

        bridgeWebView.registerHandler("jumpAPP", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                initBridgeWebViewInterface.jumpAPP(data, function);
            }

        });

        // Adding a page-callable action takes both a new interface method and a registration in
        // this method; a method without a registration is never reached from the page.
        bridgeWebView.registerHandler("overlay", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                initBridgeWebViewInterface.overlay(data, function);
            }

        });
    }

    /**
     * 发送一个由安卓调用JS的 通知
     */
    public void refJs() {
        // Sends refJs with no payload; the empty callback drops any value the page returns, so the
        // caller gets no confirmation that the page handled it.
        bridgeWebView.callHandler("refJs", null, new CallBackFunction() {

            @Override
            public void onCallBack(String data) {
            }

        });
    }

    /**
     * Sends back_xcx with no payload, in the same send-and-ignore-reply way as refJs.
     */
    public void back_xcx() {
        bridgeWebView.callHandler("back_xcx", null, new CallBackFunction() {

            @Override
            public void onCallBack(String data) {
            }

        });
    }

    /**
     * The page-side name is shop_refJs, which differs from this method's name.
     */
    public void shopRefJs() {
        bridgeWebView.callHandler("shop_refJs", null, new CallBackFunction() {

            @Override
            public void onCallBack(String data) {
            }

        });
    }

    /**
     * Sends dataUrl as the payload string; a null argument reaches callHandler as null, just as
     * the no-argument senders pass null explicitly.
     */
    public void searcher(String dataUrl) {
        bridgeWebView.callHandler("searcher", dataUrl, new CallBackFunction() {

            @Override
            public void onCallBack(String data) {
            }

        });
    }

    public void ypsearcher() {
        bridgeWebView.callHandler("ypsearcher", null, new CallBackFunction() {

            @Override
            public void onCallBack(String data) {
            }

        });
    }

    /**
     * Sends imageUrl to the page's imgBack handler; the reply is discarded.
     */
    public void imgBack(String imageUrl) {
        bridgeWebView.callHandler("imgBack", imageUrl, new CallBackFunction() {

            @Override
            public void onCallBack(String data) {
            }

        });
    }

    /**
     * Sends the result string to the page's setLocationInformation handler, ignoring any reply.
     */
    public void setLocationInformation(String result) {
        bridgeWebView.callHandler("setLocationInformation", result, new CallBackFunction() {

            @Override
            public void onCallBack(String data) {
            }

        });
    }

    public void returnScanResult(String data) {
        // Inside onCallBack the parameter data shadows this method's argument. The outgoing
        // payload is the argument, and the page's reply, which arrives under the same name, is
        // ignored.
        bridgeWebView.callHandler("returnScanResult", data, new CallBackFunction() {

            @Override
            public void onCallBack(String data) {
            }

        });
    }

}
