package unnamed;

import androidx.annotation.NonNull;

/**
 * Base class for builders that carry a transition factory. Setters return the concrete
 * subclass so calls can be chained.
 *
 * @param <CHILD> The specific subclass of {@link TranscodeBuilder}.
 * @param <TranscodeType> The type the transition factory applies to.
 */
public abstract class TranscodeBuilder<CHILD extends TranscodeBuilder<CHILD, TranscodeType>,
    TranscodeType> implements Cloneable {
  public TranscodeResponder<? super TranscodeType> transitionFactory =
      TransitionFactories.getFactory();

  public final TranscodeResponder<? super TranscodeType> getTransitionFactory() {
    return transitionFactory;
  }

  /**
   * Resets the transition factory to the default one.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public final CHILD dontTransition() {
    return transition(TransitionFactories.getFactory());
  }

  /**
   * Uses a transition built from the given animation id.
   *
   * @see #transition(TranscodeResponder)
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public final CHILD transition(int viewAnimationId) {
    return transition(new ResourceTransition(viewAnimationId));
  }

  @SuppressWarnings("unchecked")
  @Override
  public final CHILD clone() {
    try {
      return (CHILD) super.clone();
    } catch (CloneNotSupportedException e) {
      // Never happens for Cloneable objects.
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses a transition built from the given transition builder.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public final CHILD transition(@NonNull TransitionFactory.TransitionBuilder transitionBuilder) {
    return transition(new BuilderTransition(transitionBuilder));
  }

  /**
   * Sets the transition factory on this builder, replacing any previously set one.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public final CHILD transition(@NonNull TranscodeResponder<? super TranscodeType> transitionFactory) {
    this.transitionFactory = Preconditions7.checkNotNull(transitionFactory);
    return self();
  }

  @SuppressWarnings("unchecked")
  public final CHILD self() {
    return (CHILD) this;
  }

}
