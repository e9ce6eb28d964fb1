/*
 * Holds a fixed int row type that a multi-type list adapter reads back through getItemType to
 * choose each row's layout.
 */
package com.android.solvovan.health.doctor.module.reception.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ReceptionMutiEntity implements MultiItemEntity {
    private int type;

    public ReceptionMutiEntity(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
