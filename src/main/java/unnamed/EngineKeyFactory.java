/*
 * Builds an EngineKey from a load's model, signature, size, transformations, resource and
 * transcode classes and options, passing each unchanged.
 */
package unnamed;

import java.util.Map;

public class EngineKeyFactory {
	public EngineKey buildKey(Object model, CacheKey signature, int width, int height,
			Map<Class<?>, ImageTransformation<?>> transformations, Class<?> resourceClass,
			Class<?> transcodeClass, Options options) {
		return new EngineKey(model, signature, width, height, transformations, resourceClass,
				transcodeClass, options);
	}
}
