/*
 * A serializable holder that exposes its configurations as an untyped List.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public interface ConfigurationList extends Serializable {
    List getConfigurations();
}
