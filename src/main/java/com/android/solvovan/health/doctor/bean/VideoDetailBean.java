/*
 * Holds the detail of one video course: ids and text; charge, discount, point and trial settings;
 * VIP status; creation time; and whether an order exists. It also holds lists of related teachers,
 * related courses and catalogs. Each field is private with a matching getter and setter. Flags and
 * counts are ints, while prices and point stay strings, so any price math needs parsing first.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class VideoDetailBean extends BaseBean {

    /**
     * video_course_id : 1
     * title : adsjiodhohaudhslkfh
     * desc : desc
     * is_charge : 1
     * origin_price : 0.00
     * is_discount : 1
     * discount_price : 1.00
     * is_point : 1
     * point : 1
     * is_trial : 1
     * trial_time : 1
     * created_at : 111
     * order_exist : 1
     */

    private String video_course_id;
    private String title;
    private String pic_url;
    private String desc;
    /**
     * An int flag; like the other is_ fields, it reads 0 until set, and this class gives no
     * meaning to its values.
     */
    private int is_charge;
    /**
     * Prices are strings, as in the sample above, so compare or add them only after parsing them
     * to a number.
     */
    private String origin_price;
    private int is_discount;

    private String discount_price;
    /**
     * An int, unlike point, which is a String; keep the two types in mind when using them
     * together.
     */
    private int discount_point;

    private int is_point;
    private String point;
    private int is_trial;
    /**
     * An int count that reads 0 by default; this class does not set its unit.
     */
    private int trial_time;
    /**
     * Absent from the sample comment above; it is an int that reads 0 until setVip_status is
     * called.
     */
    private int vip_status;
    private String created_at;
    private int order_exist;

    /**
     * The three lists start as null, and their getters return the stored lists themselves, so
     * callers should check for null, and any change they make is seen through this bean.
     */
    private List<TeacherBean> relation_teacher;
    private List<TrainBean> relation_course;
    private List<CatalogsBean> catalogs;

    /**
     * Although declared first among the accessors, it works like the rest: a direct read of the
     * field.
     */
    public int getDiscount_point() {
        return discount_point;
    }

    public void setDiscount_point(int discount_point) {
        this.discount_point = discount_point;
    }

    public String getVideo_course_id() {
        return video_course_id;
    }

    public void setVideo_course_id(String video_course_id) {
        this.video_course_id = video_course_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getIs_charge() {
        return is_charge;
    }

    public void setIs_charge(int is_charge) {
        this.is_charge = is_charge;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public int getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(int is_discount) {
        this.is_discount = is_discount;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public int getIs_point() {
        return is_point;
    }

    public void setIs_point(int is_point) {
        this.is_point = is_point;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public int getIs_trial() {
        return is_trial;
    }

    public void setIs_trial(int is_trial) {
        this.is_trial = is_trial;
    }

    public int getTrial_time() {
        return trial_time;
    }

    public void setTrial_time(int trial_time) {
        this.trial_time = trial_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getOrder_exist() {
        return order_exist;
    }

    public void setOrder_exist(int order_exist) {
        this.order_exist = order_exist;
    }

    public List<TeacherBean> getRelation_teacher() {
        return relation_teacher;
    }

    public void setRelation_teacher(List<TeacherBean> relation_teacher) {
        this.relation_teacher = relation_teacher;
    }

    public List<TrainBean> getRelation_course() {
        return relation_course;
    }

    public void setRelation_course(List<TrainBean> relation_course) {
        this.relation_course = relation_course;
    }

    public List<CatalogsBean> getCatalogs() {
        return catalogs;
    }

    public void setCatalogs(List<CatalogsBean> catalogs) {
        this.catalogs = catalogs;
    }

    public int getVip_status() {
        return vip_status;
    }

    public void setVip_status(int vip_status) {
        this.vip_status = vip_status;
    }
}
