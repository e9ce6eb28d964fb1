/*
 * Models a named module that holds a list of items, each carrying identifiers, display text, an
 * image, redirect details and unread state. The outer bean and its static nested item class are
 * plain mutable holders with no logic: callers fill them through setters and read the same values
 * back.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

import java.util.List;

public class NewWorkBechBean extends BaseBean {
    /**
     * The setter stores the given list reference without copying, so later changes to that list
     * show through the getter; it stays null until set.
     */
    private List<NewWorkBechBean.ItemListBean> item_list;
    private String module_name;

    public List<NewWorkBechBean.ItemListBean> getItem_list() {
        return item_list;
    }

    public void setItem_list(List<NewWorkBechBean.ItemListBean> item_list) {
        this.item_list = item_list;
    }

    public String getModule_name() {
        return module_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    /**
     * Static, so items can be built without an outer bean instance.
     */
    public static class ItemListBean extends BaseBean {
        private String nid;
        private String status;
        private String title;
        /**
         * Defaults to false until set; its getter uses the is-prefix boolean form, giving
         * isHasNew.
         */
        private boolean hasNew;
        private String redirect_type;
        private String redirect_url;
        /**
         * Kept as a String, so a reader must parse any count itself and handle null.
         */
        private String unread_messages;
        private String image;

        public String getNid() {
            return nid;
        }

        public void setNid(String nid) {
            this.nid = nid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isHasNew() {
            return hasNew;
        }

        public void setHasNew(boolean hasNew) {
            this.hasNew = hasNew;
        }

        public String getRedirect_type() {
            return redirect_type;
        }

        public void setRedirect_type(String redirect_type) {
            this.redirect_type = redirect_type;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public void setRedirect_url(String redirect_url) {
            this.redirect_url = redirect_url;
        }

        public String getUnread_messages() {
            return unread_messages;
        }

        public void setUnread_messages(String unread_messages) {
            this.unread_messages = unread_messages;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
