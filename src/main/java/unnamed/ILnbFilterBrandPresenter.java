package unnamed;

/**
 * The presenter of the LNB brand filter as its fragment holds it (LnbFilterBrandPresenter); the
 * fragment calls nothing on it beyond what every presenter offers.
 */
public interface ILnbFilterBrandPresenter {
}
