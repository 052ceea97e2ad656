// Stand-in for RongIM push's PushConfig: which vendor push channels are on.
package io.rong.push.pushconfig;

public class PushConfig {

    /**
     * These flags are only stored; unlike the SDK, no Huawei or FCM channel is ever registered.
     */
    private final boolean hwPush;
    private final boolean fcm;

    private PushConfig(Builder builder) {
        hwPush = builder.hwPush;
        fcm = builder.fcm;
    }

    public static class Builder {
        private boolean hwPush;
        private boolean fcm;

        public Builder enableHWPush(boolean enable) {
            hwPush = enable;
            return this;
        }

        public Builder enableFCM(boolean enable) {
            fcm = enable;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(this);
        }
    }
}
