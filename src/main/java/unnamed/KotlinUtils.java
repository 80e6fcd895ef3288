package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Small collection helpers (ConstantHolder). */
public final class KotlinUtils {
    private KotlinUtils() {
    }

    /** The given ints as a list, in order. */
    public static List<Integer> intList(int... values) {
        List<Integer> list = new ArrayList<>(values.length);
        for (int value : values) {
            list.add(value);
        }
        return list;
    }
}
