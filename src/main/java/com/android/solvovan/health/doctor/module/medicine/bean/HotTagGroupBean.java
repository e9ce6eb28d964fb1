package com.android.solvovan.health.doctor.module.medicine.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of search tags. type 2 is the local search history, which can be switched into
 * edit (delete) mode.
 */
public class HotTagGroupBean implements Serializable {

    private List<HotTagBean> list;
    private String name;
    private int type;
    private boolean isEdit;

    public HotTagGroupBean(List<HotTagBean> list, String name, int type, boolean isEdit) {
        // The adapter clears and removes tags in place, so a mutable copy is kept.
        this.list = list == null ? new ArrayList<HotTagBean>() : new ArrayList<>(list);
        this.name = name;
        this.type = type;
        this.isEdit = isEdit;
    }

    public List<HotTagBean> getList() {
        return list;
    }

    public void setList(List<HotTagBean> list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
