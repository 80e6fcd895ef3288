package unnamed;

import kotlin.reflect.KClass;

/** Makes the view models of a screen: by class, with or without creation arguments. */
public interface ViewModelCreator {
    BaseViewModel create(Class cls, CreationArgs args);

    BaseViewModel create(Class cls);

    BaseViewModel create(KClass kClass, CreationArgs args);
}
