/*
 * Stand-in for Realm Java's RealmQuery: filters and sorts the objects of one class held by the
 * in-memory Realm, reading their fields by name.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    public RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * The field name is checked only when objects are matched, so a wrong name throws at findAll,
     * findFirst or count, and only if objects of the class are stored; Realm rejects it in
     * equalTo.
     */
    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        conditions.add(object -> test.test(Realm.readField(object, fieldName)));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, fieldValue -> Objects.equals(fieldValue, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, fieldValue -> fieldValue instanceof Number && value != null
                ? ((Number) fieldValue).longValue() == value.longValue() : Objects.equals(fieldValue, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, fieldValue -> fieldValue instanceof Number && value != null
                ? ((Number) fieldValue).longValue() == value.longValue() : Objects.equals(fieldValue, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, fieldValue -> Objects.equals(fieldValue, value));
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<Object> byField = Comparator.comparing(
                object -> (Comparable) Realm.readField(object, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        Comparator<Object> combined = null;
        for (int i = 0; i < fieldNames.length; i++) {
            String fieldName = fieldNames[i];
            Comparator<Object> byField = Comparator.comparing(
                    object -> (Comparable) Realm.readField(object, fieldName),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            if (sortOrders[i] == Sort.DESCENDING) {
                byField = byField.reversed();
            }
            combined = combined == null ? byField : combined.thenComparing(byField);
        }
        order = combined;
        return this;
    }

    private List<E> matches() {
        List<E> found = new ArrayList<>();
        for (Object object : realm.objects(clazz)) {
            boolean matching = true;
            for (Predicate<Object> condition : conditions) {
                if (!condition.test(object)) {
                    matching = false;
                    break;
                }
            }
            if (matching) {
                found.add(clazz.cast(object));
            }
        }
        if (order != null) {
            found.sort(order::compare);
        }
        return found;
    }

    /**
     * The list holds the stored objects as found at this call and never changes afterwards, unlike
     * Realm's live results.
     */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(matches());
    }

    public E findFirst() {
        realm.checkIfValid();
        List<E> found = matches();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        realm.checkIfValid();
        return matches().size();
    }
}
