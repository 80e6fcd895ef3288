/*
 * Parse state with a cursor, a position starting at zero and an item list, plus shared Guava
 * splitters on ':' and '*'.
 */
package unnamed;

import com.google.common.base.Splitter;

import java.util.ArrayList;

public final class PatternParser {
    public static final Splitter COLON_SPLITTER = Splitter.on(':');
    public static final Splitter STAR_SPLITTER = Splitter.on('*');
    public int cursor;
    public final ArrayList items = new ArrayList();
    public int position = 0;
}
