package com.android.solvovan.health.doctor.module.medicine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the grouped search result: type 1 is a group header carrying a title, type 2 an item
 * carrying its bean in data.
 */
public class SearchItemGroupEntity implements MultiItemEntity {

    private int type;
    private String title;
    private Object data;

    public SearchItemGroupEntity(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public SearchItemGroupEntity(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
