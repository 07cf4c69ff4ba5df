package unnamed;

/**
 * The view side of the LNB brand filter (LnbFilterSubBrandFragment), which LnbFilterBrandPresenter
 * is built on; the presenter needs only its context.
 */
public interface ILnbFilterBrandView extends ContextProvider {
}
