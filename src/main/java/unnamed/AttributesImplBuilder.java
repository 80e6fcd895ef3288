package unnamed;

import androidx.media.AudioAttributesBuilderAccess;
import androidx.media.AudioAttributesImpl;

/**
 * Builds the audio attributes of androidx.media (API 21 form): content type and flags go straight
 * into the framework builder, the usage through setUsage. kind is kept from the caller.
 */
public class AttributesImplBuilder {
    public final int kind;
    public final AudioAttributesImpl.Builder builder;
    /** The android.media.AudioAttributes.Builder being filled. */
    public final Object frameworkBuilder;

    public AttributesImplBuilder(int kind) {
        this(kind, false);
    }

    protected AttributesImplBuilder(int kind, boolean api26) {
        this.kind = kind;
        this.builder = AudioAttributesBuilderAccess.newBuilder(api26);
        this.frameworkBuilder = AudioAttributesBuilderAccess.frameworkBuilder(this.builder);
    }

    public AttributesImplBuilder setUsage(int usage) {
        this.builder.setUsage(usage);
        return this;
    }

    public AudioAttributesImpl build() {
        return this.builder.build();
    }
}
