package androidx.media;

/**
 * androidx.media's builders of audio attributes for API 21 and 26 (AudioAttributesImplApi21.Builder,
 * AudioAttributesImplApi26.Builder) and their framework builder field are package-private; the
 * project's copy of a media player (AttributesImplBuilder) makes and fills them through this
 * class in the library's own package.
 */
public final class AudioAttributesBuilderAccess {
    private AudioAttributesBuilderAccess() {
    }

    /** A new builder: the API 26 one when api26 is set, else the API 21 one. */
    public static AudioAttributesImpl.Builder newBuilder(boolean api26) {
        return api26 ? new AudioAttributesImplApi26.Builder() : new AudioAttributesImplApi21.Builder();
    }

    /** The android.media.AudioAttributes.Builder a builder of newBuilder fills. */
    public static Object frameworkBuilder(AudioAttributesImpl.Builder builder) {
        return ((AudioAttributesImplApi21.Builder) builder).mFwkBuilder;
    }
}
