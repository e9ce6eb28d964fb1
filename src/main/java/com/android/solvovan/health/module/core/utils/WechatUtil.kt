/*
 * Declares an empty singleton object that defines no members.
 */
package com.android.solvovan.health.module.core.utils

object WechatUtil
