/*
 * Wraps one template section for a multi-type list. The type given at construction is returned by
 * getItemType to pick the row kind, and it also decides how setData(String) parses JSON into data.
 * Callers store position here, and nothing in this class reads it.
 */
package com.android.solvovan.health.doctor.module.medicine.bean;

import com.android.solvovan.health.doctor.module.reception.bean.params.SaveReceptionPo;
import com.android.solvovan.health.module.core.utils.GsonUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvovan.health.yhlibrary.xhttp.reflect.TypeToken;

import java.util.List;

public class TemplateMultiItemEntity implements MultiItemEntity {
    public static final int ITEMS = 1;
    public static final int WEST_MEDICINE = 2;
    public static final int TCM = 3;
    public static final int OTHER_CHARGES = 4;
    private int type;
    private int position;
    /**
     * Holds a List of SaveReceptionPo.Items, WM or OtherCharges, or a single SaveReceptionPo.TCM,
     * depending on type; setData(Object) can store anything.
     */
    private Object data;

    public TemplateMultiItemEntity(int type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * A String argument selects this overload over setData(Object), so JSON text is parsed rather
     * than stored raw. A type outside 1 to 4, or a parse exception (which is only printed), leaves
     * the previous data in place.
     */
    public void setData(String data) {
        try {
            if (type == ITEMS) {
                this.data = GsonUtil.getGson().fromJson(data, new TypeToken<List<SaveReceptionPo.Items>>() {
                }.getType());
            } else if (type == WEST_MEDICINE) {
                this.data = GsonUtil.getGson().fromJson(data, new TypeToken<List<SaveReceptionPo.WM>>() {
                }.getType());
            } else if (type == TCM) {
                // TCM is parsed as a single object, while the other types are parsed as lists.
                this.data = GsonUtil.getGson().fromJson(data, new TypeToken<SaveReceptionPo.TCM>() {
                }.getType());
            } else if (type == OTHER_CHARGES) {
                this.data = GsonUtil.getGson().fromJson(data, new TypeToken<List<SaveReceptionPo.OtherCharges>>() {
                }.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getItemType() {
        return type;
    }


}
