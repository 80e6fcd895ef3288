package unnamed;

/** A cell of the DIY wallpaper editor that the user can edit (DiyEditMaskView). */
public interface DiyEditable {
}
