/*
 * Groups ResourceDecoder entries into named buckets kept in first-seen key order and reports which
 * resource classes can come from a model class. getOrCreateConverters builds the buckets and
 * findResourceClasses walks them; both methods lock on the registry instance.
 */
package registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.ResourceDecoder;

public class ConverterRegistry {
  public final List<String> keys = new ArrayList<>();
  public final Map<String, List<ConverterEntry<?, ?>>> converters = new HashMap<>();

  /**
   * Returns the live bucket, creating it on first use. A repeated key neither reorders keys nor
   * replaces the existing list, and entries added to the returned list are seen by later lookups.
   */
  public final synchronized List<ConverterEntry<?, ?>> getOrCreateConverters(String key) {
    if (!keys.contains(key)) {
      keys.add(key);
    }

    List<ConverterEntry<?, ?>> converterList = converters.get(key);
    if (converterList == null) {
      converterList = new ArrayList<>();
      converters.put(key, converterList);
    }

    return converterList;
  }

  public synchronized <T, R> List<Class<R>> findResourceClasses(
      Class<T> modelClass,
      Class<R> resourceClass
  ) {
    ArrayList<Class<R>> result = new ArrayList<>();
    // Results follow key order and then entry order, and contains drops repeated classes.
    for (String key : keys) {
      List<ConverterEntry<?, ?>> converterList = converters.get(key);
      if (converterList == null) {
        continue;
      }

      for (ConverterEntry<?, ?> entry : converterList) {
        if (entry.matches(modelClass, resourceClass) && !result.contains(
            (Class<R>) entry.resourceClass)) {
          result.add((Class<R>) entry.resourceClass);
        }
      }
    }

    return result;
  }

  public static class ConverterEntry<T, R> {
    public final Class<T> dataClass;
    public final Class<R> resourceClass;
    public final ResourceDecoder<T, R> converter;

    public ConverterEntry(
        Class<T> dataClass,
        Class<R> resourceClass,
        ResourceDecoder<T, R> converter
    ) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.converter = converter;
    }

    /**
     * The entry must accept the model and produce a subtype of the request: an entry of
     * (InputStream, Bitmap) matches a query of (FileInputStream, Object) and yields Bitmap.
     */
    public boolean matches(
        Class<?> modelClass,
        Class<?> resourceClass
    ) {
      return dataClass.isAssignableFrom(modelClass) && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }

}
