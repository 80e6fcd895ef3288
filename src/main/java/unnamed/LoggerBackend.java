package unnamed;

/** Where Logger2's reports go; a message block (ValueSupplier3) is only evaluated by a backend that logs it. */
public interface LoggerBackend {
    void event(ValueSupplier3 messageBlock);

    void eventWith(Object message, ValueSupplier3 properties);

    void exception(Throwable throwable);

    void message(String message);

    void metric(ValueSupplier3 functionBlock);

    void metricFor(Object message, ValueSupplier3 functionBlock);

    void tagged(Object tag, String message);

    void warning(String message);
}
