package com.android.solvovan.health.module.core.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 实体基类：所有接口实体与参数实体均可序列化，便于通过 Intent/Bundle 传递，并可转为 JSON 文本保存
 */
public class BaseBean implements Serializable {

    /**
     * This bean as JSON text, written with a plain Gson, so GsonUtil.gson reads it back.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
