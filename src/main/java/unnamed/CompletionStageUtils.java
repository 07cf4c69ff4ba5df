/*
 * Static helper attaching a result-or-error callback to a CompletionStage.
 */
package unnamed;

import java.util.concurrent.CompletionStage;
import java.util.function.BiConsumer;

public final class CompletionStageUtils {

  public static <T> CompletionStage<T> onComplete(
      CompletionStage<T> completionStage, BiConsumer<? super T, ? super Throwable> consumer) {
    // Returns a new stage, completing after the consumer runs.
    return completionStage.whenComplete(consumer);
  }
}
