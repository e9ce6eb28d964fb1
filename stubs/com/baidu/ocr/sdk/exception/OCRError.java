// Stand-in for the Baidu OCR SDK's OCRError (SDK not served): why a recognition failed.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    private final int mErrorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
