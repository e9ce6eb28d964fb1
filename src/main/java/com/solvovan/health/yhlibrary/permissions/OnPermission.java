package com.solvovan.health.yhlibrary.permissions;

import java.util.List;

/**
 *    desc   : 权限申请回调
 */
public interface OnPermission {

    /**
     * 授予权限回调
     *
     * @param permissions     允许的权限列表
     * @param all             是否全部授予了
     */
    void hasPermission(List<String> permissions, boolean all);

    /**
     * 没有被授予的权限回调
     *
     * @param denied          拒绝的权限列表
     * @param quick           是否有某个权限被永久拒绝
     */
    void noPermission(List<String> denied, boolean quick);
}
