/*
 * Lists two request methods, each carrying its uppercase method name in value.
 */
package unnamed;

public enum HttpMethod {
    Get("GET"),
    Post("POST");

    public final String value;

    HttpMethod(String value) {
        this.value = value;
    }
}
