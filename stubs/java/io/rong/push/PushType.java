// Stand-in for RongIM push's PushType: which push channel delivered a notification.
package io.rong.push;

public enum PushType {
    RONG, HUAWEI, GOOGLE_FCM
}
