package unnamed;

/**
 * The ad rendering events a task permission request can name, in the order of the rendering
 * protocol's event names.
 */
public enum RenderingEventType {
    ON_IMPRESSION,
    ON_BILLABLE_IMPRESSION,
    ON_CLICK,
    ON_CLICK_RESOLVED,
    ON_MUTE,
    ON_UNMUTE,
    ON_PAUSE,
    ON_RESUME,
    ON_SKIP,
    ON_CLOSE,
    ON_START,
    ON_FIRST_QUARTILE,
    ON_MIDPOINT,
    ON_THIRD_QUARTILE,
    ON_COMPLETE,
    ON_PROGRESS,
    ON_USE_CUSTOM_CLOSE,
    ON_SCHEDULED,
    ON_NAVIGATE,
    ON_EXPAND,
    ON_COLLAPSE
}
