package unnamed;

import java.util.ArrayList;

public final class PatternParser {
    /**
     * Splitters on ':' and '*' are static, so all parser instances share them.
     */
    public static final SelectionListener COLON_SPLITTER = SelectionListener.of(':');
    public static final SelectionListener STAR_SPLITTER = SelectionListener.of('*');
    public int cursor;
    public final ArrayList items = new ArrayList();
    public int position = 0;
}
