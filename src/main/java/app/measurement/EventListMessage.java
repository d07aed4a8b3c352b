/*
 * Lite message holding an optional int timestamp and a list of long event values. The static block
 * builds and registers the default instance at class load. Writes go through the static helpers:
 * setTimestamp also sets presence bit 1 in bitField, which hasTimestamp reads. The event list
 * starts as the shared empty list and is copied into a mutable list only on the first
 * addAllEvents, so instances never write into the shared one. dynamicMethod uses the same
 * i-minus-one mapping as AppInfoMessage and returns a DefaultEventListBuilder for i of 5.
 */
package app.measurement;

import java.util.List;

public final class EventListMessage extends LiteMessage implements LiteMessageOrBuilder {
    private static final EventListMessage DEFAULT_INSTANCE;
    private int bitField;
    private int timestamp_;
    private ProtobufList events_ = LongArrayList.EMPTY;

    static {
        EventListMessage eventListMessage = new EventListMessage();
        DEFAULT_INSTANCE = eventListMessage;
        LiteMessage.registerDefaultInstance(EventListMessage.class, eventListMessage);
    }

    public static void setTimestamp(EventListMessage eventListMessage, int i) {
        eventListMessage.bitField |= 1;
        eventListMessage.timestamp_ = i;
    }

    public static void addAllEvents(EventListMessage eventListMessage, Iterable iterable) {
        ProtobufList events = eventListMessage.events_;
        // The shared empty list is frozen, so it is replaced by a mutable copy before anything is
        // added.
        if (!((AbstractProtobufList) events).isMutable) {
            eventListMessage.events_ = LiteMessage.mutableCopy(events);
        }
        AbstractLiteMessage.addAll(iterable, eventListMessage.events_);
    }

    public final int getEventsCount() {
        return ((LongArrayList) this.events_).size();
    }

    public final long getEvents(int i) {
        LongArrayList events = (LongArrayList) this.events_;
        // Range check first, because the backing array can be longer than the list's size.
        events.ensureIndexInRange(i);
        return events.array[i];
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 1) != 0;
    }

    @Override // app.measurement.LiteMessage
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new EventListMessage();
        } else {
            if (i2 == 4) {
                return new DefaultEventListBuilder(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public static DefaultEventListBuilder newBuilder() {
        return (DefaultEventListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getTimestamp() {
        return this.timestamp_;
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public final List getEventsList() {
        return this.events_;
    }
}
