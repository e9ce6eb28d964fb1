/*
 * Holds one patient entry for a list: id, name, sex, birthday, phone and age as strings, plus a
 * list of tags held in the nested TagBean type. Every field is public, and the getters and setters
 * only read and assign them, so callers may use either route; Age and mTagBeanList have no
 * accessors and are reached only through the fields.
 */
package com.android.solvovan.health.doctor.module.pay.bean;

import com.android.solvovan.health.module.core.bean.BaseBean;

import java.util.List;

public class PatientListBean extends BaseBean{
    public String Id;
    public String Name;
    public String Sex;
    public String BirthDay;
    public String PhoneNum;
    public String Age;//年龄

    /**
     * Keeps the very list reference passed to the constructor, so later changes the caller makes
     * to that list show up here.
     */
    public List<TagBean> mTagBeanList;

    public PatientListBean(String id, String name, String sex, String birthDay, String phoneNum, String age, List<TagBean> tagBeanList) {
        Id = id;
        Name = name;
        Sex = sex;
        BirthDay = birthDay;
        PhoneNum = phoneNum;
        Age = age;
        mTagBeanList = tagBeanList;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getBirthDay() {
        return BirthDay;
    }

    public void setBirthDay(String birthDay) {
        BirthDay = birthDay;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }


    //tag标签
    public static class TagBean{
        public String name;
        public int id;
        /**
         * Each TagBean carries its own selection flag, so toggling it on a shared instance changes
         * it for every holder of that instance.
         */
        public boolean isSelect;

        public TagBean(String name, int id, boolean isSelect) {
            this.name = name;
            this.id = id;
            this.isSelect = isSelect;
        }
    }

}
