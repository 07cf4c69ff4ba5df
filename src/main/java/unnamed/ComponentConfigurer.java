/*
 * Callback that applies settings to a ComponentBuilder of any type parameter.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ComponentConfigurer {

    void configure(@NonNull ComponentBuilder<?> builder);
}
