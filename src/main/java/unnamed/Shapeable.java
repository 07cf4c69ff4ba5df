package unnamed;

import androidx.annotation.NonNull;

/**
 * Implemented by things whose outline is described by a ShapeAppearanceModel.
 */
public interface Shapeable {

  /** Returns a {@link ShapeAppearanceModel} which defines the shape of the entity. */
  @NonNull
  ShapeAppearanceModel getShapeAppearanceModel();

  /** Sets the {@link ShapeAppearanceModel} to define the shape of the entity. */
  void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel);
}
