package com.android.solvovan.health.doctor.module.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One home module card. The type is the module mark ("balance", "ticket", "statistics",
 * "circular_menu") and the item view type is its index in TYPES; data holds the module's list.
 */
public class HomeMultiItemEntity implements MultiItemEntity {

    public static final List<String> TYPES =
            Collections.unmodifiableList(Arrays.asList("balance", "ticket", "statistics", "circular_menu"));

    private String type;
    private Object data;

    public HomeMultiItemEntity(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        // An unknown mark gives -1, which no layout is registered for.
        return TYPES.indexOf(type);
    }
}
