package unnamed;

/** Gives the schema information of protobuf message classes. */
public interface InfoFactory {
}
