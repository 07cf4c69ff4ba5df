/*
 * Evaluates the eight comparison operators on two arguments resolved through the evaluation
 * context, returning JsValue.TRUE or JsValue.FALSE. The greater-than forms reuse the less-than
 * helpers with the operands swapped. The identity forms use ArgumentValidator.isEqual, and the
 * plain equality forms use areEqual, which converts between number, string, boolean and identifier
 * values before comparing.
 */
package unnamed;

import java.util.List;

public final class ComparisonOperators extends BaseOperators {
    /**
     * Registers each operator in the inherited operators list; the switch in evaluate has a case
     * for each of these eight.
     */
    public ComparisonOperators() {
        this.operators.add(OperationType.EQUALS);
        this.operators.add(OperationType.GREATER_THAN);
        this.operators.add(OperationType.GREATER_THAN_EQUALS);
        this.operators.add(OperationType.IDENTITY_EQUALS);
        this.operators.add(OperationType.IDENTITY_NOT_EQUALS);
        this.operators.add(OperationType.LESS_THAN);
        this.operators.add(OperationType.LESS_THAN_EQUALS);
        this.operators.add(OperationType.NOT_EQUALS);
    }

    @Override
    public final JsValue evaluate(String operator, EvalContext evalContext, List operatorArgs) {
        // The count is checked against 2 before either element is read, and get(0) and get(1)
        // below depend on that check.
        ArgumentValidator.validateArgumentCount(ArgumentValidator.operatorOf(operator).name(), 2, operatorArgs);
        JsValue first = evalContext.resolve((JsValue) operatorArgs.get(0));
        JsValue second = evalContext.resolve((JsValue) operatorArgs.get(1));
        boolean result = false;
        switch (ArgumentValidator.operatorOf(operator)) {
            // a >= b is computed as b <= a, so 5 >= 3 becomes isLessThanOrEqual(3, 5), which is
            // true.
            case GREATER_THAN_EQUALS:
                result = isLessThanOrEqual(second, first);
                break;
            case GREATER_THAN:
                result = isLessThan(second, first);
                break;
            case LESS_THAN_EQUALS:
                result = isLessThanOrEqual(first, second);
                break;
            case LESS_THAN:
                result = isLessThan(first, second);
                break;
            case IDENTITY_NOT_EQUALS:
                result = !ArgumentValidator.isEqual(first, second);
                break;
            case IDENTITY_EQUALS:
                result = ArgumentValidator.isEqual(first, second);
                break;
            case NOT_EQUALS:
                result = !areEqual(first, second);
                break;
            case EQUALS:
                result = areEqual(first, second);
                break;
            default:
                // Reached for an operator that maps outside the eight cases; the base class then
                // decides the result.
                return super.defaultEvaluate(operator);
        }
        if (result) {
            return JsValue.TRUE;
        }
        return JsValue.FALSE;
    }

    /**
     * Mixed types are coerced and compared again. Number 1 against string "1" turns the string
     * into NumberValue 1 and gives true. A boolean becomes a number first, so true against 1 is
     * true, and an identifier becomes a string. Undefined and null equal each other and nothing
     * else. Two values of the same class compare as follows: NaN equals nothing, strings compare
     * by content, booleans by value, and any other type by reference.
     */
    public static boolean areEqual(JsValue a, JsValue b) {
        if (!a.getClass().equals(b.getClass())) {
            if (!(a instanceof UndefinedValue) && !(a instanceof NullValue)) {
                if ((a instanceof NumberValue) && (b instanceof StringValue)) {
                    return areEqual(a, new NumberValue(b.toNumber()));
                } else if ((a instanceof StringValue) && (b instanceof NumberValue)) {
                    return areEqual(new NumberValue(a.toNumber()), b);
                } else if (a instanceof BooleanValue) {
                    return areEqual(new NumberValue(a.toNumber()), b);
                } else if (b instanceof BooleanValue) {
                    return areEqual(a, new NumberValue(b.toNumber()));
                } else if (((a instanceof StringValue) || (a instanceof NumberValue)) && (b instanceof IdentifierValue)) {
                    return areEqual(a, new StringValue(b.toStringValue()));
                } else if ((a instanceof IdentifierValue) && ((b instanceof StringValue) || (b instanceof NumberValue))) {
                    return areEqual(new StringValue(a.toStringValue()), b);
                } else {
                    return false;
                }
            } else if ((b instanceof UndefinedValue) || (b instanceof NullValue)) {
                return true;
            } else {
                return false;
            }
        } else if ((a instanceof UndefinedValue) || (a instanceof NullValue)) {
            return true;
        } else {
            if (a instanceof NumberValue) {
                if (Double.isNaN(a.toNumber().doubleValue()) || Double.isNaN(b.toNumber().doubleValue()) || a.toNumber().doubleValue() != b.toNumber().doubleValue()) {
                    return false;
                }
                return true;
            } else if (a instanceof StringValue) {
                return a.toStringValue().equals(b.toStringValue());
            } else {
                return a instanceof BooleanValue ? a.toBoolean().equals(b.toBoolean()) : a == b;
            }
        }
    }

    /**
     * Identifiers are read as strings. Two strings compare lexicographically, so "abc" < "abd" is
     * true; any other pair compares as numbers, and NaN on either side gives false.
     */
    public static boolean isLessThan(JsValue a, JsValue b) {
        if (a instanceof IdentifierValue) {
            a = new StringValue(a.toStringValue());
        }
        if (b instanceof IdentifierValue) {
            b = new StringValue(b.toStringValue());
        }
        if ((a instanceof StringValue) && (b instanceof StringValue)) {
            return a.toStringValue().compareTo(b.toStringValue()) < 0;
        }
        double valueA = a.toNumber().doubleValue();
        double valueB = b.toNumber().doubleValue();
        // Both zero returns false, so -0.0 is not ranked below 0.0, which Double.compare alone
        // would do.
        if (Double.isNaN(valueA) || Double.isNaN(valueB) || (valueA == 0.0d && valueB == 0.0d)) {
            return false;
        }
        if (valueA == 0.0d && valueB == 0.0d) {
            return false;
        }
        return Double.compare(valueA, valueB) < 0;
    }

    public static boolean isLessThanOrEqual(JsValue a, JsValue b) {
        if (a instanceof IdentifierValue) {
            a = new StringValue(a.toStringValue());
        }
        if (b instanceof IdentifierValue) {
            b = new StringValue(b.toStringValue());
        }
        // True only if both sides are strings or neither side is NaN, and b is not less than a.
        // For two strings toNumber is never called, because the || short-circuits. Example: 3 <= 3
        // calls isLessThan(3, 3), which is false, so the result is true.
        return (((a instanceof StringValue) && (b instanceof StringValue)) || (!Double.isNaN(a.toNumber().doubleValue()) && !Double.isNaN(b.toNumber().doubleValue()))) && !isLessThan(b, a);
    }
}
