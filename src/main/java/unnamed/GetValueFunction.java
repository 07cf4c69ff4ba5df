/*
 * Implements a two-argument getValue function: it evaluates both arguments, looks up the first as
 * a string key in the property store, and returns the stored string or, when the key is absent,
 * the evaluated second argument as a default.
 */
package unnamed;

import java.util.List;

public final class GetValueFunction extends BaseFunction{
  public final PropertyStore store;

  public GetValueFunction(Environment2 environment, String name, PropertyStore store) {
    super("getValue");
    this.store = store;
  }

  @Override
  public final JsValue call(EvalContext evalContext, List list) {
    ArgumentValidator.requireArgCount("getValue", 2, list);
    JsValue arg1 = evalContext.evaluate((JsValue) list.get(0));
    JsValue arg2 = evalContext.evaluate((JsValue) list.get(1));
    String key = arg1.asString();
    String value = store.lookup(key);
    if(value == null) {
      return arg2;
    }
    return new StringValue(value);
  }
}
