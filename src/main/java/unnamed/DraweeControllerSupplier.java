/*
 * Supplies a new DraweeHolder on each get call, all sharing collaborators fixed at construction.
 * The shorter constructors fill in defaults and end in the last one. That constructor takes the
 * image pipeline from the factory and chooses a controller factory. It then initialises that
 * factory once with resources, drawable factories and the pipeline's bitmap memory cache, and
 * stores the listener sets and the perf listener.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public class DraweeControllerSupplier implements ValueSupplier3<DraweeHolder> {

    public final Context context;

    public final ImagePipeline imagePipeline;

    public final PipelineDraweeControllerFactory pipelineDraweeControllerFactory;

    public final Set<ImageControllerListener> controllerListeners;

    public final Set<ImageListener> imageListeners;

    public final ImageStatusListener imagePerfDataListener;

    public DraweeControllerSupplier(Context context) {
        this(context, null);
    }

    public DraweeControllerSupplier(Context context, DraweeConfig config) {
        this(context, ImagePipelineFactory.getInstance(), config);
    }

    public DraweeControllerSupplier(Context context, ImagePipelineFactory imagePipelineFactory, DraweeConfig config) {
        // No listener sets are passed, so every holder from get receives null for both.
        this(context, imagePipelineFactory, null, null, config);
    }

    public DraweeControllerSupplier(Context context, ImagePipelineFactory imagePipelineFactory, Set<ImageControllerListener> controllerListeners, Set<ImageListener> imageListeners, DraweeConfig config) {
        this.context = context;

        imagePipeline = imagePipelineFactory.getImagePipeline();

        // A controller factory carried by the config wins; a null config and a config without one
        // both get a fresh factory.
        if (config != null && config.getPipelineDraweeControllerFactory() != null) {
            pipelineDraweeControllerFactory = config.getPipelineDraweeControllerFactory();
        } else {
            pipelineDraweeControllerFactory = new PipelineDraweeControllerFactory();
        }

        // init runs on whichever factory was chosen, including one taken from the config. With a
        // null config, the custom drawable factories and the debug overlay supplier are both null.
        pipelineDraweeControllerFactory.init(context.getResources(),
                DrawableFactory.getInstance(),
                imagePipelineFactory.getAnimatedDrawableFactory(context),
                ResourcesProvider.getInstance(),
                imagePipeline.getBitmapMemoryCache(),
                config != null ? config.getCustomDrawableFactories() : null,
                config != null ? config.getDebugOverlayEnabledSupplier() : null);

        this.controllerListeners = controllerListeners;
        this.imageListeners = imageListeners;
        imagePerfDataListener = config != null ? config.getImagePerfDataListener() : null;
    }

    @Override
    public DraweeHolder get() {
        return new DraweeHolder(context, pipelineDraweeControllerFactory, imagePipeline, controllerListeners, imageListeners)
                .setPerfDataListener(imagePerfDataListener);
    }

}
