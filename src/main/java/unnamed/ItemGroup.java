/*
 * Mutable holder pairing a name with a raw ArrayList of items; it has no behavior of its own.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemGroup {
    public String name;
    public ArrayList items;
}
