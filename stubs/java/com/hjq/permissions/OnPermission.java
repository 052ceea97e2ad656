// Stand-in for the XXPermissions library's result callback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /**
     * @param isAll 是否全部授予
     */
    void hasPermission(List<String> granted, boolean isAll);

    /**
     * @param quick 是否被永久拒绝（不再询问）
     */
    void noPermission(List<String> denied, boolean quick);
}
