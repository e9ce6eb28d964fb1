/*
 * Holds one goods entry with its id, score, name, main image and link URL, all as strings.
 */
package com.android.solvovan.health.doctor.bean;

import com.android.solvovan.health.doctor.base.BaseBean;

public class ScoreBean extends BaseBean {
    public String score_goods_id;
    public String score;
    public String name;
    public String main_image;
    public String url;
}
