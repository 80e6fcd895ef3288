/*
 * Lookup tables that map the ordinals of four Monitor enums to small case numbers starting at 1,
 * so a switch over these enums can index an int array. Each table is sized to its enum's values()
 * count and filled once in the static initializer, and entries that are not listed stay 0. Each
 * assignment sits in its own try block, so a constant missing at run time raises NoSuchFieldError,
 * leaves only its own slot at 0, and the rest still fill.
 */
package unnamed;

import io.bidmachine.protobuf.sdk.Monitor;

public abstract class MonitorSwitchMap {
    /**
     * Maps NodeCase ordinals as ALL to 1, ANY to 2 and RULE to 3; any other constant reads 0. For
     * example, if RULE has ordinal 2, entry 2 holds 3.
     */
    public static final int[] $SwitchMap$io$bidmachine$protobuf$sdk$Monitor$FilterExpression$NodeCase;
    /**
     * Maps Operator ordinals to 1 through 10 in this order: IN, NOT_IN, EQ, NEQ, EXISTS,
     * NOT_EXISTS, GREATER_THAN, GREATER_THAN_OR_EQUAL, LESS_THAN, LESS_THAN_OR_EQUAL.
     */
    public static final int[] $SwitchMap$io$bidmachine$protobuf$sdk$Monitor$Operator;
    /**
     * Maps PASS to 1 and FAIL to 2; any other constant reads 0.
     */
    public static final int[] $SwitchMap$io$bidmachine$protobuf$sdk$Monitor$MissingBehavior;
    /**
     * Maps STRING_VALUE to 1, BOOL_VALUE to 2, INT_VALUE to 3 and DOUBLE_VALUE to 4; other kinds
     * read 0.
     */
    public static final int[] $SwitchMap$io$bidmachine$protobuf$sdk$Monitor$Value$KindCase;

    static {
        // Sizing by values().length keeps indexing by any ordinal in bounds, even for constants
        // that get no case number.
        int[] nodeCases = new int[Monitor.FilterExpression.NodeCase.values().length];
        try {
            // If the constant is missing, NoSuchFieldError is caught right below, and the slot
            // keeps its default 0.
            nodeCases[Monitor.FilterExpression.NodeCase.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nodeCases[Monitor.FilterExpression.NodeCase.ANY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            nodeCases[Monitor.FilterExpression.NodeCase.RULE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$bidmachine$protobuf$sdk$Monitor$FilterExpression$NodeCase = nodeCases;
        int[] operators = new int[Monitor.Operator.values().length];
        try {
            operators[Monitor.Operator.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operators[Monitor.Operator.NOT_IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            operators[Monitor.Operator.EQ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            operators[Monitor.Operator.NEQ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            operators[Monitor.Operator.EXISTS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            operators[Monitor.Operator.NOT_EXISTS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            operators[Monitor.Operator.GREATER_THAN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            operators[Monitor.Operator.GREATER_THAN_OR_EQUAL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            operators[Monitor.Operator.LESS_THAN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            operators[Monitor.Operator.LESS_THAN_OR_EQUAL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$bidmachine$protobuf$sdk$Monitor$Operator = operators;
        int[] missingBehaviors = new int[Monitor.MissingBehavior.values().length];
        try {
            missingBehaviors[Monitor.MissingBehavior.PASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            missingBehaviors[Monitor.MissingBehavior.FAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$bidmachine$protobuf$sdk$Monitor$MissingBehavior = missingBehaviors;
        int[] kindCases = new int[Monitor.Value.KindCase.values().length];
        try {
            kindCases[Monitor.Value.KindCase.STRING_VALUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindCases[Monitor.Value.KindCase.BOOL_VALUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindCases[Monitor.Value.KindCase.INT_VALUE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindCases[Monitor.Value.KindCase.DOUBLE_VALUE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$bidmachine$protobuf$sdk$Monitor$Value$KindCase = kindCases;
    }
}
