/*
 * Serializes one message for the page with toJson and parses the page's drained queue with
 * toArrayList; BridgeWebView then routes each parsed message by whether responseId is set.
 */
package com.solvovan.health.yhlibrary.widget.jsbridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 原生与 H5 之间传递的一条消息。
 * 调用：handlerName + data（+ callbackId 需要回复时）；回复：responseId + responseData。
 */
class BridgeMessage {

    /**
     * These key names must match the property names that the injected script reads and writes on
     * its message objects.
     */
    static final String CALLBACK_ID = "callbackId";
    static final String RESPONSE_ID = "responseId";
    static final String RESPONSE_DATA = "responseData";
    static final String DATA = "data";
    static final String HANDLER_NAME = "handlerName";

    String callbackId;
    String responseId;
    String responseData;
    String data;
    String handlerName;

    /**
     * JSONObject.put with a null value drops the key, so unset fields reach the page as undefined.
     * The catch returns whatever was already put rather than failing.
     */
    String toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put(CALLBACK_ID, callbackId);
            object.put(DATA, data);
            object.put(HANDLER_NAME, handlerName);
            object.put(RESPONSE_DATA, responseData);
            object.put(RESPONSE_ID, responseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * 解析 H5 队列（JSON 数组），对象类型的 data/responseData 转为 JSON 字符串
     */
    static List<BridgeMessage> toArrayList(String json) {
        // The JSONArray constructor parses the whole text, so malformed JSON gives an empty list.
        // Entries that are not objects are skipped.
        List<BridgeMessage> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object == null) {
                    continue;
                }
                BridgeMessage m = new BridgeMessage();
                m.handlerName = optString(object, HANDLER_NAME);
                m.callbackId = optString(object, CALLBACK_ID);
                m.responseData = optString(object, RESPONSE_DATA);
                m.responseId = optString(object, RESPONSE_ID);
                m.data = optString(object, DATA);
                list.add(m);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Treats both a missing key and JSON null as null. Numbers, booleans, objects and arrays
     * become their string form, so an object value {"a":1} becomes the text {"a":1}.
     */
    private static String optString(JSONObject object, String key) {
        Object value = object.opt(key);
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        return value.toString();
    }
}
