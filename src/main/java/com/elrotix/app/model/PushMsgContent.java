package com.elrotix.app.model;

import java.util.List;

/**
 * What a push message shows: the notification and the apps it recommends.
 */
public class PushMsgContent {
    private List<PushMsgContentElroTixList> elroTixList;
    private PushMsgNotification pushMsgNotification;

    public List<PushMsgContentElroTixList> getElroTixList() {
        return elroTixList;
    }

    public PushMsgNotification getPushMsgNotification() {
        return pushMsgNotification;
    }
}
