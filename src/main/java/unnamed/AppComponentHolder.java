/*
 * Abstract holder for an app component: closing it closes the component it supplies, and its
 * builder takes an application context before build.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

public abstract class AppComponentHolder implements Closeable {

    @Override
    public void close() throws IOException {
        getComponent().close();
    }

    public abstract TransportRuntime2 getComponent();

    public abstract ConfigHolder getConfigHolder();

    public interface Builder {

        AppComponentHolder build();

        Builder setApplicationContext(Context applicationContext);

    }

}
