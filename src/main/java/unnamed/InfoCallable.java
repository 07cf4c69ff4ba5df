/*
 * A Callable that, when called, wraps the info of the held SourceHolder in a new SourceResult.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class InfoCallable implements Callable {
    public final SourceHolder source;

    @Override
    public final Object call() {
        SourceHolder source = this.source;
        return new SourceResult(source.info);
    }

    public InfoCallable(SourceHolder source) {
        this.source = source;
    }
}
