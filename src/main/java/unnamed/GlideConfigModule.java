/*
 * Single callback that lets a module change a GlideBuilder's options for a given Context.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface GlideConfigModule {
  void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
