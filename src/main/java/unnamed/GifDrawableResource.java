/*
 * Adapts a us3 to the hf2 base class: it reports us3 as the resource class and delegates size,
 * first-frame preparation and release to calls on the inherited field b.
 */
package unnamed;

import androidx.annotation.NonNull;

public class GifDrawableResource extends hf2<us3> {

    public GifDrawableResource(us3 resource) {
        super(resource);
    }

    @NonNull
    @Override
    public Class<us3> getResourceClass() {
        return us3.class;
    }

    @Override
    public int getSize() {
        return b.getSize();
    }

    @Override
    public void initialize() {
        b.getFirstFrame().prepareToDraw();
    }

    @Override
    public void recycle() {
        b.stop();
        b.recycle();
    }
}
