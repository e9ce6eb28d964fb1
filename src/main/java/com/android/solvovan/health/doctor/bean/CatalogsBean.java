/*
 * Holds one section of a video course, with its ids, title and list of media beans, reached only
 * through getters and setters.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class CatalogsBean extends BaseBean {

    /**
     * Both ids are Strings and start null.
     */
    private String video_course_section_id;
    private String video_course_id;
    private String section_title;
    /**
     * Nested list of media entries; the getter returns this same list reference and the setter
     * stores the caller's list, so changes made through either side show in both.
     */
    private List<VideoCourseMediasBean> video_course_medias;

    public String getVideo_course_section_id() {
        return video_course_section_id;
    }

    public void setVideo_course_section_id(String video_course_section_id) {
        this.video_course_section_id = video_course_section_id;
    }

    public String getVideo_course_id() {
        return video_course_id;
    }

    public void setVideo_course_id(String video_course_id) {
        this.video_course_id = video_course_id;
    }

    public String getSection_title() {
        return section_title;
    }

    public void setSection_title(String section_title) {
        this.section_title = section_title;
    }

    public List<VideoCourseMediasBean> getVideo_course_medias() {
        return video_course_medias;
    }

    public void setVideo_course_medias(List<VideoCourseMediasBean> video_course_medias) {
        this.video_course_medias = video_course_medias;
    }

}
