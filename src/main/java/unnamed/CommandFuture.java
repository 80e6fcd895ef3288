package unnamed;

import java.util.concurrent.CompletableFuture;

/** The result of a session command, completed when the command has run. */
public final class CommandFuture extends CompletableFuture<Object> {
}
