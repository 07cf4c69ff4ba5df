/*
 * Orders JsValue items using an optional scorer function run in a given context, falling back to
 * each value's own sort key.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class ValueComparator implements Comparator {
    public final BaseFunction scorer;
    public final EvalContext context;

    public ValueComparator(BaseFunction scorer, EvalContext context) {
        this.scorer = scorer;
        this.context = context;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        JsValue jsValue = (JsValue) obj;
        JsValue jsValue2 = (JsValue) obj2;
        // Undefined values sort after all others.
        if (jsValue instanceof UndefinedValue) {
            // Two undefined values compare equal.
            return jsValue2 instanceof UndefinedValue ? 0 : 1;
        }
        if (jsValue2 instanceof UndefinedValue) {
            return -1;
        }
        BaseFunction baseFunction = this.scorer;
        // With no scorer, sort keys are compared; otherwise the scorer is called with both values,
        // and its numeric result, passed through toIntegerValue, gives the order.
        return baseFunction == null ? jsValue.sortKey().compareTo(jsValue2.sortKey()) : (int) ArgumentValidator.toIntegerValue(baseFunction.call(this.context, Arrays.asList(new JsValue[]{jsValue, jsValue2})).numberValue().doubleValue());
    }
}
