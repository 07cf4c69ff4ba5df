/*
 * Builds a new FileCacheStorage for every request, passing along the version, base directory
 * supplier, directory name and error logger.
 */
package unnamed;

public class DiskCacheFactory implements RequestResolver {
    @Override
    public CacheStorage get(CacheSettings request) {
        return new FileCacheStorage(
                request.getVersion(),
                request.getBaseDirectoryPathSupplier(),
                request.getBaseDirectoryName(),
                request.getCacheErrorLogger()
        );
    }
}
