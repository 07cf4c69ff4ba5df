/*
 * Keeps an ordered list of class-to-encoder pairs and returns the first encoder whose class is the
 * requested class or a supertype of it. append adds at the end; prepend adds at the front, so a
 * prepended entry wins lookups. All three methods synchronize on the registry.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
  public final List<EncoderEntry<?>> entries = new ArrayList<EncoderEntry<?>>();

  public static final class EncoderEntry<T> {
    public final Class<T> encodedClass;
    public final ValueEncoder2<T> encoder;

    public EncoderEntry(@NonNull Class<T> encodedClass, @NonNull ValueEncoder2<T> encoder) {
      this.encodedClass = encodedClass;
      this.encoder = encoder;
    }

    public boolean accepts(@NonNull Class<?> dataClass) {
      return encodedClass.isAssignableFrom(dataClass);
    }
  }

  public synchronized <T> void append(@NonNull Class<T> dataClass, @NonNull ValueEncoder2<T> encoder) {
    entries.add(new EncoderEntry<>(dataClass, encoder));
  }

  /**
   * With entries for Object and then String, a String lookup returns the Object encoder because it
   * matches first; the result is null when nothing matches.
   */
  @Nullable
  public synchronized <T> ValueEncoder2<T> getEncoder(@NonNull Class<T> dataClass) {
    for (EncoderEntry<?> entry : entries) {
      if (entry.accepts(dataClass)) {
        return (ValueEncoder2<T>) entry.encoder;
      }
    }
    return null;
  }

  public synchronized <T> void prepend(@NonNull Class<T> dataClass, @NonNull ValueEncoder2<T> encoder) {
    entries.add(0, new EncoderEntry<>(dataClass, encoder));
  }
}
