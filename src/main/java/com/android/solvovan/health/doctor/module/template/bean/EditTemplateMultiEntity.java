package com.android.solvovan.health.doctor.module.template.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the template editor. type: 1 test item, 2 western prescription row, 3 TCM
 * prescription, 4 other charge, 5 section title (data is the title text), 6 western prescription
 * group header, 7 TCM prescription header. Headers carry position (group number), price (formatted
 * sum) and count (rows in the group).
 */
public class EditTemplateMultiEntity implements MultiItemEntity {

    private int type;
    private Object data;
    private int position;
    private String price;
    private int count;

    public EditTemplateMultiEntity(int type) {
        this.type = type;
    }

    public EditTemplateMultiEntity(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
