/*
 * Supplies an ExecutorService to callers through a single getter.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface ExecutorProvider {
   ExecutorService getExecutorService();
}
