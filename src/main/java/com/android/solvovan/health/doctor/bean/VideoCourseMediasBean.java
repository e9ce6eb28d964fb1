/*
 * Holds one media item of a video course: ids for the media and its section, the video id, cover
 * URL, title, duration, playback auth and region, and learning time. Every field is private behind
 * a matching getter and setter; duration and learn_time are longs and the rest are strings.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class VideoCourseMediasBean extends BaseBean {

    /**
     * video_course_media_id : 1
     * video_course_section_id : 1
     * video_id : asdsad123
     * cover_url : http://baidu.com
     * title : 111d
     * duration : 1
     * play_auth : kkkkk
     * region_id : 1
     * learn_time : 110
     */

    private String video_course_media_id;
    private String video_course_section_id;
    private String video_id;
    private String cover_url;
    private String title;
    /**
     * A long that reads 0 when never set; this class does not fix its unit.
     */
    private long duration;
    private String play_auth;// 阿里云视频播放key
    private String region_id;// 阿里云视频区域
    /**
     * Also a long that reads 0 by default; no bound against duration is enforced here, so callers
     * that compare the two must do so themselves.
     */
    private long learn_time;

    /**
     * Getters return the stored values directly, so a string field reads null until its setter
     * runs.
     */
    public String getVideo_course_media_id() {
        return video_course_media_id;
    }

    public void setVideo_course_media_id(String video_course_media_id) {
        this.video_course_media_id = video_course_media_id;
    }

    public String getVideo_course_section_id() {
        return video_course_section_id;
    }

    public void setVideo_course_section_id(String video_course_section_id) {
        this.video_course_section_id = video_course_section_id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getPlay_auth() {
        return play_auth;
    }

    public void setPlay_auth(String play_auth) {
        this.play_auth = play_auth;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public long getLearn_time() {
        return learn_time;
    }

    public void setLearn_time(long learn_time) {
        this.learn_time = learn_time;
    }
}
