/*
 * Immutable holder whose values are set once in the constructor; readers cast the payload
 * according to type, for example to Long for type 1.
 */
package com.cn.melvono.jiaju.ui;

/**
 * EventBus 事件：type 1 为视频播放返回，object 为播放进度（Long），filePath 为新的封面
 */
public class EventBusModel {

    private int type;
    private Object object;
    private String filePath;

    public EventBusModel(int type, Object object, String filePath) {
        this.type = type;
        this.object = object;
        this.filePath = filePath;
    }

    public int getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }

    public String getFilePath() {
        return filePath;
    }
}
