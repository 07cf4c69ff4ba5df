/*
 * Offers static shortcuts that create a new transition options builder and apply one setting: an
 * animation resource id, no transition, a transition builder, or another set of transition
 * options. Each returns whatever the inherited setter returns, typed to the caller's
 * TranscodeType.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class TransitionRequestBuilder<TranscodeType>
    extends TranscodeBuilder<TransitionRequestBuilder<TranscodeType>, TranscodeType> {
  @NonNull
  public static <TranscodeType> TransitionRequestBuilder<TranscodeType> with(int animationId) {
    return new TransitionRequestBuilder<TranscodeType>().transition(animationId);
  }

  @NonNull
  public static <TranscodeType> TransitionRequestBuilder<TranscodeType> withNoTransition() {
    return new TransitionRequestBuilder<TranscodeType>().dontTransition();
  }

  @NonNull
  public static <TranscodeType> TransitionRequestBuilder<TranscodeType> with(
      @NonNull TransitionFactory.TransitionBuilder builder) {
    return new TransitionRequestBuilder<TranscodeType>().transition(builder);
  }

  @NonNull
  public static <TranscodeType> TransitionRequestBuilder<TranscodeType> with(
          @NonNull GenericTransitionOptions<? super TranscodeType> transitionBuilder) {
    // The wildcard lets options declared for a supertype of TranscodeType be applied.
    return new TransitionRequestBuilder<TranscodeType>().transition(transitionBuilder);
  }
}
