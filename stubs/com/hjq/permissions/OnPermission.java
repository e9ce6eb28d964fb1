// Stand-in for XXPermissions, old API (not served by the registry): the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /**
     * @param granted the permissions granted
     * @param isAll   whether every requested permission was granted
     */
    void hasPermission(List<String> granted, boolean isAll);

    /**
     * @param denied the permissions not granted
     * @param quick  whether one of them is denied permanently (the system no longer asks)
     */
    void noPermission(List<String> denied, boolean quick);
}
