package com.android.solvovan.health.doctor.module.medicine.bean;

import java.io.Serializable;

/**
 * One search tag; content is the text shown and searched for.
 */
public class HotTagBean implements Serializable {

    private String content;

    public HotTagBean() {
    }

    public HotTagBean(String content) {
        this.content = content;
    }

    /**
     * Wraps one locally saved search-history entry as a tag.
     */
    public static HotTagBean createLocalHistoryTag(String content) {
        return new HotTagBean(content);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
