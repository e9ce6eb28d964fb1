// Stand-in for the Baidu OCR SDK's IDCardParams (SDK not served): what to recognise.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {

    public static final String ID_CARD_SIDE_FRONT = "front";
    public static final String ID_CARD_SIDE_BACK = "back";

    private File mImageFile;
    private String mIdCardSide = ID_CARD_SIDE_FRONT;
    private boolean mDetectDirection;
    private int mImageQuality = 20;

    public File getImageFile() {
        return mImageFile;
    }

    public void setImageFile(File imageFile) {
        mImageFile = imageFile;
    }

    public String getIdCardSide() {
        return mIdCardSide;
    }

    public void setIdCardSide(String idCardSide) {
        mIdCardSide = idCardSide;
    }

    /**
     * The direction and quality settings are stored but unused in this stub, while the Baidu OCR
     * SDK applies them.
     */
    public void setDetectDirection(boolean detectDirection) {
        mDetectDirection = detectDirection;
    }

    public void setImageQuality(int imageQuality) {
        mImageQuality = imageQuality;
    }
}
