/*
 * Holds a push notification's icon and image URLs as strings, read only through getters. Nothing
 * here assigns them, so any of them stays null until it is filled from outside.
 */
package com.elrotix.app.model;

/**
 * The pictures of a push notification, as URLs: the icon and up to seven images.
 */
public class PushMsgNotification {
    private String pub_icon;
    private String pub_img_1;
    private String img2;
    private String img3;
    private String img4;
    private String img5;
    private String img6;
    private String img7;

    public String getPub_icon() {
        return pub_icon;
    }

    public String getPub_img_1() {
        return pub_img_1;
    }

    public String getImg2() {
        return img2;
    }

    public String getImg3() {
        return img3;
    }

    public String getImg4() {
        return img4;
    }

    public String getImg5() {
        return img5;
    }

    public String getImg6() {
        return img6;
    }

    public String getImg7() {
        return img7;
    }
}
