package unnamed;

/** Where a cutout sits across the status bar, by thirds. */
public enum CutoutSide {
    None,
    Left,
    Center,
    Right
}
