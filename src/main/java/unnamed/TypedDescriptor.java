/*
 * Narrows Typed so that getType() returns a ti5 annotated as never null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypedDescriptor extends Typed {
  
  @NotNull
  @Override
  ti5 getType();
  
}
