/*
 * Finds the target-compatible types a source class can become, either directly or through one
 * registered converter. The method is synchronized on the registry, so lookups do not overlap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class TypeConverterRegistry {
    public ArrayList typeConverters;

    /**
     * If the source already fits the target, the result is just the target. Otherwise it lists the
     * output class of each converter that accepts the source and whose output fits the target,
     * without duplicates and in registration order. For example, source ArrayList with target
     * Collection gives [Collection] without consulting converters. No match gives an empty list,
     * and a null converter list throws only when the converters are needed.
     */
    public synchronized ArrayList findConvertibleTypes(Class source, Class target) {
        ArrayList convertibleTypes;
        ArrayList typeConverters;
        convertibleTypes = new ArrayList();
        if (target.isAssignableFrom(source)) {
            convertibleTypes.add(target);
        } else {
            typeConverters = this.typeConverters;
            Iterator converter = typeConverters.iterator();
            while (converter.hasNext()) {
                ConversionEntry next = (ConversionEntry) converter.next();
                if (next.fromClass.isAssignableFrom(source)) {
                    if (target.isAssignableFrom(next.toClass)) {
                        if (!convertibleTypes.contains(next.toClass)) {
                            convertibleTypes.add(next.toClass);
                        }
                    }
                }
            }
        }
        return convertibleTypes;
    }
}
