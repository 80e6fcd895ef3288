package unnamed;

/** One function icon of the DIY status bar, picked by its name. */
public final class DiyStatusBarIconModel {
    public final String name;

    public DiyStatusBarIconModel(String name) {
        this.name = name;
    }
}
