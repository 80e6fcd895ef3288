package unnamed;

/**
 * The input side of a frame processing step (the role of media3 effect's
 * GlShaderProgram.InputListener): told when the step downstream flushed the frames it was fed.
 */
public interface InputFlushListener {
    void onFlush();
}
