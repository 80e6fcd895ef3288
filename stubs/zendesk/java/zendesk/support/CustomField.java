// A stand-in for the Zendesk Support SDK's CustomField (not the real library): a ticket field id
// and its value.
package zendesk.support;

public class CustomField {
    private final Long id;
    private final Object value;

    public CustomField(Long id, Object value) {
        this.id = id;
        this.value = value;
    }
}
