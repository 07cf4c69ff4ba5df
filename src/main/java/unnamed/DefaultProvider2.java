package unnamed;

import java.util.List;

/**
 * Stateless singleton; every get() creates a new value through ValueFactory.
 */
public final class DefaultProvider2 implements ValueHolder {
   public static final DefaultProvider2 INSTANCE = new DefaultProvider2();

   @Override
   public final Object get() {
      // Reading the field forces DefaultLists to be initialized first
      List defaults = DefaultLists.DEFAULTS;
      return ValueFactory.create();
   }
}
