package unnamed;

/** What a media export exports: its groups (a list of ItemGroup, each a list of GroupItem). */
public final class SelectionConfig {
    public Object groups;
}
