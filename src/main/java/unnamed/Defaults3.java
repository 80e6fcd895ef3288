package unnamed;

public abstract class Defaults3 {
    public static final TaskDispatcher DEFAULT_STYLE;

    static {
        // The same object as TaskDispatcher.SHARED, not a new instance.
        DEFAULT_STYLE = TaskDispatcher.SHARED;
        // reading the field makes sure StaticInit is initialized
        int marker = StaticInit.marker;
    }

}
