/*
 * Exposes CodecAdapterFactory.DEFAULT as a shared constant named defaultValue.
 */
package unnamed;

public interface DefaultKeys2 {
    CodecAdapterFactory defaultValue = CodecAdapterFactory.DEFAULT;
}
