/*
 * Runtime-visible annotation that names a class through value and carries a nullSafe flag, true
 * unless set.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AdapterBinding {
    Class value();

    boolean nullSafe() default true;
}
