package unnamed;

import java.util.ArrayList;

/** The entries a hit test found, outermost first. */
public final class HitResultList extends ArrayList<Object> {
}
