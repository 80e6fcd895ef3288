/*
 * Abstract writer that writes a MessageLite to an output by type and tests its presence.
 */
package unnamed;

import com.explorestack.protobuf.MessageLite;

public abstract class FieldWriter {

  public abstract void write(
      com.explorestack.protobuf.t2 output, MessageLite message, int type);

  public abstract boolean isPresent(MessageLite message);

}
