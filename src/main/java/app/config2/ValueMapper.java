/*
 * Declares normalization of value lists and count maps, plus a selection of map entries by model
 * key, prefix and key set. ValueMapperDefaults fills in default arguments for selectPrefixed
 * through a bit mask.
 */
package app.config2;

import kotlin.collections.SetsKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ValueMapper {
    List<String> normalizeAll(List<String> values);

    Map<String, Long> normalizeCounts(Map<String, Long> counts);

    final class ValueMapperDefaults {
        // Fills in the defaults for the arguments whose bits are set in the mask.
        public static Map selectPrefixedWithDefaults(ValueMapper valueMapper, Map map, String modelKey, String prefix, Set set, int mask, Object marker) {
            // Bit 2 nulls modelKey, bit 4 nulls prefix and bit 8 swaps in an empty set. For
            // example, mask 10 nulls modelKey, empties the set and keeps prefix.
            if ((mask & 2) != 0) {
                modelKey = null;
            }
            if ((mask & 4) != 0) {
                prefix = null;
            }
            if ((mask & 8) != 0) {
                set = SetsKt.emptySet();
            }
            return valueMapper.selectPrefixed(map, modelKey, prefix, set);
        }
    }

    <T> Map<String, T> selectPrefixed(Map<String, ? extends T> values, String modelKey, String prefix, Set<String> keys);
}
