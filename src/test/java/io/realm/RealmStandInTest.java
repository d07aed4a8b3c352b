package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.realm.annotations.PrimaryKey;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class RealmStandInTest {

    public static class CachedCard extends RealmObject {
        public String last4;
        public int order;

        public CachedCard() {
        }

        CachedCard(String last4, int order) {
            this.last4 = last4;
            this.order = order;
        }
    }

    public static class CachedCards extends RealmObject {
        @PrimaryKey
        public String customerId;
        public RealmList<CachedCard> cards;

        public CachedCards() {
        }

        CachedCards(String customerId, CachedCard... cards) {
            this.customerId = customerId;
            this.cards = new RealmList<>(cards);
        }
    }

    @Before
    public void emptyTheStore() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(Realm::deleteAll);
        }
    }

    @Test
    public void insertOrUpdateReplacesTheObjectWithTheSamePrimaryKey() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.insertOrUpdate(new CachedCards("c1", new CachedCard("1111", 1))));
            realm.executeTransaction(r -> r.insertOrUpdate(new CachedCards("c1", new CachedCard("2222", 1), new CachedCard("3333", 2))));
            realm.executeTransaction(r -> r.insertOrUpdate(new CachedCards("c2", new CachedCard("4444", 1))));

            assertEquals(2, realm.where(CachedCards.class).count());
            CachedCards stored = realm.where(CachedCards.class).equalTo("customerId", "c1").findFirst();
            List<CachedCard> cards = realm.copyFromRealm(stored.cards);
            assertEquals(2, cards.size());
            assertEquals("2222", cards.get(0).last4);
        }
    }

    @Test
    public void storedObjectsAreCopiesAndNestedModelsHaveTheirOwnTable() {
        CachedCard card = new CachedCard("1111", 1);
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.insertOrUpdate(new CachedCards("c1", card)));
            card.last4 = "9999";

            CachedCard stored = realm.where(CachedCard.class).findFirst();
            assertEquals("1111", stored.last4);
            assertNotSame(card, stored);
        }
        try (Realm other = Realm.getDefaultInstance()) {
            assertEquals(1, other.where(CachedCards.class).count());
        }
    }

    @Test
    public void aFailedTransactionLeavesNothingBehind() {
        try (Realm realm = Realm.getDefaultInstance()) {
            try {
                realm.executeTransaction(r -> {
                    r.insertOrUpdate(new CachedCards("c1"));
                    throw new IllegalStateException("write failed");
                });
            } catch (IllegalStateException expected) {
                assertEquals("write failed", expected.getMessage());
            }
            assertNull(realm.where(CachedCards.class).equalTo("customerId", "c1").findFirst());
            assertTrue(!realm.isInTransaction());
        }
    }

    @Test
    public void queriesSortByAField() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                r.insert(new CachedCard("b", 2));
                r.insert(new CachedCard("a", 1));
                r.insert(new CachedCard("c", 3));
            });
            List<CachedCard> ascending = realm.where(CachedCard.class).sort("order").findAll();
            List<CachedCard> descending = realm.where(CachedCard.class).sort("order", Sort.DESCENDING).findAll();
            assertEquals("a", ascending.get(0).last4);
            assertEquals("c", descending.get(0).last4);
        }
    }

    @Test(expected = IllegalStateException.class)
    public void writingOutsideATransactionFails() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.insertOrUpdate(new CachedCards("c1"));
        }
    }
}
