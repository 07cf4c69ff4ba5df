/*
 * Decodes source data into a transcoded resource by trying a fixed list of decode paths in order.
 * load borrows an error list from a pool and runs decodeWithEachPath. It always returns the list,
 * whether decoding succeeds or throws. The first path that yields a non-null resource wins. If
 * none does, a GlideException carrying every collected failure is thrown.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadPath<Data, ResourceType, Transcode> {
    public final Class<Data> dataClass;
    public final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;
    public final String failureMessage;
    public final Pools.Pool<List<Throwable>> listPool;

    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass, List<DecodePath<Data, ResourceType, Transcode>> list, Pools.Pool<List<Throwable>> pool) {
        this.dataClass = dataClass;
        this.listPool = pool;
        // The path list must be non-empty; otherwise decoding could never succeed.
        this.decodePaths = Preconditions4.checkNotEmpty(list);
        // For example, classes InputStream, Bitmap and Drawable give "Failed
        // LoadPath{InputStream->Bitmap->Drawable}".
        this.failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    public final Resource<Transcode> decodeWithEachPath(com.bumptech.glide.load.data.a<Data> rewinder, @NonNull Options options, int width, int height, DecodePath.DecodeCallback<ResourceType> decodeCallback, List<Throwable> list) throws GlideException {
        int size = this.decodePaths.size();
        Resource<Transcode> resource = null;
        for (int i = 0; i < size; i++) {
            DecodePath<Data, ResourceType, Transcode> path = this.decodePaths.get(i);
            try {
                // A path that returns null without throwing adds nothing to the list, so the final
                // exception may hold fewer causes than paths tried.
                resource = path.decode(rewinder, width, height, options, decodeCallback);
            } catch (GlideException e) {
                list.add(e);
            }
            // Checked outside the try so a throwing path leaves resource null and the loop moves
            // on to the next path.
            if (resource != null) {
                break;
            }
        }
        if (resource != null) {
            return resource;
        }
        // The causes are copied because load returns the pooled list to the pool as this exception
        // leaves.
        throw new GlideException(this.failureMessage, new ArrayList(list));
    }

    public Class<Data> getDataClass() {
        return this.dataClass;
    }

    public Resource<Transcode> load(com.bumptech.glide.load.data.a<Data> rewinder, @NonNull Options options, int width, int height, DecodePath.DecodeCallback<ResourceType> decodeCallback) throws GlideException {
        // The pool is expected to hand out a list; a null from acquire fails immediately here.
        List<Throwable> list = Preconditions4.checkNotNull(this.listPool.acquire());
        try {
            return decodeWithEachPath(rewinder, options, width, height, decodeCallback, list);
        } finally {
            // Released in finally so the list goes back to the pool on success and on failure
            // alike.
            this.listPool.release(list);
        }
    }

    @Override
    public String toString() {
        return "LoadPath{decodePaths=" + Arrays.toString(this.decodePaths.toArray()) + '}';
    }
}
