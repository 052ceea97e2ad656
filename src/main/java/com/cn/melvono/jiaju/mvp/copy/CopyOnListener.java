/*
 * Callbacks through which CopyModel reports a login's success or failure.
 */
package com.cn.melvono.jiaju.mvp.copy;

import java.util.List;

public interface CopyOnListener {

    void onSucceed(List<String> list);

    void onFail(String error);

}
