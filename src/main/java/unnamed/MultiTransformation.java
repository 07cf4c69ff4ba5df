/*
 * Chains image transformations into one, running them in stored order and feeding each step's
 * output into the next. Equality, hashing and the disk cache key all come from the same
 * collection. Two instances match only when their collections are equal, and the order of steps
 * changes the key.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

public class MultiTransformation<T> implements ImageTransformation<T> {
    public final Collection<? extends ImageTransformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull ImageTransformation<T>... imageTransformationArr) {
        if (imageTransformationArr.length != 0) {
            // The list is a view backed by the caller's array, not a copy.
            this.transformations = Arrays.asList(imageTransformationArr);
            return;
        }
        throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MultiTransformation) {
            MultiTransformation multiTransformation = (MultiTransformation) obj;
            return this.transformations.equals(multiTransformation.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.transformations.hashCode();
    }

    @Override
    @NonNull
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int i, int i2) {
        Resource<T> resource2 = resource;
        for (ImageTransformation<T> transform : this.transformations) {
            // Example with steps A then B: A turns the input r0 into r1, then B turns r1 into r2.
            // r1 is recycled because it is neither the caller's r0 nor B's result, while r0 is
            // never recycled here.
            Resource<T> transform2 = transform.transform(context, resource2, i, i2);
            // Intermediate results are released once the next step has produced a new resource
            if (!(resource2 == null || resource2.equals(resource))) {
                if (!resource2.equals(transform2)) {
                    resource2.recycle();
                }
            }
            resource2 = transform2;
        }
        return resource2;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (ImageTransformation<T> updateDiskCacheKey : this.transformations) {
            // Each step writes its own key into the digest in turn, so the digest covers every
            // step in sequence.
            updateDiskCacheKey.updateDiskCacheKey(messageDigest);
        }
    }

    public MultiTransformation(@NonNull Collection<? extends ImageTransformation<T>> collection) {
        if (!collection.isEmpty()) {
            this.transformations = collection;
            return;
        }
        throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
    }
}
