/*
 * A protobuf message-or-builder type that adds no members of its own.
 */
package unnamed;

import com.explorestack.protobuf.MessageOrBuilder;

public interface ConfigMessageOrBuilder extends MessageOrBuilder {
}
