package unnamed;

/**
 * A Galois field GF(size) for the Reed-Solomon error correction of the barcode encoder (the
 * encoder's copy of zxing's GenericGF). FIELD_4 to FIELD_12 are the fields for the 4 to 12 bit
 * code words.
 */
public final class GaloisField {

    public static final GaloisField FIELD_4 = new GaloisField(0x13, 16, 1);
    public static final GaloisField FIELD_6 = new GaloisField(0x43, 64, 1);
    public static final GaloisField FIELD_8 = new GaloisField(0x012D, 256, 1);
    public static final GaloisField FIELD_10 = new GaloisField(0x409, 1024, 1);
    public static final GaloisField FIELD_12 = new GaloisField(0x1069, 4096, 1);

    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPolynomial zero;
    public final GaloisPolynomial one;
    public final int size;
    public final int primitive;
    public final int generatorBase;

    /**
     * @param primitive irreducible polynomial whose coefficients are the bits of this int
     * @param size the number of elements of the field
     * @param generatorBase the factor b in the generator polynomial, usually 0 or 1
     */
    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GaloisPolynomial(this, new int[]{0});
        one = new GaloisPolynomial(this, new int[]{1});
    }

    /** The product of a and b in the field. */
    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
