// Stand-in for the helpdesk SDK's AgentIdentityInfo: the agent a chat is routed to.
package com.hyphenate.helpdesk.model;

public class AgentIdentityInfo {

    private final String name;

    AgentIdentityInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
