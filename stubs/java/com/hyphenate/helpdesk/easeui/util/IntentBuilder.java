// Stand-in for the helpdesk SDK's IntentBuilder: an Intent for the chat screen carrying the chat's settings as extras.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.helpdesk.model.AgentIdentityInfo;

public class IntentBuilder {

    /** 聊天页标题 */
    public static final String EXTRA_TITLE_NAME = "title_name";
    /** 客服 IM 号，即消息的接收方 */
    public static final String EXTRA_SERVICE_IM_NUMBER = "service_im_number";
    /** 指定接待的客服名（AgentIdentityInfo.getName） */
    public static final String EXTRA_SCHEDULE_AGENT = "schedule_agent";

    private final Context context;
    private Class<?> targetClass;
    private String titleName;
    private String serviceIMNumber;
    private AgentIdentityInfo scheduleAgent;

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public IntentBuilder setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public IntentBuilder setTitleName(String titleName) {
        this.titleName = titleName;
        return this;
    }

    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        this.serviceIMNumber = serviceIMNumber;
        return this;
    }

    public IntentBuilder setScheduleAgent(AgentIdentityInfo scheduleAgent) {
        this.scheduleAgent = scheduleAgent;
        return this;
    }

    public Intent build() {
        return new Intent(context, targetClass)
                .putExtra(EXTRA_TITLE_NAME, titleName)
                .putExtra(EXTRA_SERVICE_IM_NUMBER, serviceIMNumber)
                .putExtra(EXTRA_SCHEDULE_AGENT, scheduleAgent == null ? null : scheduleAgent.getName());
    }
}
