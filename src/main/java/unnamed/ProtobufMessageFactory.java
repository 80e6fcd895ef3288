/*
 * Creates a message by calling the w3 prototype's newInstance with UnusedArgument.INSTANCE.
 */
package unnamed;

public final class ProtobufMessageFactory implements InstanceFactory {

    @Override
    public final Object newInstance(Object message) {
        return ((com.explorestack.protobuf.w3) message).newInstance(UnusedArgument.INSTANCE);
    }
}
