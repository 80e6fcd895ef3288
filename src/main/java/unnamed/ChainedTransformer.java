package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Feeds the string through each StringTransformer in list order, each one getting the previous
 * output. An empty list returns the input unchanged.
 */
public final class ChainedTransformer extends ListWrapper implements StringTransformer {
    @Override // unnamed.StringTransformer
    public final String transform(String str) {
        // The copy-on-write iterator walks a snapshot of the list.
        Iterator it = ((CopyOnWriteArrayList) this.items).iterator();
        while (it.hasNext()) {
            str = ((StringTransformer) it.next()).transform(str);
        }
        return str;
    }

    public ChainedTransformer(ArrayList arrayList) {
        super(arrayList);
    }
}
