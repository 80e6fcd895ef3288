package unnamed;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the bytes of a text when first asked (a lazy value's initializer). kind tells the sites
 * that build one apart; XorBase64Encoder's key (kind 8) is the one there is.
 */
public final class StringSupplier implements Function0 {
    public final String value;
    public final int kind;

    public StringSupplier(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return value.getBytes(StandardCharsets.UTF_8);
    }
}
