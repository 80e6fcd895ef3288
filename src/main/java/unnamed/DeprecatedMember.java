package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member kept only for older callers (ForwardingSink, ForwardingSource); newer code uses its
 * replacement.
 */
@Retention(RetentionPolicy.CLASS)
public @interface DeprecatedMember {
}
