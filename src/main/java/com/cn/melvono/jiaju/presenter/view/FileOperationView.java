/*
 * Callbacks reporting a file operation's progress, success or error, each tagged with its request
 * code.
 */
package com.cn.melvono.jiaju.presenter.view;

public interface FileOperationView {
//文件操作情况
    void FileOperationProgress(float values, int requestCode);
    void FileOperationSuccess(Object result, int requestCode);
    void FileOperationError(String msg, int requestCode);
}
