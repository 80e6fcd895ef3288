package unnamed;

/** The views of one control guide setting row: icon, title, subtitle, flags, arrows and button. */
public final class GuideSettingViews {
    public Object arrow;
    public Object arrowGo;
    public Object container;
    public Object img;
    public Object recommend;
    public Object setting;
    public Object subTitle;
    public Object title;
}
