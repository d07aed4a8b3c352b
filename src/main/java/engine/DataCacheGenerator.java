/*
 * Looks up already-transformed resources in the disk cache for the request's source keys and
 * starts a data fetcher on a hit that can be loaded. startNext first resolves, and caches in the
 * registry, the resource classes the model can decode to and transcode from, then walks each
 * source key and resource class pair, builds a ResourceCacheKey and probes the disk cache.
 * Progress lives in the index fields, so repeated startNext calls resume where the last one
 * stopped. The fetcher answers through onDataReady or onLoadFailed, which forward to the callback
 * tagged as resource disk cache data.
 */
package engine;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderRegistry;
import com.bumptech.glide.provider.ModelToResourceClassCache;
import com.bumptech.glide.util.MultiClassKey;

/**
 * Generates {@link DataFetcher DataFetchers} from resource disk cache files.
 */
public class DataCacheGenerator implements Generator,
        DataFetcher.DataCallback<Object> {

    public final GeoPoint<?> helper;
    public final Generator.Callback callback;

    /**
     * sourceIdIndex and loadDataIndex form the cursor over source keys and resource classes;
     * loadDataIndex starts at -1 so the first increment selects class 0.
     */
    public int sourceIdIndex;
    public int loadDataIndex = -1;
    public Key sourceKey;
    public List<ModelLoader<File, ?>> modelLoaders;
    public int modelLoaderIndex;
    /**
     * Volatile so a cancel call sees the most recently built load data.
     */
    public volatile ModelLoader.LoadData<?> loadData;
    public File cacheFile;
    public ResourceCacheKey cacheKey;

    public DataCacheGenerator(GeoPoint<?> helper, Generator.Callback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        List<Key> sourceIds = helper.getCacheKeys();
        if (sourceIds.isEmpty()) {
            return false;
        }
        Registry registry = helper.glideContext.registry;
        Class<?> modelClass = helper.model.getClass();
        Class<?> requestedResourceClass = helper.resourceClass;
        Class<?> transcodeClass = helper.transcodeClass;
        // Resource classes for this model/resource/transcode combination are cached per key.
        ModelToResourceClassCache classCache = registry.modelToResourceClassCache;
        // Borrows the shared reusable key to avoid allocating for the lookup; it is put back
        // afterwards, and the stored entry below gets its own new key because the borrowed one is
        // mutated by later lookups.
        MultiClassKey classKey = classCache.resourceClassKeyRef.getAndSet(null);
        if (classKey == null) {
            classKey = new MultiClassKey(modelClass, requestedResourceClass, transcodeClass);
        } else {
            classKey.first = modelClass;
            classKey.second = requestedResourceClass;
            classKey.third = transcodeClass;
        }
        List<Class<?>> resourceClasses;
        synchronized (classCache.resourceClassMap) {
            resourceClasses = classCache.resourceClassMap.getOrDefault(classKey, null);
        }
        classCache.resourceClassKeyRef.set(classKey);
        // On a cache miss, keep each resource class that some data class of the model decodes to
        // and that can be transcoded to the requested class, without duplicates.
        if (resourceClasses == null) {
            List<Class<?>> foundClasses = new ArrayList<>();
            resourceClasses = foundClasses;
            ModelLoaderRegistry loaderRegistry = registry.modelLoaderRegistry;
            List<Class<?>> dataClasses;
            synchronized (loaderRegistry) {
                dataClasses = loaderRegistry.modelLoaderFactory.getDataClasses(modelClass);
            }
            for (Class<?> dataClass : dataClasses) {
                for (Class<?> registeredResourceClass
                        : registry.decoderRegistry.getResourceClasses(dataClass, requestedResourceClass)) {
                    if (!registry.transcoderRegistry.getTranscodeClasses(registeredResourceClass, transcodeClass)
                            .isEmpty() && !foundClasses.contains(registeredResourceClass)) {
                        foundClasses.add(registeredResourceClass);
                    }
                }
            }
            ModelToResourceClassCache resultCache = registry.modelToResourceClassCache;
            List<Class<?>> unmodifiableClasses = Collections.unmodifiableList(resourceClasses);
            synchronized (resultCache.resourceClassMap) {
                resultCache.resourceClassMap.put(
                        new MultiClassKey(modelClass, requestedResourceClass, transcodeClass), unmodifiableClasses);
            }
        }
        // With no resource classes, a File transcode request reports that nothing started, while
        // any other transcode class throws.
        if (resourceClasses.isEmpty()) {
            if (File.class.equals(helper.transcodeClass)) {
                return false;
            }
            throw new IllegalStateException(
                    "Failed to find any load path from " + helper.model.getClass() + " to "
                            + helper.transcodeClass);
        }

        // Advances the cursor until a cache file with loaders is found. Example: 2 source keys and
        // 3 classes visit pairs (0,0), (0,1), (0,2), (1,0), (1,1), (1,2) and return false after
        // the last one.
        while (modelLoaders == null || modelLoaderIndex >= modelLoaders.size()) {
            loadDataIndex++;
            if (loadDataIndex >= resourceClasses.size()) {
                sourceIdIndex++;
                if (sourceIdIndex >= sourceIds.size()) {
                    return false;
                }
                loadDataIndex = 0;
            }

            Key sourceId = sourceIds.get(sourceIdIndex);
            Class<?> resourceClass = resourceClasses.get(loadDataIndex);
            Transformation<?> transformation = helper.getTransformation(resourceClass);
            cacheKey =
                    new ResourceCacheKey(
                            helper.glideContext.arrayPool,
                            sourceId,
                            helper.signature,
                            helper.width,
                            helper.height,
                            transformation,
                            resourceClass,
                            helper.options);
            cacheFile = helper.getDiskCache().get(cacheKey);
            if (cacheFile != null) {
                this.sourceKey = sourceId;
                modelLoaders = helper.glideContext.registry.getModelLoaders(cacheFile);
                modelLoaderIndex = 0;
            }
        }

        // Tries the remaining loaders for the current cache file; modelLoaderIndex moves past each
        // tried loader, so a later call continues with the next one. Only a fetcher whose data
        // class has a load path is started.
        loadData = null;
        boolean started = false;
        while (!started && modelLoaderIndex < modelLoaders.size()) {
            ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
            loadData =
                    modelLoader.buildLoadData(
                            cacheFile, helper.width, helper.height, helper.options);
            if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
                loadData.fetcher.loadData(helper.priority, this);
                started = true;
            }
        }

        return started;
    }

    @Override
    public void cancel() {
        // Reads the volatile field once so the null check and the cancel act on the same object.
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        // Reports the source key that produced the hit together with the resource cache key that
        // located it.
        callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE,
                cacheKey);
    }

    @Override
    public void onLoadFailed(Exception e) {
        callback.onDataFetcherFailed(cacheKey, e, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }
}
