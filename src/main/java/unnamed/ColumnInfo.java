/*
 * Annotation kept at runtime so reflection can read a column name and its not-null and unique
 * flags, both false by default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ColumnInfo {
    String name();

    boolean notNull() default false;

    boolean unique() default false;
}
