// A stand-in for Google Play services' FastParser (com.google.android.gms.common.server.response),
// not the real library: only the parse error its callers throw.
package com.google.android.gms.common.server.response;

public class FastParser {
    public static class ParseException extends Exception {
        public ParseException(String message) {
            super(message);
        }
    }
}
