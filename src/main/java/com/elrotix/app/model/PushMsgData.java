package com.elrotix.app.model;

/**
 * One push message: its id, type, the time window it is valid in and its content.
 */
public class PushMsgData {
    private int pubId;
    private int msgType;
    private String startTime;
    private String endTime;
    private PushMsgContent content;

    public int getPubId() {
        return pubId;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public PushMsgContent getContent() {
        return content;
    }
}
