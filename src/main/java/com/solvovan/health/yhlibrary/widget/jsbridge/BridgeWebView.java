package com.solvovan.health.yhlibrary.widget.jsbridge;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支持 JS 桥接的 WebView（X5 内核）。
 * <p>
 * 页面加载完成时注入 window.WebViewJavascriptBridge（见 {@link #BRIDGE_JS}），H5 通过它
 * callHandler(name, data, callback) 调用原生 registerHandler 注册的处理器，
 * 或 registerHandler(name, handler) 供原生 callHandler 调用。
 * H5 发出的消息先进入 JS 队列，再通过自定义协议 yy:// 的 URL 通知原生取走
 * （由 {@link BridgeWebViewClient} 拦截）；原生发给 H5 的消息在页面加载完之前先缓存，
 * 加载完后统一发送。
 */
public class BridgeWebView extends WebView {

    static final String SCHEME = "yy://";
    /**
     * H5 队列中有消息
     */
    static final String QUEUE_HAS_MESSAGE = SCHEME + "__QUEUE_MESSAGE__/";
    /**
     * H5 返回队列内容
     */
    static final String RETURN_FETCH_QUEUE = SCHEME + "return/_fetchQueue/";

    private static final String JS_FETCH_QUEUE = "javascript:WebViewJavascriptBridge._fetchQueue();";
    private static final String JS_HANDLE_MESSAGE = "javascript:WebViewJavascriptBridge._handleMessageFromNative(%s);";

    /**
     * 注入页面的桥接脚本
     */
    static final String BRIDGE_JS = "javascript:(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var iframe;var sendQueue=[];var handlers={};var callbacks={};var uid=1;"
            + "function createIframe(doc){iframe=doc.createElement('iframe');iframe.style.display='none';doc.documentElement.appendChild(iframe);}"
            + "function init(messageHandler){if(bridge._messageHandler){throw new Error('WebViewJavascriptBridge.init called twice');}bridge._messageHandler=messageHandler;}"
            + "function send(data,responseCallback){doSend({data:data},responseCallback);}"
            + "function registerHandler(name,handler){handlers[name]=handler;}"
            + "function callHandler(name,data,responseCallback){doSend({handlerName:name,data:data},responseCallback);}"
            + "function doSend(message,responseCallback){if(responseCallback){var id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=responseCallback;message.callbackId=id;}"
            + "sendQueue.push(message);iframe.src='" + QUEUE_HAS_MESSAGE + "';}"
            + "function fetchQueue(){var s=JSON.stringify(sendQueue);sendQueue=[];iframe.src='" + RETURN_FETCH_QUEUE + "'+encodeURIComponent(s);}"
            + "function dispatch(json){setTimeout(function(){var message=JSON.parse(json);var responseCallback;"
            + "if(message.responseId){responseCallback=callbacks[message.responseId];if(!responseCallback){return;}"
            + "responseCallback(message.responseData);delete callbacks[message.responseId];}else{"
            + "if(message.callbackId){var cid=message.callbackId;responseCallback=function(responseData){doSend({responseId:cid,responseData:responseData});};}"
            + "var handler=bridge._messageHandler;if(message.handlerName){handler=handlers[message.handlerName];}"
            + "if(!handler){return;}"
            + "try{handler(message.data,responseCallback);}catch(e){if(typeof console!='undefined'){console.log('WebViewJavascriptBridge: handler threw',message,e);}}}});}"
            + "var bridge={init:init,send:send,registerHandler:registerHandler,callHandler:callHandler,_fetchQueue:fetchQueue,_handleMessageFromNative:dispatch};"
            + "window.WebViewJavascriptBridge=bridge;createIframe(document);"
            + "var readyEvent=document.createEvent('Events');readyEvent.initEvent('WebViewJavascriptBridgeReady');readyEvent.bridge=bridge;document.dispatchEvent(readyEvent);"
            + "})();";

    /**
     * Holds native-to-page calls that are waiting for a reply, keyed by callbackId. callHandler
     * puts entries on whatever thread calls it, and handlerReturnData removes each entry when its
     * reply arrives. A call that is never answered stays in the map.
     */
    private final Map<String, CallBackFunction> responseCallbacks = Collections.synchronizedMap(new HashMap<String, CallBackFunction>());
    /**
     * A later registerHandler with the same name replaces the earlier handler.
     */
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    /**
     * 页面加载完成之前要发送给 H5 的消息；加载完成后置为 null
     */
    private List<BridgeMessage> startupMessage = new ArrayList<>();
    /**
     * Makes callback ids distinct within this view. It is combined with the clock, so the third
     * call at millis 1000 gets JAVA_CB_3_1000.
     */
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /**
     * 注册供 H5 调用的处理器
     */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A null handler is ignored rather than removing an existing registration.
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /**
     * 调用 H5 注册的处理器
     *
     * @param handlerName H5 registerHandler 的名称
     * @param data        传给 H5 的数据
     * @param callBack    接收 H5 的回复（可为 null）
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        BridgeMessage m = new BridgeMessage();
        // Empty data and names stay null, so toJson leaves those keys out.
        if (!TextUtils.isEmpty(data)) {
            m.data = data;
        }
        if (callBack != null) {
            // The page echoes this id back as responseId, which is how handlerReturnData finds
            // this callback.
            String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
            responseCallbacks.put(callbackId, callBack);
            m.callbackId = callbackId;
        }
        if (!TextUtils.isEmpty(handlerName)) {
            m.handlerName = handlerName;
        }
        queueMessage(m);
    }

    /**
     * BridgeWebViewClient uses these accessors to re-create the buffer when a page starts, and to
     * drain it and set it to null when the page finishes.
     */
    List<BridgeMessage> getStartupMessage() {
        return startupMessage;
    }

    void setStartupMessage(List<BridgeMessage> startupMessage) {
        this.startupMessage = startupMessage;
    }

    /**
     * The null check runs on the main thread, so it is ordered with onPageFinished setting the
     * buffer to null. A message queued before that point goes out with the buffer; one queued
     * after it goes out directly.
     */
    private void queueMessage(final BridgeMessage m) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (startupMessage != null) {
                    startupMessage.add(m);
                } else {
                    dispatchMessage(m);
                }
            }
        });
    }

    /**
     * 把消息发给 H5（JSON 作为 JS 字符串字面量传入）
     */
    void dispatchMessage(BridgeMessage m) {
        // The toJson output becomes a quoted JavaScript string literal, which the page's dispatch
        // passes to JSON.parse. U+2028 and U+2029 are escaped so they cannot end the literal in
        // engines that treat them as line terminators.
        String quoted = JSONObject.quote(m.toJson())
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
        // For example, this yields
        // javascript:WebViewJavascriptBridge._handleMessageFromNative("{...}");
        final String javascript = String.format(JS_HANDLE_MESSAGE, quoted);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadUrl(javascript);
            }
        });
    }

    /**
     * H5 通知有消息：让 H5 把队列通过 yy://return/_fetchQueue/ 返回
     */
    void flushMessageQueue() {
        // The page answers by navigating to RETURN_FETCH_QUEUE, which the client passes to
        // handlerReturnData.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadUrl(JS_FETCH_QUEUE);
            }
        });
    }

    /**
     * 处理 H5 返回的队列：回复交给对应的回调，调用交给注册的处理器
     */
    void handlerReturnData(String url) {
        // The client's prefix check ensures url starts with RETURN_FETCH_QUEUE, so the remainder
        // is the encodeURIComponent text of the array. A malformed escape drops the whole batch.
        String encoded = url.substring(RETURN_FETCH_QUEUE.length());
        String json;
        try {
            json = URLDecoder.decode(encoded, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
            return;
        }
        // An empty page queue arrives as [], which passes this check; toArrayList then returns no
        // messages.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        List<BridgeMessage> list = BridgeMessage.toArrayList(json);
        for (BridgeMessage m : list) {
            // A message with responseId answers an earlier callHandler. remove makes each callback
            // fire at most once, and a reply with an unknown id is dropped.
            if (!TextUtils.isEmpty(m.responseId)) {
                CallBackFunction function = responseCallbacks.remove(m.responseId);
                if (function != null) {
                    function.onCallBack(m.responseData);
                }
                continue;
            }
            CallBackFunction responseFunction;
            final String callbackId = m.callbackId;
            // When the page sent a callbackId, replying queues a message that carries it as
            // responseId, which the page's dispatch maps back to its stored callback. Because this
            // goes through queueMessage, a handler may reply later and from any thread.
            if (!TextUtils.isEmpty(callbackId)) {
                responseFunction = new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        BridgeMessage response = new BridgeMessage();
                        response.responseId = callbackId;
                        response.responseData = data;
                        queueMessage(response);
                    }
                };
            } else {
                responseFunction = new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        // H5 没有传回调，无需回复
                    }
                };
            }
            // Messages with no handlerName or no registered handler are ignored here. The page
            // side differs: there, a message with no name falls back to the handler given to init.
            BridgeHandler handler = TextUtils.isEmpty(m.handlerName) ? null : messageHandlers.get(m.handlerName);
            if (handler != null) {
                handler.handler(m.data, responseFunction);
            }
        }
    }

    /**
     * Runs the task immediately when already on the main thread, so it keeps its order with the
     * caller's other steps. Otherwise it posts the task to the view's message queue.
     */
    private void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }
}
