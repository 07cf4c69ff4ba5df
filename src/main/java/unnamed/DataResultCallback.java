/*
 * A subclass that overrides onResultError and ends in super.onResultError inherits this false
 * return, so its own clean-up never changes whether the error counts as handled.
 */
package unnamed;

import com.minolio.base.presentation.AbstractPresenter;

/**
 * Base for the presenters' ResultHandlers: a subclass overrides onResultSuccess and, where it has
 * its own clean-up, onResultError, ending in super.onResultError. This default leaves the error
 * unhandled (false), as ResultCallback.EmptyResultCallback does, so the request's usual error
 * handling runs.
 *
 * @param <RES> the response type
 */
public abstract class DataResultCallback<RES> implements ResultHandler<RES> {

    @Override
    public boolean onResultError(RequestParams params, RES error) throws AbstractPresenter.DetachedViewException {
        return false;
    }
}
