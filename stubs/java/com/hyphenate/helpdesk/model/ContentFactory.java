// Stand-in for the helpdesk SDK's ContentFactory: builds the routing info handed to a chat.
package com.hyphenate.helpdesk.model;

public class ContentFactory {

    /** @param agentName 指定接待的客服 */
    public static AgentIdentityInfo createAgentIdentityInfo(String agentName) {
        return new AgentIdentityInfo(agentName);
    }
}
