package unnamed;

import kotlinx.serialization.KSerializer;

/** The element serializers of a Triple; ListCallback case 26 builds the descriptor from them, in the order first, second, third. */
public final class TripleValueSerializer {
    public final KSerializer firstSerializer;
    public final KSerializer secondSerializer;
    public final KSerializer thirdSerializer;

    public TripleValueSerializer(KSerializer firstSerializer, KSerializer secondSerializer, KSerializer thirdSerializer) {
        this.firstSerializer = firstSerializer;
        this.secondSerializer = secondSerializer;
        this.thirdSerializer = thirdSerializer;
    }
}
