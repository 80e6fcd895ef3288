package unnamed;

/**
 * One colour choice of the extra-large widget editor: a hex colour such as "#FFFFFF", whether it is the chosen one, and whether it is the entry
 * that opens the colour picker.
 */
public final class WidgetXlargeColorMode {
    public boolean selected;
    public String color = "#FFFFFF";
    public boolean dialogPop;
}
