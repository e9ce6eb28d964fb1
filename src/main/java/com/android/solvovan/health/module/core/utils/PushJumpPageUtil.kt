/*
 * Declares a utility class whose companion object currently defines no members.
 */
package com.android.solvovan.health.module.core.utils

class PushJumpPageUtil {
    companion object {
    }

}
