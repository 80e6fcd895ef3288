/*
 * Abstract ItemListAdapter that only forwards its initial list to the superclass.
 */
package unnamed;

import java.util.List;

public abstract class ListAdapterBase extends ItemListAdapter {

    public ListAdapterBase(List initialData) {
        super(initialData);
    }
}
