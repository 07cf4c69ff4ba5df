/*
 * Runs each submitted Runnable asynchronously on the main thread by posting it to a Handler built
 * on the main Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

	public final Handler mainHandler = new LooperHandler(Looper.getMainLooper());

	@Override
	public final void execute(@NonNull Runnable command) {
		mainHandler.post(command);
	}

}
