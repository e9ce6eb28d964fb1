/*
 * Holds one brand's fields as public members with no logic.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

/**
 * @Title: BrandBean
 * @Package com.android.solvovan.health.doctor.bean
 * 此类描述的是： 品牌类名
 */
public class BrandBean extends BaseBean {

    /**
     * A boolean separate from the other fields; it defaults to false and nothing in this class
     * sets it.
     */
    public boolean isSelect;

    public int id;
    public int status;
    public String brand_name;
    public String description;
    public String logo;
    public String area;
    public String main_image;
    public boolean is_quick_check;
    public boolean recommend;

}
