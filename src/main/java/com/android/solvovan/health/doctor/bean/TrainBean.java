/*
 * Holds one training entry: title, star, picture URL, detail URL and a video course id, all
 * strings with plain accessors.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class TrainBean extends BaseBean {
    private String title;
    /**
     * star is text, not a number, so a reader parses it before using it as a rating.
     */
    private String star;
    private String pic_url;
    private String detail_url;
    private String video_course_id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public String getVideo_course_id() {
        return video_course_id;
    }

    public void setVideo_course_id(String video_course_id) {
        this.video_course_id = video_course_id;
    }
}
