/*
 * Holds a home page payload as private lists and single ModeBean entries, each exposed through a
 * plain getter and setter.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class HomePageBean extends BaseBean {


    /**
     * banner and menu share the ModeBean type; the class keeps them as two lists and never merges
     * them.
     */
    private List<ModeBean> banner;
    private List<ModeBean> menu;
    private List<TeacherBean> teachers;
    /**
     * Each teacher or course list is paired with one ModeBean field ending in _ext, held beside
     * the list rather than inside it.
     */
    private ModeBean teacher_ext;
    private List<VideoBean> video_courses;
    private ModeBean video_course_ext;
    private List<TrainBean> train_courses;
    private ModeBean train_course_ext;

    /**
     * Getters return the stored list reference itself, so edits by a caller change this bean's
     * list too; null comes back if nothing was set.
     */
    public List<ModeBean> getBanner() {
        return banner;
    }

    public void setBanner(List<ModeBean> banner) {
        this.banner = banner;
    }

    public List<ModeBean> getMenu() {
        return menu;
    }

    public void setMenu(List<ModeBean> menu) {
        this.menu = menu;
    }

    public List<TeacherBean> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<TeacherBean> teachers) {
        this.teachers = teachers;
    }

    public ModeBean getTeacher_ext() {
        return teacher_ext;
    }

    public void setTeacher_ext(ModeBean teacher_ext) {
        this.teacher_ext = teacher_ext;
    }

    public List<VideoBean> getVideo_courses() {
        return video_courses;
    }

    public void setVideo_courses(List<VideoBean> video_courses) {
        this.video_courses = video_courses;
    }

    public ModeBean getVideo_course_ext() {
        return video_course_ext;
    }

    public void setVideo_course_ext(ModeBean video_course_ext) {
        this.video_course_ext = video_course_ext;
    }

    public List<TrainBean> getTrain_courses() {
        return train_courses;
    }

    public void setTrain_courses(List<TrainBean> train_courses) {
        this.train_courses = train_courses;
    }

    public ModeBean getTrain_course_ext() {
        return train_course_ext;
    }

    public void setTrain_course_ext(ModeBean train_course_ext) {
        this.train_course_ext = train_course_ext;
    }


}
