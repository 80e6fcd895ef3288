package unnamed;

/** The callbacks a network ad reports its show and clicks through (AdCallbackBase). */
public interface AdCallbackContract {
}
