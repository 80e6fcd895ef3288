/*
 * Creates view models reflectively through MathUtil.createViewModel. In this class the overloads
 * taking creation args or a KClass all end at the single-argument Class version, ignoring the
 * args.
 */
package unnamed;

import kotlin.reflect.KClass;

public class ViewModelFactory implements ViewModelCreator {

    public static ViewModelFactory instance;

    @Override
    public BaseViewModel create(Class cls, CreationArgs args) {
        return create(cls);
    }

    @Override
    public BaseViewModel create(Class cls) {
        return MathUtil.createViewModel(cls);
    }

    @Override
    public final BaseViewModel create(KClass kClass, CreationArgs args) {
        return create(Intrinsics.getJavaClass(kClass), args);
    }
}
