package unnamed;

import com.google.android.gms.ads.AdValue;
import io.bidmachine.protobuf.Waterfall;
import java.lang.reflect.Field;

/** Reads what an ad paid or is estimated to pay. */
public final class AdPriceReader {
    private AdPriceReader() {
    }

    /** Micros become currency units: 1,500,000 micros is 1.5. */
    public static AdRevenue toRevenue(AdValue value) {
        return new AdRevenue(value.getValueMicros() / 1E06, value.getCurrencyCode());
    }

    /**
     * Follows the named fields from the ad down to its estimated price. Null when a field is missing
     * or null on the way, or the end is no price.
     */
    public static Waterfall.Result.EstimatedPrice readPrice(Object ad, String[] fieldPath) {
        Object current = ad;
        for (String name : fieldPath) {
            if (current == null) {
                return null;
            }
            Field field = findField(current.getClass(), name);
            if (field == null) {
                return null;
            }
            try {
                field.setAccessible(true);
                current = field.get(current);
            } catch (Exception e) {
                return null;
            }
        }
        return current instanceof Waterfall.Result.EstimatedPrice ? (Waterfall.Result.EstimatedPrice) current : null;
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }
}
