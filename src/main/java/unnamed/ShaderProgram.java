/*
 * Compiles, links and feeds a GL program. The constructor reads both shader sources from assets as
 * UTF-8, compiles and attaches each, then links, throwing IOException with GL's log on any
 * failure. The setters only record values in maps and a buffer, and nothing reaches GL until
 * bindAttributesAndUniforms, since glUniform calls act on the current program. Recorded values
 * persist and are sent again on every bind.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * A GL program built from a vertex and a fragment shader in the app's assets. Uniforms and the
 * vertex buffer are set first and handed to GL together by bindAttributesAndUniforms, with the
 * program in use (programId).
 */
public final class ShaderProgram {
    public final int programId;
    private FloatBuffer vertexBuffer;
    private final Map<String, float[]> matrixUniforms = new HashMap<>();
    private final Map<String, Float> floatUniforms = new HashMap<>();
    private final Map<String, int[]> textureUniforms = new HashMap<>();

    public ShaderProgram(Context context, String vertexShaderAsset, String fragmentShaderAsset) throws IOException {
        int program = GLES20.glCreateProgram();
        attach(program, GLES20.GL_VERTEX_SHADER, readAsset(context, vertexShaderAsset));
        attach(program, GLES20.GL_FRAGMENT_SHADER, readAsset(context, fragmentShaderAsset));
        GLES20.glLinkProgram(program);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        // A failed link throws before programId is set, so no half-built program is handed out.
        if (linked[0] != GLES20.GL_TRUE) {
            throw new IOException("Unable to link shader program: " + GLES20.glGetProgramInfoLog(program));
        }
        this.programId = program;
    }

    private static String readAsset(Context context, String path) throws IOException {
        // try-with-resources closes the asset stream even when a read fails.
        try (InputStream input = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // Only the bytes actually read are written, so a short last chunk adds no stale data
            // from the 4096-byte buffer.
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        }
    }

    private static void attach(int program, int type, String source) throws IOException {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] != GLES20.GL_TRUE) {
            // The message joins the compile log with the whole source, so the failing line can be
            // found.
            throw new IOException(GLES20.glGetShaderInfoLog(shader) + ", source: " + source);
        }
        GLES20.glAttachShader(program, shader);
    }

    /** The quad's vertices (x, y, z, w each), read through the aFramePosition attribute. */
    public void setVertexBuffer(float[] vertices) {
        // Direct, native-order memory at 4 bytes per float, as glVertexAttribPointer needs. A quad
        // of 4 vertices with 4 components is 16 floats, or 64 bytes.
        vertexBuffer = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Rewinding to 0 makes GL read from the first vertex.
        vertexBuffer.put(vertices).position(0);
    }

    public void setMatrixUniform(String name, float[] matrix) {
        // Stores a copy, so later changes to the caller's array do not reach GL. A second call
        // with the same name replaces the value.
        matrixUniforms.put(name, matrix.clone());
    }

    public void setFloatUniform(float value, String name) {
        floatUniforms.put(name, value);
    }

    /** Samples the texture through the named sampler, on the given texture unit. */
    public void setTextureUniform(int textureId, int unit, String name) {
        // Stored as {texture id, unit} under the sampler name.
        textureUniforms.put(name, new int[] {textureId, unit});
    }

    public void bindAttributesAndUniforms() {
        if (vertexBuffer != null) {
            int location = GLES20.glGetAttribLocation(programId, "aFramePosition");
            GLES20.glEnableVertexAttribArray(location);
            // 4 floats per vertex; a stride of 0 means the vertices are tightly packed.
            GLES20.glVertexAttribPointer(location, 4, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        }
        for (Map.Entry<String, float[]> entry : matrixUniforms.entrySet()) {
            // Each value is one 4x4 matrix of 16 floats read from offset 0, not transposed.
            GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(programId, entry.getKey()), 1, false, entry.getValue(), 0);
        }
        for (Map.Entry<String, Float> entry : floatUniforms.entrySet()) {
            GLES20.glUniform1f(GLES20.glGetUniformLocation(programId, entry.getKey()), entry.getValue());
        }
        for (Map.Entry<String, int[]> entry : textureUniforms.entrySet()) {
            int[] texture = entry.getValue();
            // Unit 1 selects GL_TEXTURE1. The texture is bound there, and the sampler is set to
            // the unit number, not the texture id.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + texture[1]);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(programId, entry.getKey()), texture[1]);
        }
        GlHelper.checkGlError();
    }
}
