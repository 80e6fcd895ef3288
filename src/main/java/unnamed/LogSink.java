package unnamed;

/** Where log lines go; the message is built by the thunk only when it is written. */
public interface LogSink {
    void warn(Object obj, DispatchSupplier supplier);

    void debug(Object obj, ThunkFunction function);

    void error(Object obj, ThunkFunction thunk);
}
