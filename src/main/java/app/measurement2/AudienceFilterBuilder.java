/*
 * Collects per-index audience state from AudienceRecord inputs into two bit sets and two
 * index-keyed maps, then turns that state into one FilterResult message. A builder starts either
 * empty, with defaultFlag true, or seeded from earlier bit sets, a timestamp map and a
 * one-timestamp-per-index map, with defaultFlag false and the earlier AudienceData kept.
 * mergeRecord may be called any number of times, and buildFilterResult reads whatever the fields
 * hold at that moment. The maps and bit sets are public and mutable, so code that changes them
 * between calls changes the next result.
 */
package app.measurement2;

import app.measurement.AudienceData;
import app.measurement.EventListMessage;
import app.measurement.FilterResult;
import app.measurement.MessageBuilder;
import app.measurement.SyncFlags;
import app.measurement.TimestampEntry;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Accumulates audience filter state per index and builds the filter result message. */
public final class AudienceFilterBuilder {

    public final LoadShopsEffect host;
    public String appId;
    public boolean defaultFlag;
    public BitSet flagValues;
    public BitSet flagsSet;
    /**
     * Index to the largest timestamp seen for that index, stored after integer division by 1000.
     */
    public Map timestampsByIndex;
    /**
     * Index to a list of timestamps, each divided by 1000; the lists are sorted in place only when
     * buildFilterResult runs.
     */
    public Map timestampListsByIndex;
    public AudienceData audienceData;

    public AudienceFilterBuilder(LoadShopsEffect capsules, String str) {
        this.host = capsules;
        this.appId = str;
        // An empty builder reports defaultFlag true in its result; the seeded constructor sets it
        // false.
        this.defaultFlag = true;
        this.flagValues = new BitSet();
        this.flagsSet = new BitSet();
        this.timestampsByIndex = new androidx.collection.ArrayMap<>();
        this.timestampListsByIndex = new androidx.collection.ArrayMap<>();
    }

    public AudienceFilterBuilder(
            LoadShopsEffect capsules,
            String str,
            AudienceData audienceData,
            BitSet bitSet,
            BitSet bitSet2,
            Map map,
            Map map2) {
        this.host = capsules;
        this.appId = str;
        // The given bit sets and timestamp map are stored by reference, so later merges write into
        // the caller's own objects.
        this.flagValues = bitSet;
        this.flagsSet = bitSet2;
        this.timestampsByIndex = map;
        this.timestampListsByIndex = new androidx.collection.ArrayMap<>();
        // Each entry of map2 becomes a one-element list, e.g. {3 -> 1700} becomes {3 -> [1700]};
        // map2 must be an androidx ArrayMap or the cast fails.
        for (Integer num : (Set<Integer>) ((androidx.collection.ArrayMap) map2).keySet()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add((Long) ((androidx.collection.SimpleArrayMap) map2).get(num));
            this.timestampListsByIndex.put(num, arrayList);
        }
        this.defaultFlag = false;
        // Kept so buildFilterResult can attach it beside the newly built audience data.
        this.audienceData = audienceData;
    }

    public final void mergeRecord(AudienceRecord audienceRecord) {
        // Null fields of the record are skipped, so one record can update any subset of an index's
        // state.
        int index = audienceRecord.getIndex();
        Boolean bool = audienceRecord.flagSet;
        if (bool != null) {
            // set(index, false) clears the bit, so a FALSE value overrides an earlier TRUE at the
            // same index.
            this.flagsSet.set(index, bool.booleanValue());
        }
        Boolean bool2 = audienceRecord.flagValue;
        if (bool2 != null) {
            this.flagValues.set(index, bool2.booleanValue());
        }
        if (audienceRecord.timestamp != null) {
            Long l = (Long) this.timestampsByIndex.get(index);
            // Integer division truncates, so 1,699,999 becomes 1699. The stored value only grows:
            // an equal or smaller value leaves it as is, e.g. stored 1700 and new 1699 keeps 1700.
            long longValue = audienceRecord.timestamp.longValue() / 1000;
            if (l == null || longValue > l.longValue()) {
                this.timestampsByIndex.put(index, Long.valueOf(longValue));
            }
        }
        if (audienceRecord.timestampEntry != null) {
            Integer valueOf = Integer.valueOf(index);
            List list = (List) this.timestampListsByIndex.get(valueOf);
            // The list is created on first use and stored, so it persists for later records at
            // this index.
            if (list == null) {
                list = new ArrayList();
                this.timestampListsByIndex.put(valueOf, list);
            }
            // A reset record empties the list before its own timestamp is added, leaving just that
            // one value.
            if (audienceRecord.isListReset()) {
                list.clear();
            }
            // The config is read again after each sync call, so the clear check and the dedupe
            // check each use their own read of AUTO_RESET.
            SyncFlags.sync();
            if (((MeasurementApp) this.host.app).config.isEnabled(this.appId, ContactInfoItem.AUTO_RESET)
                    && audienceRecord.isListClear()) {
                list.clear();
            }
            SyncFlags.sync();
            // With AUTO_RESET on, a value already in the list is not added again; with it off,
            // duplicates pile up, e.g. two records of 5000 give [5, 5] rather than [5].
            if (((MeasurementApp) host.app).config.isEnabled(appId, ContactInfoItem.AUTO_RESET)) {
                Long l2 = audienceRecord.timestampEntry.longValue() / 1000;
                if (!list.contains(l2)) {
                    list.add(l2);
                    return;
                }
            } else {
                list.add(Long.valueOf(audienceRecord.timestampEntry.longValue() / 1000));
            }
        }
    }

    public final FilterResult buildFilterResult(int i) {
        // Builds the outer FilterResult for index i, then a fresh AudienceData from the current
        // fields, and nests the second inside the first. Every setter is preceded by the same
        // isBuilt check, which calls copyOnWrite and clears the flag before the message is
        // changed.
        MessageBuilder createBuilder = FilterResult.newBuilder();
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        FilterResult.setIndex((FilterResult) createBuilder.message, i);
        boolean defaultFlag = this.defaultFlag;
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        FilterResult.setDefault((FilterResult) createBuilder.message, defaultFlag);
        // Only the seeded constructor sets audienceData, so results from an empty builder carry no
        // previous audience data.
        AudienceData audienceData = this.audienceData;
        if (audienceData != null) {
            if (createBuilder.isBuilt) {
                createBuilder.copyOnWrite();
                createBuilder.isBuilt = false;
            }
            FilterResult.setAudienceData((FilterResult) createBuilder.message, audienceData);
        }
        MessageBuilder createBuilder2 = AudienceData.newBuilder();
        List list = BitSetUtils.toList(this.flagValues);
        if (createBuilder2.isBuilt) {
            createBuilder2.copyOnWrite();
            createBuilder2.isBuilt = false;
        }
        AudienceData.setFlagValues((AudienceData) createBuilder2.message, list);
        list = BitSetUtils.toList(this.flagsSet);
        if (createBuilder2.isBuilt) {
            createBuilder2.copyOnWrite();
            createBuilder2.isBuilt = false;
        }
        AudienceData.setFlagsSet((AudienceData) createBuilder2.message, list);
        Map map = this.timestampsByIndex;
        ArrayList arrayList;
        // A null map leaves timestamps unset, while an empty map sets an empty list.
        if (map == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(map.size());
            for (Integer num : (Set<Integer>) this.timestampsByIndex.keySet()) {
                int intValue = num;
                Long l = (Long) this.timestampsByIndex.get(Integer.valueOf(intValue));
                // Indexes whose value is null are skipped rather than emitted as entries.
                if (l != null) {
                    MessageBuilder createBuilder3 = TimestampEntry.newBuilder();
                    if (createBuilder3.isBuilt) {
                        createBuilder3.copyOnWrite();
                        createBuilder3.isBuilt = false;
                    }
                    TimestampEntry.setIndex((TimestampEntry) createBuilder3.message, intValue);
                    long longValue = l.longValue();
                    if (createBuilder3.isBuilt) {
                        createBuilder3.copyOnWrite();
                        createBuilder3.isBuilt = false;
                    }
                    TimestampEntry.setTimestamp((TimestampEntry) createBuilder3.message, longValue);
                    arrayList.add((TimestampEntry) createBuilder3.build());
                }
            }
        }
        if (arrayList != null) {
            if (createBuilder2.isBuilt) {
                createBuilder2.copyOnWrite();
                createBuilder2.isBuilt = false;
            }
            AudienceData.setTimestamps((AudienceData) createBuilder2.message, arrayList);
        }
        map = this.timestampListsByIndex;
        List timestampLists;
        // With no list map, an empty list is still set for timestampLists, unlike timestamps
        // above.
        if (map == null) {
            timestampLists = Collections.emptyList();
        } else {
            List arrayList2 = new ArrayList(map.size());
            for (Integer num : (Set<Integer>) this.timestampListsByIndex.keySet()) {
                MessageBuilder createBuilder4 = EventListMessage.newBuilder();
                int intValue2 = num;
                if (createBuilder4.isBuilt) {
                    createBuilder4.copyOnWrite();
                    createBuilder4.isBuilt = false;
                }
                EventListMessage.setIndex((EventListMessage) createBuilder4.message, intValue2);
                List list2 = (List) this.timestampListsByIndex.get(num);
                // Sorting works on the stored list itself, so the builder's list stays ascending
                // after this call; an index with a null list still gets a message holding only its
                // index.
                if (list2 != null) {
                    Collections.sort(list2);
                    if (createBuilder4.isBuilt) {
                        createBuilder4.copyOnWrite();
                        createBuilder4.isBuilt = false;
                    }
                    EventListMessage.setEvents((EventListMessage) createBuilder4.message, list2);
                }
                arrayList2.add((EventListMessage) createBuilder4.build());
            }
            timestampLists = arrayList2;
        }
        if (createBuilder2.isBuilt) {
            createBuilder2.copyOnWrite();
            createBuilder2.isBuilt = false;
        }
        AudienceData.setTimestampLists((AudienceData) createBuilder2.message, timestampLists);
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        // The nested audience is built only after all its fields are set, then the outer message
        // is built and returned.
        FilterResult.setAudience((FilterResult) createBuilder.message, (AudienceData) createBuilder2.build());
        return (FilterResult) createBuilder.build();
    }
}
