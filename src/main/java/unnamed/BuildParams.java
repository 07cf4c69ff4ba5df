package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class BuildParams {
    public static final ModelLoader<Object, Object> EMPTY_LOADER = new EmptyModelLoader();
    public static final MultiModelLoaderFactory DEFAULT_FACTORY = new MultiModelLoaderFactory();
    public final List<LoaderEntry<?, ?>> entries = new ArrayList<>();
    public final Set<LoaderEntry<?, ?>> activeEntries = new HashSet<>();
    public final Pools.Pool<List<Throwable>> listPool;
    public final MultiModelLoaderFactory factory;

    @SuppressWarnings("unchecked")
    @NonNull
    public static <Model, Data> ModelLoader<Model, Data> emptyLoader() {
        return (ModelLoader<Model, Data>) EMPTY_LOADER;
    }

    public BuildParams(@NonNull Pools.Pool<List<Throwable>> listPool) {
        this(listPool, DEFAULT_FACTORY);
    }

    @VisibleForTesting
    public BuildParams(@NonNull Pools.Pool<List<Throwable>> listPool, @NonNull MultiModelLoaderFactory factory) {
        this.listPool = listPool;
        this.factory = factory;
    }

    public synchronized <Model, Data> void append(
        @NonNull Class<Model> modelClass,
        @NonNull Class<Data> dataClass,
        @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        insert(modelClass, dataClass, factory, /* append= */ true);
    }

    public synchronized <Model, Data> void prepend(
        @NonNull Class<Model> modelClass,
        @NonNull Class<Data> dataClass,
        @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        insert(modelClass, dataClass, factory, /* append= */ false);
    }

    @SuppressWarnings("rawtypes")
    @NonNull
    public synchronized <Model> List<ModelLoader<Model, ?>> buildLoaders(
        @NonNull Class<Model> modelClass) {
        try {
            List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
            for (LoaderEntry<?, ?> entry : entries) {
                // Avoid stack overflow recursively creating model loaders by only creating loaders in
                // recursive requests if they haven't been created earlier in the chain. For example:
                // If we have a ModelLoader<A, B> that wraps a ModelLoader<A, B>, then when we create
                // our loader, we'll end up holding a reference to a second ModelLoader<A, B> that will
                // have already been constructed. At that point, we can wrap it. If we have a
                // ModelLoader<A, B> that wraps a ModelLoader<C, B> and a ModelLoader<C, B> that wraps
                // a  ModelLoader<A, B>, then creating the second ModelLoader<A, B> will result in an
                // attempt to create a new <A, B> loader. At that point we can skip the <A, B> factory
                // and continue building the ModelLoaders wrapped by the last <A, B> in the list.
                if (activeEntries.contains(entry)) {
                    continue;
                }
                if (entry.handles(modelClass)) {
                    activeEntries.add(entry);
                    loaders.add(this.<Model, Object>buildEntry(entry));
                    activeEntries.remove(entry);
                }
            }
            return loaders;
        } catch (Throwable t) {
            activeEntries.clear();
            throw t;
        }
    }

    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (LoaderEntry<?, ?> entry : entries) {
            if (!result.contains(entry.dataClass) && entry.handles(modelClass)) {
                result.add(entry.dataClass);
            }
        }

        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public synchronized <Model, Data> ModelLoader<Model, Data> build(
        @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        try {
            List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
            boolean ignoredAnyEntries = false;
            for (LoaderEntry<?, ?> entry : entries) {
                // Avoid stack overflow recursively creating model loaders by only creating loaders in
                // recursive requests if they haven't been created earlier in the chain. For example:
                // If we have a ModelLoader<A, B> that wraps a ModelLoader<A, B>, then when we create
                // our loader, we'll end up holding a reference to a second ModelLoader<A, B> that will
                // have already been constructed. At that point, we can wrap it. If we have a
                // ModelLoader<A, B> that wraps a ModelLoader<C, B> and a ModelLoader<C, B> that wraps
                // a  ModelLoader<A, B>, then creating the second ModelLoader<A, B> will result in an
                // attempt to create a new <A, B> loader. At that point we can skip the <A, B> factory
                // and continue building the ModelLoaders wrapped by the last <A, B> in the list.
                if (activeEntries.contains(entry)) {
                    ignoredAnyEntries = true;
                    continue;
                }
                if (entry.handles(modelClass, dataClass)) {
                    activeEntries.add(entry);
                    loaders.add(this.<Model, Data>buildEntry(entry));
                    activeEntries.remove(entry);
                }
            }
            if (loaders.size() > 1) {
                return factory.build(loaders, listPool);
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else {
                // If entries were skipped because of recursion, return an empty loader instead of
                // throwing; only completely unhandled types throw.
                if (ignoredAnyEntries) {
                    return emptyLoader();
                } else {
                    throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
                }
            }
        } catch (Throwable t) {
            activeEntries.clear();
            throw t;
        }
    }

    /**
     * Retrieves all the existing entries that handle the given model
     * and data classes, removes them, appends the given factory and
     * returns the removed factories.
     */
    @NonNull
    public synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>> replaceEntries(
        @NonNull Class<Model> modelClass,
        @NonNull Class<Data> dataClass,
        @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        List<ModelLoaderFactory<? extends Model, ? extends Data>> removed = removeEntries(modelClass, dataClass);
        append(modelClass, dataClass, factory);
        return removed;
    }

    @NonNull
    public synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>> removeEntries(
        @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        List<ModelLoaderFactory<? extends Model, ? extends Data>> result = new ArrayList<>();
        Iterator<LoaderEntry<?, ?>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            LoaderEntry<?, ?> entry = iterator.next();
            boolean handles = entry.handles(modelClass, dataClass);
            if (handles) {
                iterator.remove();
                result.add(this.<Model, Data>getLoader(entry));
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final <Model, Data> ModelLoader<Model, Data> buildEntry(@NonNull LoaderEntry<?, ?> entry) {
        return (ModelLoader<Model, Data>) Preconditions4.checkNotNull(entry.factory.build(this));
    }

    public final <Model, Data> void insert(
        @NonNull Class<Model> modelClass,
        @NonNull Class<Data> dataClass,
        @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory,
        boolean append) {
        LoaderEntry<Model, Data> entry = new LoaderEntry<>(modelClass, dataClass, factory);
        entries.add(append ? entries.size() : 0, entry);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final <Model, Data> ModelLoaderFactory<Model, Data> getLoader(@NonNull LoaderEntry<?, ?> entry) {
        // Safe because constructor guarantees type equalities.
        return (ModelLoaderFactory<Model, Data>) entry.factory;
    }

    public static class LoaderEntry<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final ModelLoaderFactory<? extends Model, ? extends Data> factory;

        public LoaderEntry(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        public boolean handles(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
            return handles(modelClass) && this.dataClass.isAssignableFrom(dataClass);
        }

        public boolean handles(@NonNull Class<?> modelClass) {
            return this.modelClass.isAssignableFrom(modelClass);
        }
    }

    public static class MultiModelLoaderFactory {
        @NonNull
        public <Model, Data> MultiModelLoader<Model, Data> build(
            @NonNull List<ModelLoader<Model, Data>> modelLoaders,
            @NonNull Pools.Pool<List<Throwable>> exceptionListPool) {
            return new MultiModelLoader<>(modelLoaders, exceptionListPool);
        }
    }

    /**
     * A {@link ModelLoader} that returns no load data and handles no models.
     */
    public static class EmptyModelLoader implements ModelLoader<Object, Object> {
        @Nullable
        @Override
        public LoadData<Object> buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
            return null;
        }

        @Override
        public boolean handles(@NonNull Object model) {
            return false;
        }
    }
}
