package unnamed;

/** Closes a statement after its use; a failure while closing after an error is kept on that error. */
public final class AutoCloseables {
    private AutoCloseables() {
    }

    public static void closeFinally(RowCursor statement, Throwable cause) {
        if (statement == null) {
            return;
        }
        if (cause == null) {
            statement.close();
            return;
        }
        try {
            statement.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
