// A stand-in for BidMachine's io.bidmachine.protobuf.sdk.Monitor message (not the real library): only the
// nested enums the app's switch tables name, with the constants they name.
package io.bidmachine.protobuf.sdk;

public final class Monitor {

    private Monitor() {
    }

    public enum Operator {
        IN, NOT_IN, EQ, NEQ, EXISTS, NOT_EXISTS, GREATER_THAN, GREATER_THAN_OR_EQUAL, LESS_THAN, LESS_THAN_OR_EQUAL
    }

    public enum MissingBehavior {
        PASS, FAIL
    }

    public static final class FilterExpression {
        private FilterExpression() {
        }

        public enum NodeCase {
            ALL, ANY, RULE
        }
    }

    public static final class Value {
        private Value() {
        }

        public enum KindCase {
            STRING_VALUE, BOOL_VALUE, INT_VALUE, DOUBLE_VALUE
        }
    }
}
