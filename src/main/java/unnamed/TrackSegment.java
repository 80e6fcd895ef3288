package unnamed;

/**
 * One part of a projection mesh: the texture it samples, its vertex positions (x, y, z each) and
 * texture coordinates (u, v each), and the GL draw mode; kind is kept from the caller.
 */
public final class TrackSegment {
    public final int textureId;
    public final float[] positions;
    public final float[] textureCoords;
    public final int drawMode;
    public final int kind;

    public TrackSegment(int textureId, float[] positions, float[] textureCoords, int drawMode, int kind) {
        this.textureId = textureId;
        this.positions = positions;
        this.textureCoords = textureCoords;
        this.drawMode = drawMode;
        this.kind = kind;
    }
}
