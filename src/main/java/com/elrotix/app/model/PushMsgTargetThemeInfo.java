/*
 * Holds a theme's descriptive fields and moves them between components as a Parcelable. Fields are
 * filled through setters, by the copy constructor, or by CREATOR reading a Parcel in exactly the
 * order writeToParcel writes it: nine strings, then the download count, then the preview list. The
 * string constants repeat the field names as keys.
 */
package com.elrotix.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseModel;

public class PushMsgTargetThemeInfo extends BaseModel implements Parcelable {

    /**
     * Each constant's value equals the name of one field below.
     */
    public static final String THEME_KEY = "themeKey";
    public static final String THEME_NAME = "themeName";
    public static final String THEME_PKG_NAME = "themePkgName";
    public static final String THEME_AUTH_NAME = "themeAuthName";
    public static final String THEME_SIZE = "themeSize";
    public static final String THEME_DESC = "themeDesc";
    public static final String THEME_ICON = "themeIcon";
    public static final String CATEGORY_NAME = "categoryName";
    public static final String THEME_DOWNLOAD_COUNT = "themeDownloadCount";
    public static final String PREVIEWS = "previews";
    public static final String THEME_MARK = "themeMark";

    /**
     * Every field starts as null, or 0 for themeDownloadCount, until a setter, the copy
     * constructor or CREATOR fills it.
     */
    private String categoryName;
    private List<String> previews;
    private String themeAuthName;
    private String themeDesc;
    private int themeDownloadCount;
    private String themeIcon;
    private String themeKey;
    private String themeMark;
    private String themeName;
    private String themePkgName;
    private String themeSize;

    public PushMsgTargetThemeInfo(){

    }
    /**
     * Copies field by field through the getters and setters. The strings are immutable, but
     * previews becomes the same List object, so a change made through one instance shows in the
     * other. A null info throws NullPointerException.
     */
    public PushMsgTargetThemeInfo(PushMsgTargetThemeInfo info){
        this.setThemeKey(info.getThemeKey());
        this.setThemeName(info.getThemeName());
        this.setThemePkgName(info.getThemePkgName());
        this.setThemeAuthName(info.getThemeAuthName());
        this.setThemeSize(info.getThemeSize());
        this.setThemeDesc(info.getThemeDesc());
        this.setThemeIcon(info.getThemeIcon());
        this.setThemeMark(info.getThemeMark());
        this.setCategoryName(info.getCategoryName());
        this.setThemeDownloadCount(info.getThemeDownloadCount());
        this.setPreviews(info.getPreviews());
    }

    /**
     * Reads values in writeToParcel's order, so changing the order or count in one method and not
     * the other would put values into the wrong fields.
     */
    public static final Creator<PushMsgTargetThemeInfo> CREATOR = new Creator<PushMsgTargetThemeInfo>() {
        @Override
        public PushMsgTargetThemeInfo createFromParcel(Parcel in) {
            PushMsgTargetThemeInfo info = new PushMsgTargetThemeInfo();
            info.setThemeKey(in.readString());
            info.setThemeName(in.readString());
            info.setThemePkgName(in.readString());
            info.setThemeAuthName(in.readString());
            info.setThemeSize(in.readString());
            info.setThemeDesc(in.readString());
            info.setThemeIcon(in.readString());
            info.setThemeMark(in.readString());
            info.setCategoryName(in.readString());
            info.setThemeDownloadCount(in.readInt());

            // readStringList fills the list it is given, so a fresh ArrayList is supplied and then
            // stored as previews.
            List<String> list = new ArrayList<>();
            in.readStringList(list);
            info.setPreviews(list);
            return info;
        }

        @Override
        public PushMsgTargetThemeInfo[] newArray(int size) {
            // Only allocates the array, and every entry stays null.
            return new PushMsgTargetThemeInfo[size];
        }
    };

    public String getThemeKey() {
        return themeKey;
    }

    public void setThemeKey(String themeKey) {
        this.themeKey = themeKey;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getThemePkgName() {
        return themePkgName;
    }

    public void setThemePkgName(String themePkgName) {
        this.themePkgName = themePkgName;
    }

    public String getThemeAuthName() {
        return themeAuthName;
    }

    public void setThemeAuthName(String themeAuthName) {
        this.themeAuthName = themeAuthName;
    }

    public String getThemeSize() {
        return themeSize;
    }

    public void setThemeSize(String themeSize) {
        this.themeSize = themeSize;
    }

    public String getThemeDesc() {
        return themeDesc;
    }

    public void setThemeDesc(String themeDesc) {
        this.themeDesc = themeDesc;
    }

    public String getThemeIcon() {
        return themeIcon;
    }

    public void setThemeIcon(String themeIcon) {
        this.themeIcon = themeIcon;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getThemeDownloadCount() {
        return themeDownloadCount;
    }

    public void setThemeDownloadCount(int themeDownloadCount) {
        this.themeDownloadCount = themeDownloadCount;
    }

    public List<String> getPreviews() {
        return previews;
    }

    public void setPreviews(List<String> previews) {
        this.previews = previews;
    }

    public String getThemeMark() {
        return themeMark;
    }

    public void setThemeMark(String themeMark) {
        this.themeMark = themeMark;
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the format CREATOR reads back, so a new field must be added at the same
        // position in both.
        dest.writeString(this.themeKey);
        dest.writeString(this.themeName);
        dest.writeString(this.themePkgName);
        dest.writeString(this.themeAuthName);
        dest.writeString(this.themeSize);
        dest.writeString(this.themeDesc);
        dest.writeString(this.themeIcon);
        dest.writeString(this.themeMark);
        dest.writeString(this.categoryName);
        dest.writeInt(this.themeDownloadCount);
        // The preview list goes last, after the int count, to match the readStringList call at the
        // end of CREATOR.
        dest.writeStringList(this.previews);
    }
}
