package unnamed;

import java.util.Set;

/**
 * Lookups are keyed by QualifiedType; the Class overloads wrap the type with QualifiedType.of and
 * no qualifier.
 */
public interface ServiceRegistry {

    /**
     * Returns the instance bound to {@code key}, or {@code null} if there is no provider
     * for {@code key}.
     */
    default Object getInstance(QualifiedType key) {

        ResultPayload provider = findProvider(key);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    /**
     * Returns the instance bound to the unqualified {@code type}.
     */
    default Object getInstanceOf(Class type) {
        return getInstance(QualifiedType.of(type));
    }

    DeferredBinding getFactory(QualifiedType qualifiedType);

    /**
     * Returns the provider bound to {@code key}; {@link #getInstance(QualifiedType)} treats
     * {@code null} as no binding.
     */
    ResultPayload findProvider(QualifiedType key);

    /**
     * Returns the provider of the set bound to {@code key}.
     *
     * @param key the key represent the <code>QualifiedType</code>
     */
    ResultPayload getProvider(QualifiedType key);

       /**
     * Returns the provider bound to <code>type</code>. This is a convenience method for
     * {@link #findProvider(QualifiedType)} for classes that don't have qualifiers.
     *
     * @param type the <code>Class</code> of the object
     */
    default ResultPayload getProviderFor(Class type) {
        return findProvider(QualifiedType.of(type));
    }

    /**
     * Returns the set supplied by the provider from {@link #getProvider(QualifiedType)}.
     */
    default Set getSet(QualifiedType key) {
        // The provider is used without a null check, so the key must have a set binding; its value
        // is cast to Set.
        return (Set) getProvider(key).get();
    }
}
