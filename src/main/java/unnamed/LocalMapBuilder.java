package unnamed;

/** The builder of a TypedKeyMap; map is the last map built (or begun from), returned again while nothing changed. */
public final class LocalMapBuilder extends MapBuilder {
    public TypedKeyMap map;

    public LocalMapBuilder(TypedKeyMap map) {
        super(map);
        this.map = map;
    }

    @Override
    public final TypedKeyMap build() {
        if (node != map.node) {
            map = new TypedKeyMap(node, size);
        }
        return map;
    }
}
