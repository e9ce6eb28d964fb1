// Stand-in for the Baidu OCR SDK's IDCardResult (SDK not served): the fields read from an ID card.
package com.baidu.ocr.sdk.model;

/** A field the card side does not carry, or the setting does not give, is null. */
public class IDCardResult {

    private final String mIdCardSide;
    private String mName;
    private String mGender;
    private String mEthnic;
    private String mBirthday;
    private String mAddress;
    private String mIdNumber;

    public IDCardResult(String idCardSide) {
        mIdCardSide = idCardSide;
    }

    public String getIdCardSide() {
        return mIdCardSide;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getGender() {
        return mGender;
    }

    public void setGender(String gender) {
        mGender = gender;
    }

    public String getEthnic() {
        return mEthnic;
    }

    public void setEthnic(String ethnic) {
        mEthnic = ethnic;
    }

    /** yyyyMMdd */
    public String getBirthday() {
        return mBirthday;
    }

    public void setBirthday(String birthday) {
        mBirthday = birthday;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getIdNumber() {
        return mIdNumber;
    }

    public void setIdNumber(String idNumber) {
        mIdNumber = idNumber;
    }
}
