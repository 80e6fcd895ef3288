package unnamed;

import java.lang.annotation.Annotation;

/** A ProtoField value made at run time for one field number (the descriptor properties hold it). */
public final class ProtoFieldTag implements ProtoField {
    private final int tag;

    public ProtoFieldTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoField.class;
    }

    // As the annotation contract asks: equal to any ProtoField with the same tag, with the hash
    // an annotation's members give (127 times the member name's hash, xor the value).
    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof ProtoField && ((ProtoField) o).tag() == tag);
    }

    @Override
    public int hashCode() {
        return (127 * "tag".hashCode()) ^ tag;
    }

    @Override
    public String toString() {
        return "@unnamed.ProtoField(tag=" + tag + ")";
    }
}
