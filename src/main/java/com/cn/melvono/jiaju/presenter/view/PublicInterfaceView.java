/*
 * Lets a view supply parameters for a request by its code, then receive the raw string result or
 * an error message.
 */
package com.cn.melvono.jiaju.presenter.view;

import java.util.Map;

public interface PublicInterfaceView {
    /**
     * 设置当前请求需要的参数
     *
     * @param requestCode
     */
    Map<String, Object> setPublicInterfaceData(int requestCode);

    void onPublicInterfaceSuccess(String result, int requestCode);

    void onPublicInterfaceError(String msg, int requestCode);
}
