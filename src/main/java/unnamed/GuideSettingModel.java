package unnamed;

/**
 * One setting of the control guide: icon, title and subtitle, the action's text, and whether the
 * setting is done (enabled), shown expanded, recommended, or shown in its alternate look.
 */
public final class GuideSettingModel {
    public int iconRes;
    public String title;
    public String subtitle;
    public String actionText;
    public boolean enabled;
    public boolean expanded;
    public boolean recommended;
    public boolean alternate;
}
