/*
 * Returns a new CSBotMessageService, built from the context, config holder and schema, typed as a
 * TaskScheduler.
 */
package unnamed;

import android.content.Context;

public abstract class ServiceFactory {
	public static TaskScheduler create(Context context,
	                                   ConfigHolder configHolder,
	                                   Schema schema,
	                                   Clock clock) {
        return new CSBotMessageService(context, configHolder, schema);
    }
}
