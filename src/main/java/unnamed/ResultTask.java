/*
 * Declares an abstract task whose result is a StatusResult subtype, with a final listener hook and
 * a mapping into a task of another subtype.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;

public abstract class ResultTask<R extends StatusResult> {

    public abstract void andFinally(@RecentlyNonNull ResultHandler<? super R> listener);

    @NonNull
    public abstract <S extends StatusResult> ResultTask<S> then(
            @RecentlyNonNull ResultMapper<? super R, ? extends S> resultTransform);

}
