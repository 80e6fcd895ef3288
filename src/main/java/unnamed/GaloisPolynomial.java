/*
 * Holds a polynomial over a GaloisField as an array of coefficients that is normalised when built,
 * so the first element is non-zero unless the polynomial is zero. getDegree and isZero depend on
 * that shape. addOrSubtract XORs two polynomials of the same field into a new, normalised one.
 */
package unnamed;

/**
 * A polynomial with coefficients in a GaloisField, highest degree first (the encoder's copy of
 * zxing's GenericGFPoly). Leading zero coefficients are dropped, so the zero polynomial is {0}.
 */
public final class GaloisPolynomial {

    public final GaloisField field;
    public final int[] coefficients;

    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        // An empty array is refused because getDegree and isZero both read the array's first slot.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Example: {0,0,3,5} gives firstNonZero 2 and keeps {3,5}, of degree 1, while {0,0}
        // collapses to {0}.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            // The caller's array is kept as is, so changing it later changes this polynomial.
            this.coefficients = coefficients;
        }
    }

    public int getDegree() {
        return coefficients.length - 1;
    }

    public boolean isZero() {
        return coefficients[0] == 0;
    }

    /** Sum and difference are the same here: coefficients are added with XOR. */
    public GaloisPolynomial addOrSubtract(GaloisPolynomial other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // No copy is made here: the other operand itself is returned.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smaller = this.coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            int[] temp = smaller;
            smaller = larger;
            larger = temp;
        }
        int[] sumDiff = new int[larger.length];
        // Example: lengths 4 and 2 give lengthDiff 2, so the two high terms are copied and the low
        // two are XORed. Equal lengths can cancel high terms, as {3,1} with {3,2} gives {0,3},
        // which the constructor trims to {3}.
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sumDiff[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new GaloisPolynomial(field, sumDiff);
    }
}
