package unnamed;

/** One step of a control guide: its number, title and optional subtitle (empty when none). */
public final class ControlGuideModel {
    public String serialNumber;
    public String title;
    public String subTitle;
}
