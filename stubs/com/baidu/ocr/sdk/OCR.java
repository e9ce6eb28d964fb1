// Stand-in for the Baidu OCR SDK's OCR entry point (SDK not served): ID-card answers come from a setting.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.UUID;

/**
 * There is no recognition service here. recognizeIDCard answers with the card in the Java system
 * property "baidu.ocr.idcard", a JSON object with the keys name, sex, ethnic, birthday (yyyyMMdd),
 * address and idNumber. The front side carries all of them; the back side carries none. The
 * answer is an {@link OCRError} when the property is unset or is not JSON, or when the image file
 * does not exist. Results reach the listener on the main thread.
 */
public class OCR {

    public static final String PROPERTY_ID_CARD = "baidu.ocr.idcard";

    private static final int ERROR_PARAMS = 1;
    private static final int ERROR_NO_IMAGE = 2;
    private static final int ERROR_NOT_CONFIGURED = 3;

    private static OCR sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AccessToken mAccessToken;

    private OCR() {
    }

    public static synchronized OCR getInstance() {
        if (sInstance == null) {
            sInstance = new OCR();
        }
        return sInstance;
    }

    /** Issues a local token when both keys are given, else reports an error. */
    public void initAccessTokenWithAkSk(final OnResultListener<AccessToken> listener, Context context,
                                        String ak, String sk) {
        if (TextUtils.isEmpty(ak) || TextUtils.isEmpty(sk)) {
            postError(listener, new OCRError(ERROR_PARAMS, "ak and sk must not be empty"));
            return;
        }
        final AccessToken token = new AccessToken(UUID.randomUUID().toString());
        synchronized (this) {
            mAccessToken = token;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(token);
            }
        });
    }

    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        File image = params.getImageFile();
        if (image == null || !image.isFile()) {
            postError(listener, new OCRError(ERROR_NO_IMAGE, "image file not found: " + image));
            return;
        }
        String json = System.getProperty(PROPERTY_ID_CARD);
        if (TextUtils.isEmpty(json)) {
            postError(listener, new OCRError(ERROR_NOT_CONFIGURED,
                    "ID card recognition is not available: " + PROPERTY_ID_CARD + " is not set"));
            return;
        }
        final IDCardResult result = new IDCardResult(params.getIdCardSide());
        if (!IDCardParams.ID_CARD_SIDE_BACK.equals(params.getIdCardSide())) {
            try {
                JSONObject card = new JSONObject(json);
                result.setName(field(card, "name"));
                result.setGender(field(card, "sex"));
                result.setEthnic(field(card, "ethnic"));
                result.setBirthday(field(card, "birthday"));
                result.setAddress(field(card, "address"));
                result.setIdNumber(field(card, "idNumber"));
            } catch (JSONException e) {
                postError(listener, new OCRError(ERROR_NOT_CONFIGURED, PROPERTY_ID_CARD + " is not JSON: " + e.getMessage()));
                return;
            }
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(result);
            }
        });
    }

    /** Forgets the token; a new initAccessTokenWithAkSk issues another. */
    public synchronized void release() {
        mAccessToken = null;
    }

    private static String field(JSONObject card, String key) {
        return card.isNull(key) ? null : card.optString(key);
    }

    private void postError(final OnResultListener<?> listener, final OCRError error) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }
}
