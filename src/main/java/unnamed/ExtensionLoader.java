package unnamed;

import java.lang.reflect.Constructor;

/** Loads the constructor of an optional extension class; ClassNotFoundException if it is absent. */
public interface ExtensionLoader {
    Constructor loadConstructor() throws Exception;
}
