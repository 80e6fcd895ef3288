/*
 * Pairs a map with a list in final fields. EMPTY is one shared instance backed by the JDK's
 * immutable empty map and list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MapListHolder {
   public final Map map;
   public final List list;
   public static final MapListHolder EMPTY;
   static {
      EMPTY = new MapListHolder(Collections.EMPTY_MAP, Collections.EMPTY_LIST);
   }

   public MapListHolder(Map map, List list) {
      this.map = map;
      this.list = list;
   }
}
