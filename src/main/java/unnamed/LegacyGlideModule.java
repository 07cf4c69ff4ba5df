/*
 * Callback through which a module adds components to a Glide registry for a context.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
public interface LegacyGlideModule {
  void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide,
      @NonNull ComponentRegistry registry);
}
