package unnamed;

/** Options handed to StatementHolder.applyOptions. */
public interface HolderOptions {
}
