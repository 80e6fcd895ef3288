package unnamed;

/** The list of status bar function icons: which key is the selected one. */
public abstract class TitleHolder {
    public Object selectedKey;
}
