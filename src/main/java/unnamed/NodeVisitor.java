/*
 * Callback pair: one method takes an EbmlReader, one dispatches a node.
 */
package unnamed;

public interface NodeVisitor {
    void accept(EbmlReader byteReader);

    void dispatch(EbmlNode ebmlNode, EbmlVisitor visitor, RequestPayload streamSupportInterface);
}
