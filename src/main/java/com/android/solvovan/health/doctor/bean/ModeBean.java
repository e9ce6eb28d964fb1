/*
 * Carries the data for one displayed entry: image and link addresses, a title, a category title
 * and two integer flags, all kept as plain mutable fields with matching accessors and no logic.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class ModeBean extends BaseBean {
    private String pic_url;
    private String link_url;
    /**
     * Stored as an int here, unlike the String redirect type in NewWorkBechBean items, so the two
     * need converting before comparison.
     */
    private int redirect_type;
    private String category_title;
    private String title;
    /**
     * An int rather than a boolean; an unset value reads as 0.
     */
    private int is_transparent;

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public int getRedirect_type() {
        return redirect_type;
    }

    public void setRedirect_type(int redirect_type) {
        this.redirect_type = redirect_type;
    }

    public String getCategory_title() {
        return category_title;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIs_transparent() {
        return is_transparent;
    }

    public void setIs_transparent(int is_transparent) {
        this.is_transparent = is_transparent;
    }
}
