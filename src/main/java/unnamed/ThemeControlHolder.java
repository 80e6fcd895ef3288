package unnamed;

/**
 * A theme's control list: clickInvoker is told the image of a tapped control row
 * (ClickActionHandler kind 5); with none set a tap does nothing.
 */
public final class ThemeControlHolder {
    public TaskInvoker clickInvoker;
}
