/*
 * Holds a mutable integer location. toString appends the value between "{ location = " and " }" to
 * the default object text.
 */
package unnamed;

public final class Location2 {

    public int location;

    public Location2(int i) {
        this.location = i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("{ location = ");
        return AnchorType.buildMessage(sb, this.location, " }");
    }
}
