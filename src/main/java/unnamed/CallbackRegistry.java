package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeMap;

/** Contains the logic and states to run create and edit callbacks of grammar based WadTracker. */
public final class CallbackRegistry {
  /**
   * Keyed by index, so callbacks run in ascending index order.
   */
  public final TreeMap<Integer, ProtoFunction> createCallbacks;
  public final TreeMap<Integer, ProtoFunction> editCallbacks;

  public CallbackRegistry() {
    this.editCallbacks = new TreeMap<>();
    this.createCallbacks = new TreeMap<>();
  }

  /**
   * Evaluates {@code function} with {@code bdc} and converts the result into int, or returns -1
   * when the result is not a number.
   */
  public static final int evaluateToInt(
      EvalContext evalContext, ProtoFunction function, JsValue bdc) {
    JsValue result = function.call(evalContext, Collections.singletonList(bdc));
    return result instanceof NumberValue
        ? ArgumentValidator.toInt(result.numberValue())
        : -1;
  }

  /** Registers a user's create or edit callback to be evaluated later. */
  public final void registerCallback(
      String eventName, int index, ProtoFunction function, String eventType) {
    TreeMap callback;
    if ("create".equals(eventType)) {
      callback = createCallbacks;
    } else if ("edit".equals(eventType)) {
      callback = editCallbacks;
    } else {
      throw new IllegalStateException(
          String.format("Unknown callback type: %s", String.valueOf(eventType)));
    }

    // A taken index moves to one past the highest key, and the earlier callback keeps its slot.
    // With keys {1, 4}, registering 1 stores it at 5.
    if (callback.containsKey(Integer.valueOf(index))) {
      index = ((Integer) callback.lastKey()).intValue() + 1;
    }
    callback.put(Integer.valueOf(index), function);
  }

  /**
   * Evaluates all edit and create callbacks. When an edit callback returns 2 or no number, the
   * tracker's previous state is restored.
   */
  public final void runCallbacks(EvalContext evalContext, WadTracker wadTracker) {
    TrackerWrapper backDataCenter = new TrackerWrapper(wadTracker);
    for (Iterator iterator = editCallbacks.keySet().iterator(); iterator.hasNext(); ) {
      // The snapshot is taken before each edit callback, so a restore undoes only that callback's
      // changes.
      TrackingEvent state = wadTracker.getPrevious().clone();
      int callbackResult =
          evaluateToInt(
              evalContext, (ProtoFunction) editCallbacks.get((Integer) iterator.next()), backDataCenter);

      // A callback that returns the number -1 is treated the same as one that returns no number.
      if (callbackResult == 2 || callbackResult == -1) {
        wadTracker.setPrevious(state);
      }
    }

    // Create callbacks run after all edit callbacks. Their results are ignored and no state is
    // restored.
    for (Iterator iterator = createCallbacks.keySet().iterator(); iterator.hasNext(); ) {
      evaluateToInt(
          evalContext,
          (ProtoFunction) createCallbacks.get((Integer) iterator.next()),
          backDataCenter);
    }
  }
}
