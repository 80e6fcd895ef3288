package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements kw5 {
    public static final StorageMetricsEncoder instance = new StorageMetricsEncoder();
    public static final fz2 storageMetricsKey;

    static {
        // The key carries tag metadata built from tk6 and fv(1).
        HashMap map = uj1.t(tk6.class, new fv(1));
        storageMetricsKey = new fz2("storageMetrics", uj1.v(map));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((lw5) obj2).add(storageMetricsKey, ((bl3) obj).a);
    }
}
