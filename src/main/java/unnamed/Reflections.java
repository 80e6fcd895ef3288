/*
 * Picks one Kotlin ReflectionFactory when the class loads and routes every helper through it. Each
 * helper first turns the Java class into a KClass with getOrCreateKotlinClass; the type helpers
 * then build a KType from that class and a list of argument projections. That list is empty, one
 * projection, the given varargs, or a key and value pair for Map.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class Reflections {
    /**
     * Uses ReflectionFactoryImpl when it can be created. Otherwise it falls back to a plain
     * ReflectionFactory.
     */
    public static final ReflectionFactory factory;
    public static final KClass[] emptyClasses;

    static {
        ReflectionFactory reflectionFactory = null;
        try {
            // Lets the ClassNotFoundException clause below compile.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // newInstance needs a public no-argument constructor; any of the four caught failures
            // leaves reflectionFactory null.
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassNotFoundException | ClassCastException | IllegalAccessException | InstantiationException e) {
        }
        factory = reflectionFactory != null ? reflectionFactory : new ReflectionFactory();
        emptyClasses = new KClass[0];
    }

    public static KClass getKotlinClass(Class jClass) {
        return factory.getOrCreateKotlinClass(jClass);
    }

    public static KType typeOfClass(Class jClass) {
        // The false flag marks the type non-nullable, so typeOfClass(String.class) describes
        // String rather than String?.
        return factory.typeOf(factory.getOrCreateKotlinClass(jClass), Collections.EMPTY_LIST, false);
    }

    public static KType typeOfSingleArgument(Class jClass, KTypeProjection projection) {
        return factory.typeOf(factory.getOrCreateKotlinClass(jClass), Collections.singletonList(projection), false);
    }

    public static KType typeOfArguments(Class jClass, KTypeProjection... projections) {
        // ArraysKt.toList keeps the order given, so the n-th projection becomes the n-th type
        // argument.
        return factory.typeOf(factory.getOrCreateKotlinClass(jClass), ArraysKt.toList(projections), false);
    }

    public static KType typeOfMap(KTypeProjection key, KTypeProjection value) {
        // Map takes two type parameters, so key goes first and value second, as in Map<K, V>.
        return factory.typeOf(factory.getOrCreateKotlinClass(Map.class), Arrays.asList(key, value), false);
    }
}
