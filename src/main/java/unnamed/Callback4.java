package unnamed;

/** Makes a new instance of the type it stands for (a constructor, or a class with no usable one). */
public interface Callback4 {
    Object construct();
}
