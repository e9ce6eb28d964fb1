package com.android.solvovan.health.lib.utils;

/**
 * 屏幕尺寸工具: the lib's name for the library's ScreenUtil.
 */
public class ScreenUtil extends com.solvovan.health.yhlibrary.utils.ScreenUtil {
}
