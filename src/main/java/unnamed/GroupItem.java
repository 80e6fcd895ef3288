package unnamed;

/** One item of an ItemGroup of a media export. */
public final class GroupItem {
}
