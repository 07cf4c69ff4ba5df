package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

/** Creates the thread that watches for cleared active resources. */
public class ActiveResourcesThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(@NonNull Runnable r) {
        // Each thread runs at background priority and carries a fixed name, which shows in thread
        // dumps.
        return new Thread(new ThreadPriorityRunnable(this, r), "glide-active-resources");
    }
}
