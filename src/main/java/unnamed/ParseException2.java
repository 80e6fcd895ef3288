/*
 * Exception type whose constructors take a message, a message with a cause, or a cause alone, each
 * passing it on to BaseException.
 */
package unnamed;

public final class ParseException2 extends BaseException {
   public ParseException2(String msg) {
      super(msg, 0);
   }

   public ParseException2(String msg, Throwable cause) {
      super(msg, cause, 0);
   }

   public ParseException2(Throwable cause) {
      super(cause);
   }
}
