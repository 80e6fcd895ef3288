/*
 * Lists three render modes, automatic, hardware and software, with no fields or methods.
 */
package unnamed;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}
