/*
 * Wraps a font weight, checked to lie in 1 to 1000, with value equality, ordering by weight, and a
 * fixed list ALL of the nine weights 100 to 900 in ascending order, five of which are also named
 * constants.
 */
package unnamed;

import java.util.List;

public final class FontWeight implements Comparable {
    public static final List ALL;

    public static final FontWeight BOLD;
    public static final FontWeight LIGHT;
    public static final FontWeight MEDIUM;
    public static final FontWeight NORMAL;
    public static final FontWeight SEMI_BOLD;
    public final int weight;

    static {
        // ALL is built from this array, which holds the named constants at indexes 2 to 6.
        FontWeight[] weights = new FontWeight[9];
        weights[0] = new FontWeight(100);
        weights[1] = new FontWeight(200);
        FontWeight light = new FontWeight(300);
        FontWeight normal = new FontWeight(400);
        FontWeight medium = new FontWeight(500);
        SEMI_BOLD = new FontWeight(600);
        FontWeight bold = new FontWeight(700);
        FontWeight extraBold = new FontWeight(800);
        FontWeight black = new FontWeight(900);
        LIGHT = light;
        NORMAL = normal;
        MEDIUM = medium;
        BOLD = bold;
        weights[2] = LIGHT;
        weights[3] = NORMAL;
        weights[4] = MEDIUM;
        weights[5] = SEMI_BOLD;
        weights[6] = BOLD;
        weights[7] = extraBold;
        weights[8] = black;
        ALL = ListFactory.listOf(weights);
    }

    public FontWeight(int weight) {
        this.weight = weight;
        boolean inRange = false;
        // Accepts 1 through 1000 inclusive; 0 or 1001 fails.
        if (1 <= weight && weight < 1001) {
            inRange = true;
        }
        if (inRange) {
            return;
        }
        // If the helper returns, throw null raises a NullPointerException, so an out-of-range
        // weight never yields an object.
        CoroutineErrors.throwError(StringFormatter.format(weight, "Font weight can be in range [1, 1000]. Current value: "));
        throw null;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        FontWeight fontWeight = (FontWeight) obj;
        // getClass() makes a null argument fail with NullPointerException before comparing.
        fontWeight.getClass();
        return Intrinsics.compare(this.weight, fontWeight.weight);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeight)) {
            return false;
        }
        // Equality depends only on weight, so two separate FontWeight(400) objects are equal and,
        // through hashCode, both hash to 400.
        int unbox = ((FontWeight) obj).weight;
        return this.weight == unbox;
    }

    @Override
    public final int hashCode() {
        return this.weight;
    }

    @Override
    public final String toString() {
        return TextHelpers.build(new StringBuilder("FontWeight(weight="), this.weight, ')');
    }
}
