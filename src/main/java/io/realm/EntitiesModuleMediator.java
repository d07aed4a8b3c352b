package io.realm;

import com.privovik.entities.Address;
import com.privovik.entities.Appointment;
import com.privovik.entities.AppointmentService;
import com.privovik.entities.Barber;
import com.privovik.entities.BarberService;
import com.privovik.entities.Brand;
import com.privovik.entities.BrandShopInfo;
import com.privovik.entities.Category;
import com.privovik.entities.CostService;
import com.privovik.entities.CostTax;
import com.privovik.entities.Costs;
import com.privovik.entities.Customer;
import com.privovik.entities.CustomerPhoto;
import com.privovik.entities.Details;
import com.privovik.entities.Fees;
import com.privovik.entities.GiftCard;
import com.privovik.entities.InstagramPhoto;
import com.privovik.entities.Location;
import com.privovik.entities.MembershipDiscount;
import com.privovik.entities.Payment;
import com.privovik.entities.PaymentCard;
import com.privovik.entities.Photo;
import com.privovik.entities.Professional;
import com.privovik.entities.Promocode;
import com.privovik.entities.Promos;
import com.privovik.entities.Service;
import com.privovik.entities.Services;
import com.privovik.entities.Shop;
import com.privovik.entities.StaticMap;
import com.privovik.entities.Tax;
import com.privovik.entities.Taxes;
import com.privovik.entities.Tip;
import com.privovik.entities.Tips;
import com.privovik.entities.WaitingList;
import com.privovik.entities.WaitingListRecord;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends RealmProxyMediator and keeps no instance state. Each method runs a chain of clazz.equals
 * tests in the same order as MODEL_CLASSES, and a class outside that chain ends in
 * getMissingProxyClassException. The exceptions are getClazzImpl, which throws RealmException, and
 * hasPrimaryKeyImpl, which returns false. Because the tests use equals on Class objects, a caller
 * must pass the model class itself. Methods that receive an instance first map a proxy instance
 * back to its model class through getSuperclass.
 */
@RealmModule
class EntitiesModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the 35 model classes in this module, built once when the class loads and
     * returned by getModelClasses. Adding a model means editing this static block and every
     * dispatch chain below together, since each chain lists the classes by hand.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 35 matches the number of add calls below. Being a HashSet, its
        // iteration order need not follow the order in which the classes are added.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(35);
        modelClasses.add(WaitingListRecord.class);
        modelClasses.add(WaitingList.class);
        modelClasses.add(Tips.class);
        modelClasses.add(Tip.class);
        modelClasses.add(Taxes.class);
        modelClasses.add(Tax.class);
        modelClasses.add(StaticMap.class);
        modelClasses.add(Shop.class);
        modelClasses.add(Services.class);
        modelClasses.add(Service.class);
        modelClasses.add(Promos.class);
        modelClasses.add(Promocode.class);
        modelClasses.add(Professional.class);
        modelClasses.add(Photo.class);
        modelClasses.add(PaymentCard.class);
        modelClasses.add(Payment.class);
        modelClasses.add(MembershipDiscount.class);
        modelClasses.add(Location.class);
        modelClasses.add(InstagramPhoto.class);
        modelClasses.add(GiftCard.class);
        modelClasses.add(Fees.class);
        modelClasses.add(Details.class);
        modelClasses.add(CustomerPhoto.class);
        modelClasses.add(Customer.class);
        modelClasses.add(Costs.class);
        modelClasses.add(CostTax.class);
        modelClasses.add(CostService.class);
        modelClasses.add(Category.class);
        modelClasses.add(BrandShopInfo.class);
        modelClasses.add(Brand.class);
        modelClasses.add(BarberService.class);
        modelClasses.add(Barber.class);
        modelClasses.add(AppointmentService.class);
        modelClasses.add(Appointment.class);
        modelClasses.add(Address.class);
        // Any add or remove on the published set throws UnsupportedOperationException, so the
        // schema list cannot be changed at run time through this field.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Nothing to set up: all state is either the static MODEL_CLASSES set, the method arguments,
     * or the thread-local object context.
     */
    public EntitiesModuleMediator() {
    }

    /**
     * Returns the shared read-only set itself rather than a copy, so repeated calls give the same
     * instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Builds an empty proxy for clazz that takes its row, column info, default-value flag and
     * excluded fields from the thread's object context, which this method fills first and always
     * empties in the finally block. For example, clazz Tip.class yields a new
     * com_privovik_entities_TipRealmProxy cast to Tip. Passing the proxy class itself,
     * com_privovik_entities_TipRealmProxy.class, matches no branch because Class.equals compares
     * identity, and ends in getMissingProxyClassException.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // BaseRealm.objectContext is a ThreadLocal, so each thread fills and clears its own
        // context object, and calls on different threads do not see each other's rows.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        try {
            // The context is filled before the null check and before any proxy is built, because
            // the proxy constructors below take no arguments and the row must already be in place
            // when one runs. Filling it first also means the finally block clears it on every
            // path.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            //noinspection ConstantConditions
            if (clazz == null) {
                // Thrown after the context was set; the finally block still clears it, so a failed
                // call leaves no stale row behind for the next proxy built on this thread.
                throw new NullPointerException("A class extending RealmObject must be provided");
            }

            // Each branch pairs one model class with its proxy. The constructor is the only step
            // between filling and clearing the context, so no other proxy may be created in
            // between.
            if (clazz.equals(WaitingListRecord.class)) {
                return clazz.cast(new com_privovik_entities_WaitingListRecordRealmProxy());
            } else if (clazz.equals(WaitingList.class)) {
                return clazz.cast(new com_privovik_entities_WaitingListRealmProxy());
            } else if (clazz.equals(Tips.class)) {
                return clazz.cast(new com_privovik_entities_TipsRealmProxy());
            } else if (clazz.equals(Tip.class)) {
                return clazz.cast(new com_privovik_entities_TipRealmProxy());
            } else if (clazz.equals(Taxes.class)) {
                return clazz.cast(new com_privovik_entities_TaxesRealmProxy());
            } else if (clazz.equals(Tax.class)) {
                return clazz.cast(new com_privovik_entities_TaxRealmProxy());
            } else if (clazz.equals(StaticMap.class)) {
                return clazz.cast(new com_privovik_entities_StaticMapRealmProxy());
            } else if (clazz.equals(Shop.class)) {
                return clazz.cast(new com_privovik_entities_ShopRealmProxy());
            } else if (clazz.equals(Services.class)) {
                return clazz.cast(new com_privovik_entities_ServicesRealmProxy());
            } else if (clazz.equals(Service.class)) {
                return clazz.cast(new com_privovik_entities_ServiceRealmProxy());
            } else if (clazz.equals(Promos.class)) {
                return clazz.cast(new com_privovik_entities_PromosRealmProxy());
            } else if (clazz.equals(Promocode.class)) {
                return clazz.cast(new com_privovik_entities_PromocodeRealmProxy());
            } else if (clazz.equals(Professional.class)) {
                return clazz.cast(new com_privovik_entities_ProfessionalRealmProxy());
            } else if (clazz.equals(Photo.class)) {
                return clazz.cast(new com_privovik_entities_PhotoRealmProxy());
            } else if (clazz.equals(PaymentCard.class)) {
                return clazz.cast(new com_privovik_entities_PaymentCardRealmProxy());
            } else if (clazz.equals(Payment.class)) {
                return clazz.cast(new com_privovik_entities_PaymentRealmProxy());
            } else if (clazz.equals(MembershipDiscount.class)) {
                return clazz.cast(new com_privovik_entities_MembershipDiscountRealmProxy());
            } else if (clazz.equals(Location.class)) {
                return clazz.cast(new com_privovik_entities_LocationRealmProxy());
            } else if (clazz.equals(InstagramPhoto.class)) {
                return clazz.cast(new com_privovik_entities_InstagramPhotoRealmProxy());
            } else if (clazz.equals(GiftCard.class)) {
                return clazz.cast(new com_privovik_entities_GiftCardRealmProxy());
            } else if (clazz.equals(Fees.class)) {
                return clazz.cast(new com_privovik_entities_FeesRealmProxy());
            } else if (clazz.equals(Details.class)) {
                return clazz.cast(new com_privovik_entities_DetailsRealmProxy());
            } else if (clazz.equals(CustomerPhoto.class)) {
                return clazz.cast(new com_privovik_entities_CustomerPhotoRealmProxy());
            } else if (clazz.equals(Customer.class)) {
                return clazz.cast(new com_privovik_entities_CustomerRealmProxy());
            } else if (clazz.equals(Costs.class)) {
                return clazz.cast(new com_privovik_entities_CostsRealmProxy());
            } else if (clazz.equals(CostTax.class)) {
                return clazz.cast(new com_privovik_entities_CostTaxRealmProxy());
            } else if (clazz.equals(CostService.class)) {
                return clazz.cast(new com_privovik_entities_CostServiceRealmProxy());
            } else if (clazz.equals(Category.class)) {
                return clazz.cast(new com_privovik_entities_CategoryRealmProxy());
            } else if (clazz.equals(BrandShopInfo.class)) {
                return clazz.cast(new com_privovik_entities_BrandShopInfoRealmProxy());
            } else if (clazz.equals(Brand.class)) {
                return clazz.cast(new com_privovik_entities_BrandRealmProxy());
            } else if (clazz.equals(BarberService.class)) {
                return clazz.cast(new com_privovik_entities_BarberServiceRealmProxy());
            } else if (clazz.equals(Barber.class)) {
                return clazz.cast(new com_privovik_entities_BarberRealmProxy());
            } else if (clazz.equals(AppointmentService.class)) {
                return clazz.cast(new com_privovik_entities_AppointmentServiceRealmProxy());
            } else if (clazz.equals(Appointment.class)) {
                return clazz.cast(new com_privovik_entities_AppointmentRealmProxy());
            } else if (clazz.equals(Address.class)) {
                return clazz.cast(new com_privovik_entities_AddressRealmProxy());
            } else {
                // Reached for a class not in MODEL_CLASSES; the finally block still runs before
                // the exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally keeps the context empty between calls, even when the constructor
            // or the cast throws.
            objectContext.clear();
        }
    }

    /**
     * Turns obj into a managed object of realm and returns it. An object already managed by this
     * Realm comes back unchanged, and an object seen earlier in the same operation comes back as
     * its cached copy. Otherwise it is copied: inline for WaitingListRecord and BarberService, by
     * the class's proxy for the rest. cache maps each source object to its managed copy and is
     * shared with every nested copyOrUpdate, so linked objects are copied once. flags are handed
     * to each OsObjectBuilder.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // WaitingListRecord is copied inline and keyed by its string id. With update set, an
        // existing row with the same id is rewritten in place instead of a second row being made.
        if (clazz.equals(WaitingListRecord.class)) {
            // Column keys come from this Realm's schema, because keys belong to the opened file.
            // Every builder call and the id lookup below use them.
            com_privovik_entities_WaitingListRecordRealmProxy.WaitingListRecordColumnInfo columnInfo = (com_privovik_entities_WaitingListRecordRealmProxy.WaitingListRecordColumnInfo) realm.getSchema().getColumnInfo(WaitingListRecord.class);
            WaitingListRecord record = (WaitingListRecord) obj;
            // Reading the schema info makes sure the proxy class is initialized
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_WaitingListRecordRealmProxy.expectedObjectSchemaInfo;
            // Only live proxies can take the shortcuts below. A frozen proxy or a plain unmanaged
            // object skips them and is copied field by field like any other source.
            if (record instanceof RealmObjectProxy && !RealmObject.isFrozen(record)) {
                RealmObjectProxy recordProxy = (RealmObjectProxy) record;
                // A null Realm on the proxy state means the proxy is not attached to any Realm, so
                // there is no thread or path to compare and the object is copied.
                if (recordProxy.realmGet$proxyState().getRealm$realm() != null) {
                    final BaseRealm otherRealm = recordProxy.realmGet$proxyState().getRealm$realm();
                    // Objects from a Realm opened on another thread are refused outright rather
                    // than read across threads.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // The same file path means the object already lives in this Realm, so it is
                    // returned as it is with no write. An object from a different file on the same
                    // thread falls through and is copied.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(record);
                    }
                }
            }
            ThreadLocal objectContextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            // A hit means this source object was already copied earlier in the same operation, for
            // example because two links point at it. The earlier managed copy is reused and
            // nothing is written again.
            RealmObjectProxy cachedRealmObject = cache.get(record);
            if (cachedRealmObject != null) {
                record = (WaitingListRecord) cachedRealmObject;
            } else {
                // canUpdate ends true only when update was requested and a row with this id
                // already exists; realmObjectCopy then holds a proxy on that row. In every other
                // case realmObjectCopy stays null and a new row is made below.
                boolean canUpdate;
                com_privovik_entities_WaitingListRecordRealmProxy realmObjectCopy;
                if (update) {
                    Table table = realm.getSchema().getTable(WaitingListRecord.class);
                    // findFirstString gives -1 when no row holds this id. The check below then
                    // takes the create path, even though update was asked for.
                    long objKey = table.findFirstString(columnInfo.idColKey, record.realmGet$id());
                    if (objKey != -1L) {
                        try {
                            UncheckedRow row = table.getUncheckedRow(objKey);
                            // The context must hold the found row while the proxy is constructed.
                            // It is cleared in the finally block right after, even if the
                            // constructor or cache.put throws.
                            objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
                            realmObjectCopy = new com_privovik_entities_WaitingListRecordRealmProxy();
                            // The source is cached against the proxy for the existing row before
                            // any link is written. A link that leads back to this same source
                            // object during the nested copies then resolves to that proxy instead
                            // of starting another copy.
                            cache.put(record, realmObjectCopy);
                        } finally {
                            objectContext.clear();
                        }
                        // This is always true here, since the branch runs only when update was
                        // set.
                        canUpdate = update;
                    } else {
                        // No row has this id, so the update turns into an insert: realmObjectCopy
                        // stays null and the create path below builds a fresh row.
                        canUpdate = false;
                        realmObjectCopy = null;
                    }
                } else {
                    canUpdate = update;
                    realmObjectCopy = null;
                }
                // Update path: every column, including both lists and all five links, is collected
                // into one builder and written over the existing row by a single
                // updateExistingTopLevelObject call.
                if (canUpdate) {
                    Table table = realm.getSchema().getTable(WaitingListRecord.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // The id goes into the builder along with the other columns; it is the value
                    // that identifies which row the update targets.
                    builder.addString(columnInfo.idColKey, record.realmGet$id());
                    builder.addDate(columnInfo.dayColKey, record.realmGet$day());
                    builder.addInteger(columnInfo.numberInLineColKey, record.realmGet$numberInLine());
                    builder.addInteger(columnInfo.recurrEveryNumDaysColKey, record.realmGet$recurrEveryNumDays());
                    builder.addInteger(columnInfo.totalWithTipColKey, record.realmGet$totalWithTip());
                    // Each item of the source list is replaced by its managed counterpart in a new
                    // list. That counterpart is a cached copy if this operation already made one,
                    // otherwise the result of AppointmentService's own copyOrUpdate with update
                    // set to true. For a two-item source where only the first is cached, the new
                    // list holds the cached copy and then the freshly copied or updated object, in
                    // source order.
                    RealmList<AppointmentService> appointmentServiceList = record.realmGet$appointmentService();
                    if (appointmentServiceList != null) {
                        RealmList<AppointmentService> managedAppointmentServiceList = new RealmList<>();
                        for (int i = 0; i < appointmentServiceList.size(); i++) {
                            AppointmentService appointmentServiceItem = appointmentServiceList.get(i);
                            AppointmentService cachedAppointmentService = (AppointmentService) cache.get(appointmentServiceItem);
                            if (cachedAppointmentService != null) {
                                managedAppointmentServiceList.add(cachedAppointmentService);
                            } else {
                                managedAppointmentServiceList.add(com_privovik_entities_AppointmentServiceRealmProxy.copyOrUpdate(realm,
                                        (com_privovik_entities_AppointmentServiceRealmProxy.AppointmentServiceColumnInfo) realm.getSchema().getColumnInfo(AppointmentService.class),
                                        appointmentServiceItem, true, cache, flags));
                            }
                        }
                        // The builder receives the list of managed objects, so the stored list is
                        // replaced as a whole with the new contents and order.
                        builder.addObjectList(columnInfo.appointmentServiceColKey, managedAppointmentServiceList);
                    } else {
                        android.support.v4.media.d_2.d(builder, columnInfo.appointmentServiceColKey);
                    }
                    builder.addInteger(columnInfo.totalCostNoDiscountColKey, record.realmGet$totalCostNoDiscount());
                    builder.addInteger(columnInfo.totalCostWithoutTaxesColKey, record.realmGet$totalCostWithoutTaxes());
                    builder.addInteger(columnInfo.durationColKey, record.realmGet$duration());
                    builder.addString(columnInfo.customerIdColKey, record.realmGet$customerId());
                    builder.addString(columnInfo.barberIdColKey, record.realmGet$barberId());
                    builder.addString(columnInfo.shopIdColKey, record.realmGet$shopId());
                    builder.addString(columnInfo.recurrUntilColKey, record.realmGet$recurrUntil());
                    builder.addString(columnInfo.confirmationCodeColKey, record.realmGet$confirmationCode());
                    builder.addString(columnInfo.updatedAtColKey, record.realmGet$updatedAt());
                    builder.addString(columnInfo.recurringIdColKey, record.realmGet$recurringId());
                    builder.addInteger(columnInfo.tipAmountColKey, record.realmGet$tipAmount());
                    builder.addBoolean(columnInfo.isRecurringColKey, record.realmGet$isRecurring());
                    builder.addInteger(columnInfo.maxRefundAmountColKey, record.realmGet$maxRefundAmount());
                    builder.addInteger(columnInfo.totalCostNoTaxesAndDiscountColKey, record.realmGet$totalCostNoTaxesAndDiscount());
                    builder.addDate(columnInfo.endTimeColKey, record.realmGet$endTime());
                    builder.addInteger(columnInfo.totalCostColKey, record.realmGet$totalCost());
                    builder.addInteger(columnInfo.refundedAmountColKey, record.realmGet$refundedAmount());
                    builder.addInteger(columnInfo.statusColKey, record.realmGet$status());
                    builder.addString(columnInfo.paymentStatusColKey, record.realmGet$paymentStatus());
                    // Each to-one link is handled the same way. A null source link clears the
                    // column with addNull, and an already cached target is linked directly. Any
                    // other target is first copied or updated through its own proxy with update
                    // true, and the result is linked.
                    Customer customerObj = record.realmGet$customer();
                    if (customerObj == null) {
                        builder.addNull(columnInfo.customerColKey);
                    } else {
                        Customer cachedCustomer = (Customer) cache.get(customerObj);
                        if (cachedCustomer != null) {
                            builder.addObject(columnInfo.customerColKey, cachedCustomer);
                        } else {
                            builder.addObject(columnInfo.customerColKey,
                                    com_privovik_entities_CustomerRealmProxy.copyOrUpdate(realm,
                                    (com_privovik_entities_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class), customerObj,
                                    true, cache, flags));
                        }
                    }
                    Shop shopObj = record.realmGet$shop();
                    if (shopObj == null) {
                        builder.addNull(columnInfo.shopColKey);
                    } else {
                        Shop cachedShop = (Shop) cache.get(shopObj);
                        if (cachedShop != null) {
                            builder.addObject(columnInfo.shopColKey, cachedShop);
                        } else {
                            builder.addObject(columnInfo.shopColKey,
                                    com_privovik_entities_ShopRealmProxy.copyOrUpdate(realm,
                                    (com_privovik_entities_ShopRealmProxy.ShopColumnInfo) realm.getSchema().getColumnInfo(Shop.class), shopObj, true, cache,
                                    flags));
                        }
                    }
                    Payment paymentObj = record.realmGet$payment();
                    if (paymentObj == null) {
                        builder.addNull(columnInfo.paymentColKey);
                    } else {
                        Payment cachedPayment = (Payment) cache.get(paymentObj);
                        if (cachedPayment != null) {
                            builder.addObject(columnInfo.paymentColKey, cachedPayment);
                        } else {
                            builder.addObject(columnInfo.paymentColKey,
                                    com_privovik_entities_PaymentRealmProxy.copyOrUpdate(realm,
                                    (com_privovik_entities_PaymentRealmProxy.PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class), paymentObj,
                                    true, cache, flags));
                        }
                    }
                    Barber barberObj = record.realmGet$barber();
                    if (barberObj == null) {
                        builder.addNull(columnInfo.barberColKey);
                    } else {
                        Barber cachedBarber = (Barber) cache.get(barberObj);
                        if (cachedBarber != null) {
                            builder.addObject(columnInfo.barberColKey, cachedBarber);
                        } else {
                            builder.addObject(columnInfo.barberColKey,
                                    com_privovik_entities_BarberRealmProxy.copyOrUpdate(realm,
                                    (com_privovik_entities_BarberRealmProxy.BarberColumnInfo) realm.getSchema().getColumnInfo(Barber.class), barberObj, true,
                                    cache, flags));
                        }
                    }
                    Costs costsObj = record.realmGet$costs();
                    if (costsObj == null) {
                        builder.addNull(columnInfo.costsColKey);
                    } else {
                        Costs cachedCosts = (Costs) cache.get(costsObj);
                        if (cachedCosts != null) {
                            builder.addObject(columnInfo.costsColKey, cachedCosts);
                        } else {
                            builder.addObject(columnInfo.costsColKey,
                                    com_privovik_entities_CostsRealmProxy.copyOrUpdate(realm,
                                    (com_privovik_entities_CostsRealmProxy.CostsColumnInfo) realm.getSchema().getColumnInfo(Costs.class), costsObj, true,
                                    cache, flags));
                        }
                    }
                    // promos follows the same rules as appointmentService: each Promocode comes
                    // from the cache or from Promocode's copyOrUpdate with update true, keeping
                    // source order.
                    RealmList<Promocode> promosList = record.realmGet$promos();
                    if (promosList != null) {
                        RealmList<Promocode> managedPromosList = new RealmList<>();
                        for (int i = 0; i < promosList.size(); i++) {
                            Promocode promosItem = promosList.get(i);
                            Promocode cachedPromocode = (Promocode) cache.get(promosItem);
                            if (cachedPromocode != null) {
                                managedPromosList.add(cachedPromocode);
                            } else {
                                managedPromosList.add(com_privovik_entities_PromocodeRealmProxy.copyOrUpdate(realm,
                                        (com_privovik_entities_PromocodeRealmProxy.PromocodeColumnInfo) realm.getSchema().getColumnInfo(Promocode.class),
                                        promosItem, true, cache, flags));
                            }
                        }
                        builder.addObjectList(columnInfo.promosColKey, managedPromosList);
                    } else {
                        android.support.v4.media.d_2.d(builder, columnInfo.promosColKey);
                    }
                    builder.addString(columnInfo.platformColKey, record.realmGet$platform());
                    builder.addBoolean(columnInfo.paidInShopColKey, record.realmGet$paidInShop());
                    // Writes the collected values into the row whose id matches, which is the row
                    // found by findFirstString above.
                    builder.updateExistingTopLevelObject();
                    // The caller gets the proxy bound to that existing row, built before the
                    // write, not the unmanaged source.
                    record = realmObjectCopy;
                } else {
                    RealmObjectProxy cachedProxy = cache.get(record);
                    if (cachedProxy != null) {
                        record = (WaitingListRecord) cachedProxy;
                    } else {
                        // Create path: only the id and the plain columns go into the builder. The
                        // two lists and five links are filled afterwards through the managed
                        // proxy's setters, once the row exists.
                        Table table = realm.getSchema().getTable(WaitingListRecord.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.idColKey, record.realmGet$id());
                        builder.addDate(columnInfo.dayColKey, record.realmGet$day());
                        builder.addInteger(columnInfo.numberInLineColKey, record.realmGet$numberInLine());
                        builder.addInteger(columnInfo.recurrEveryNumDaysColKey, record.realmGet$recurrEveryNumDays());
                        builder.addInteger(columnInfo.totalWithTipColKey, record.realmGet$totalWithTip());
                        builder.addInteger(columnInfo.totalCostNoDiscountColKey, record.realmGet$totalCostNoDiscount());
                        builder.addInteger(columnInfo.totalCostWithoutTaxesColKey, record.realmGet$totalCostWithoutTaxes());
                        builder.addInteger(columnInfo.durationColKey, record.realmGet$duration());
                        builder.addString(columnInfo.customerIdColKey, record.realmGet$customerId());
                        builder.addString(columnInfo.barberIdColKey, record.realmGet$barberId());
                        builder.addString(columnInfo.shopIdColKey, record.realmGet$shopId());
                        builder.addString(columnInfo.recurrUntilColKey, record.realmGet$recurrUntil());
                        builder.addString(columnInfo.confirmationCodeColKey, record.realmGet$confirmationCode());
                        builder.addString(columnInfo.updatedAtColKey, record.realmGet$updatedAt());
                        builder.addString(columnInfo.recurringIdColKey, record.realmGet$recurringId());
                        builder.addInteger(columnInfo.tipAmountColKey, record.realmGet$tipAmount());
                        builder.addBoolean(columnInfo.isRecurringColKey, record.realmGet$isRecurring());
                        builder.addInteger(columnInfo.maxRefundAmountColKey, record.realmGet$maxRefundAmount());
                        builder.addInteger(columnInfo.totalCostNoTaxesAndDiscountColKey, record.realmGet$totalCostNoTaxesAndDiscount());
                        builder.addDate(columnInfo.endTimeColKey, record.realmGet$endTime());
                        builder.addInteger(columnInfo.totalCostColKey, record.realmGet$totalCost());
                        builder.addInteger(columnInfo.refundedAmountColKey, record.realmGet$refundedAmount());
                        builder.addInteger(columnInfo.statusColKey, record.realmGet$status());
                        builder.addString(columnInfo.paymentStatusColKey, record.realmGet$paymentStatus());
                        builder.addString(columnInfo.platformColKey, record.realmGet$platform());
                        builder.addBoolean(columnInfo.paidInShopColKey, record.realmGet$paidInShop());
                        // createNewObject writes the builder's values as a new row and returns
                        // that row. The id added first is the value that later update lookups
                        // search for.
                        UncheckedRow row = builder.createNewObject();
                        // The same thread-local context is filled with the new row only for the
                        // constructor call that follows, then cleared immediately, as in
                        // newInstance.
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                        ColumnInfo newColumnInfo = realm.getSchema().getColumnInfo(WaitingListRecord.class);
                        newObjectContext.set(realm, row, newColumnInfo, false, Collections.<String>emptyList());
                        com_privovik_entities_WaitingListRecordRealmProxy managedCopy = new com_privovik_entities_WaitingListRecordRealmProxy();
                        newObjectContext.clear();
                        // The source is mapped to its managed copy before any list or link is
                        // filled. A nested copy that reaches this same source object again then
                        // takes the copy from the cache instead of inserting a second row.
                        cache.put(record, managedCopy);
                        RealmList<AppointmentService> appointmentServiceList = record.realmGet$appointmentService();
                        if (appointmentServiceList != null) {
                            // The managed list is cleared before items are appended, so it ends up
                            // holding exactly the source items in order. Uncached items go to
                            // AppointmentService's copyOrUpdate with the caller's update flag. A
                            // null source list skips this block and leaves the new row's list as
                            // it was created.
                            RealmList<AppointmentService> managedAppointmentServiceList = managedCopy.realmGet$appointmentService();
                            managedAppointmentServiceList.clear();
                            for (int i = 0; i < appointmentServiceList.size(); i++) {
                                AppointmentService appointmentServiceItem = appointmentServiceList.get(i);
                                AppointmentService cachedAppointmentService = (AppointmentService) cache.get(appointmentServiceItem);
                                if (cachedAppointmentService != null) {
                                    managedAppointmentServiceList.add(cachedAppointmentService);
                                } else {
                                    managedAppointmentServiceList.add(com_privovik_entities_AppointmentServiceRealmProxy.copyOrUpdate(realm,
                                            (com_privovik_entities_AppointmentServiceRealmProxy.AppointmentServiceColumnInfo) realm.getSchema().getColumnInfo(AppointmentService.class),
                                            appointmentServiceItem, update, cache, flags));
                                }
                            }
                        }
                        // Links are set through the managed proxy's setters. A null target clears
                        // the link, a cached target is reused, and any other target is copied with
                        // the caller's update flag before being linked.
                        Customer customerObj = record.realmGet$customer();
                        if (customerObj == null) {
                            managedCopy.realmSet$customer(null);
                        } else {
                            Customer cachedCustomer = (Customer) cache.get(customerObj);
                            if (cachedCustomer != null) {
                                managedCopy.realmSet$customer(cachedCustomer);
                            } else {
                                // When update was requested but this record's id was new, update
                                // is still true here, so the linked Customer goes through its own
                                // update logic rather than a plain insert.
                                managedCopy.realmSet$customer(com_privovik_entities_CustomerRealmProxy.copyOrUpdate(realm,
                                        (com_privovik_entities_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class),
                                        customerObj, update, cache, flags));
                            }
                        }
                        Shop shopObj = record.realmGet$shop();
                        if (shopObj == null) {
                            managedCopy.realmSet$shop(null);
                        } else {
                            Shop cachedShop = (Shop) cache.get(shopObj);
                            if (cachedShop != null) {
                                managedCopy.realmSet$shop(cachedShop);
                            } else {
                                managedCopy.realmSet$shop(com_privovik_entities_ShopRealmProxy.copyOrUpdate(realm,
                                        (com_privovik_entities_ShopRealmProxy.ShopColumnInfo) realm.getSchema().getColumnInfo(Shop.class), shopObj, update, cache,
                                        flags));
                            }
                        }
                        Payment paymentObj = record.realmGet$payment();
                        if (paymentObj == null) {
                            managedCopy.realmSet$payment(null);
                        } else {
                            Payment cachedPayment = (Payment) cache.get(paymentObj);
                            if (cachedPayment != null) {
                                managedCopy.realmSet$payment(cachedPayment);
                            } else {
                                managedCopy.realmSet$payment(com_privovik_entities_PaymentRealmProxy.copyOrUpdate(realm,
                                        (com_privovik_entities_PaymentRealmProxy.PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class), paymentObj,
                                        update, cache, flags));
                            }
                        }
                        Barber barberObj = record.realmGet$barber();
                        if (barberObj == null) {
                            managedCopy.realmSet$barber(null);
                        } else {
                            Barber cachedBarber = (Barber) cache.get(barberObj);
                            if (cachedBarber != null) {
                                managedCopy.realmSet$barber(cachedBarber);
                            } else {
                                managedCopy.realmSet$barber(com_privovik_entities_BarberRealmProxy.copyOrUpdate(realm,
                                        (com_privovik_entities_BarberRealmProxy.BarberColumnInfo) realm.getSchema().getColumnInfo(Barber.class), barberObj, update,
                                        cache, flags));
                            }
                        }
                        Costs costsObj = record.realmGet$costs();
                        if (costsObj == null) {
                            managedCopy.realmSet$costs(null);
                        } else {
                            Costs cachedCosts = (Costs) cache.get(costsObj);
                            if (cachedCosts != null) {
                                managedCopy.realmSet$costs(cachedCosts);
                            } else {
                                managedCopy.realmSet$costs(com_privovik_entities_CostsRealmProxy.copyOrUpdate(realm,
                                        (com_privovik_entities_CostsRealmProxy.CostsColumnInfo) realm.getSchema().getColumnInfo(Costs.class), costsObj, update,
                                        cache, flags));
                            }
                        }
                        // promos is refilled by the same clear-then-append rule as
                        // appointmentService above.
                        RealmList<Promocode> promosList = record.realmGet$promos();
                        if (promosList != null) {
                            RealmList<Promocode> managedPromosList = managedCopy.realmGet$promos();
                            managedPromosList.clear();
                            for (int i = 0; i < promosList.size(); i++) {
                                Promocode promosItem = promosList.get(i);
                                Promocode cachedPromocode = (Promocode) cache.get(promosItem);
                                if (cachedPromocode != null) {
                                    managedPromosList.add(cachedPromocode);
                                } else {
                                    managedPromosList.add(com_privovik_entities_PromocodeRealmProxy.copyOrUpdate(realm,
                                            (com_privovik_entities_PromocodeRealmProxy.PromocodeColumnInfo) realm.getSchema().getColumnInfo(Promocode.class),
                                            promosItem, update, cache, flags));
                                }
                            }
                        }
                        // From here on record refers to the managed copy, which is what the final
                        // cast returns.
                        record = managedCopy;
                    }
                }
            }
            // The cast returns one of four things: the source itself when it already belongs to
            // this Realm, a cached copy, the proxy on the updated row, or the proxy on the new
            // row.
            return clazz.cast(record);
        }
        else if (clazz.equals(WaitingList.class)) {
            com_privovik_entities_WaitingListRealmProxy.WaitingListColumnInfo columnInfo = (com_privovik_entities_WaitingListRealmProxy.WaitingListColumnInfo) realm.getSchema().getColumnInfo(WaitingList.class);
            return clazz.cast(com_privovik_entities_WaitingListRealmProxy.copyOrUpdate(realm, columnInfo, (WaitingList) obj, update, cache, flags));
        }
        else if (clazz.equals(Tips.class)) {
            com_privovik_entities_TipsRealmProxy.TipsColumnInfo columnInfo = (com_privovik_entities_TipsRealmProxy.TipsColumnInfo) realm.getSchema().getColumnInfo(Tips.class);
            return clazz.cast(com_privovik_entities_TipsRealmProxy.copyOrUpdate(realm, columnInfo, (Tips) obj, update, cache, flags));
        }
        else if (clazz.equals(Tip.class)) {
            com_privovik_entities_TipRealmProxy.TipColumnInfo columnInfo = (com_privovik_entities_TipRealmProxy.TipColumnInfo) realm.getSchema().getColumnInfo(Tip.class);
            return clazz.cast(com_privovik_entities_TipRealmProxy.copyOrUpdate(realm, columnInfo, (Tip) obj, update, cache, flags));
        }
        else if (clazz.equals(Taxes.class)) {
            com_privovik_entities_TaxesRealmProxy.TaxesColumnInfo columnInfo = (com_privovik_entities_TaxesRealmProxy.TaxesColumnInfo) realm.getSchema().getColumnInfo(Taxes.class);
            return clazz.cast(com_privovik_entities_TaxesRealmProxy.copyOrUpdate(realm, columnInfo, (Taxes) obj, update, cache, flags));
        }
        else if (clazz.equals(Tax.class)) {
            com_privovik_entities_TaxRealmProxy.TaxColumnInfo columnInfo = (com_privovik_entities_TaxRealmProxy.TaxColumnInfo) realm.getSchema().getColumnInfo(Tax.class);
            return clazz.cast(com_privovik_entities_TaxRealmProxy.copyOrUpdate(realm, columnInfo, (Tax) obj, update, cache, flags));
        }
        else if (clazz.equals(StaticMap.class)) {
            com_privovik_entities_StaticMapRealmProxy.StaticMapColumnInfo columnInfo = (com_privovik_entities_StaticMapRealmProxy.StaticMapColumnInfo) realm.getSchema().getColumnInfo(StaticMap.class);
            return clazz.cast(com_privovik_entities_StaticMapRealmProxy.copyOrUpdate(realm, columnInfo, (StaticMap) obj, update, cache, flags));
        }
        else if (clazz.equals(Shop.class)) {
            com_privovik_entities_ShopRealmProxy.ShopColumnInfo columnInfo = (com_privovik_entities_ShopRealmProxy.ShopColumnInfo) realm.getSchema().getColumnInfo(Shop.class);
            return clazz.cast(com_privovik_entities_ShopRealmProxy.copyOrUpdate(realm, columnInfo, (Shop) obj, update, cache, flags));
        }
        else if (clazz.equals(Services.class)) {
            com_privovik_entities_ServicesRealmProxy.ServicesColumnInfo columnInfo = (com_privovik_entities_ServicesRealmProxy.ServicesColumnInfo) realm.getSchema().getColumnInfo(Services.class);
            return clazz.cast(com_privovik_entities_ServicesRealmProxy.copyOrUpdate(realm, columnInfo, (Services) obj, update, cache, flags));
        }
        else if (clazz.equals(Service.class)) {
            com_privovik_entities_ServiceRealmProxy.ServiceColumnInfo columnInfo = (com_privovik_entities_ServiceRealmProxy.ServiceColumnInfo) realm.getSchema().getColumnInfo(Service.class);
            return clazz.cast(com_privovik_entities_ServiceRealmProxy.copyOrUpdate(realm, columnInfo, (Service) obj, update, cache, flags));
        }
        else if (clazz.equals(Promos.class)) {
            com_privovik_entities_PromosRealmProxy.PromosColumnInfo columnInfo = (com_privovik_entities_PromosRealmProxy.PromosColumnInfo) realm.getSchema().getColumnInfo(Promos.class);
            return clazz.cast(com_privovik_entities_PromosRealmProxy.copyOrUpdate(realm, columnInfo, (Promos) obj, update, cache, flags));
        }
        else if (clazz.equals(Promocode.class)) {
            com_privovik_entities_PromocodeRealmProxy.PromocodeColumnInfo columnInfo = (com_privovik_entities_PromocodeRealmProxy.PromocodeColumnInfo) realm.getSchema().getColumnInfo(Promocode.class);
            return clazz.cast(com_privovik_entities_PromocodeRealmProxy.copyOrUpdate(realm, columnInfo, (Promocode) obj, update, cache, flags));
        }
        else if (clazz.equals(Professional.class)) {
            com_privovik_entities_ProfessionalRealmProxy.ProfessionalColumnInfo columnInfo = (com_privovik_entities_ProfessionalRealmProxy.ProfessionalColumnInfo) realm.getSchema().getColumnInfo(Professional.class);
            return clazz.cast(com_privovik_entities_ProfessionalRealmProxy.copyOrUpdate(realm, columnInfo, (Professional) obj, update, cache, flags));
        }
        else if (clazz.equals(Photo.class)) {
            com_privovik_entities_PhotoRealmProxy.PhotoColumnInfo columnInfo = (com_privovik_entities_PhotoRealmProxy.PhotoColumnInfo) realm.getSchema().getColumnInfo(Photo.class);
            return clazz.cast(com_privovik_entities_PhotoRealmProxy.copyOrUpdate(realm, columnInfo, (Photo) obj, update, cache, flags));
        }
        else if (clazz.equals(PaymentCard.class)) {
            com_privovik_entities_PaymentCardRealmProxy.PaymentCardColumnInfo columnInfo = (com_privovik_entities_PaymentCardRealmProxy.PaymentCardColumnInfo) realm.getSchema().getColumnInfo(PaymentCard.class);
            return clazz.cast(com_privovik_entities_PaymentCardRealmProxy.copyOrUpdate(realm, columnInfo, (PaymentCard) obj, update, cache, flags));
        }
        else if (clazz.equals(Payment.class)) {
            com_privovik_entities_PaymentRealmProxy.PaymentColumnInfo columnInfo = (com_privovik_entities_PaymentRealmProxy.PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class);
            return clazz.cast(com_privovik_entities_PaymentRealmProxy.copyOrUpdate(realm, columnInfo, (Payment) obj, update, cache, flags));
        }
        else if (clazz.equals(MembershipDiscount.class)) {
            com_privovik_entities_MembershipDiscountRealmProxy.MembershipDiscountColumnInfo columnInfo = (com_privovik_entities_MembershipDiscountRealmProxy.MembershipDiscountColumnInfo) realm.getSchema().getColumnInfo(MembershipDiscount.class);
            return clazz.cast(com_privovik_entities_MembershipDiscountRealmProxy.copyOrUpdate(realm, columnInfo, (MembershipDiscount) obj, update, cache, flags));
        }
        else if (clazz.equals(Location.class)) {
            com_privovik_entities_LocationRealmProxy.LocationColumnInfo columnInfo = (com_privovik_entities_LocationRealmProxy.LocationColumnInfo) realm.getSchema().getColumnInfo(Location.class);
            return clazz.cast(com_privovik_entities_LocationRealmProxy.copyOrUpdate(realm, columnInfo, (Location) obj, update, cache, flags));
        }
        else if (clazz.equals(InstagramPhoto.class)) {
            com_privovik_entities_InstagramPhotoRealmProxy.InstagramPhotoColumnInfo columnInfo = (com_privovik_entities_InstagramPhotoRealmProxy.InstagramPhotoColumnInfo) realm.getSchema().getColumnInfo(InstagramPhoto.class);
            return clazz.cast(com_privovik_entities_InstagramPhotoRealmProxy.copyOrUpdate(realm, columnInfo, (InstagramPhoto) obj, update, cache, flags));
        }
        else if (clazz.equals(GiftCard.class)) {
            com_privovik_entities_GiftCardRealmProxy.GiftCardColumnInfo columnInfo = (com_privovik_entities_GiftCardRealmProxy.GiftCardColumnInfo) realm.getSchema().getColumnInfo(GiftCard.class);
            return clazz.cast(com_privovik_entities_GiftCardRealmProxy.copyOrUpdate(realm, columnInfo, (GiftCard) obj, update, cache, flags));
        }
        else if (clazz.equals(Fees.class)) {
            com_privovik_entities_FeesRealmProxy.FeesColumnInfo columnInfo = (com_privovik_entities_FeesRealmProxy.FeesColumnInfo) realm.getSchema().getColumnInfo(Fees.class);
            return clazz.cast(com_privovik_entities_FeesRealmProxy.copyOrUpdate(realm, columnInfo, (Fees) obj, update, cache, flags));
        }
        else if (clazz.equals(Details.class)) {
            com_privovik_entities_DetailsRealmProxy.DetailsColumnInfo columnInfo = (com_privovik_entities_DetailsRealmProxy.DetailsColumnInfo) realm.getSchema().getColumnInfo(Details.class);
            return clazz.cast(com_privovik_entities_DetailsRealmProxy.copyOrUpdate(realm, columnInfo, (Details) obj, update, cache, flags));
        }
        else if (clazz.equals(CustomerPhoto.class)) {
            com_privovik_entities_CustomerPhotoRealmProxy.CustomerPhotoColumnInfo columnInfo = (com_privovik_entities_CustomerPhotoRealmProxy.CustomerPhotoColumnInfo) realm.getSchema().getColumnInfo(CustomerPhoto.class);
            return clazz.cast(com_privovik_entities_CustomerPhotoRealmProxy.copyOrUpdate(realm, columnInfo, (CustomerPhoto) obj, update, cache, flags));
        }
        else if (clazz.equals(Customer.class)) {
            com_privovik_entities_CustomerRealmProxy.CustomerColumnInfo columnInfo = (com_privovik_entities_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class);
            return clazz.cast(com_privovik_entities_CustomerRealmProxy.copyOrUpdate(realm, columnInfo, (Customer) obj, update, cache, flags));
        }
        else if (clazz.equals(Costs.class)) {
            com_privovik_entities_CostsRealmProxy.CostsColumnInfo columnInfo = (com_privovik_entities_CostsRealmProxy.CostsColumnInfo) realm.getSchema().getColumnInfo(Costs.class);
            return clazz.cast(com_privovik_entities_CostsRealmProxy.copyOrUpdate(realm, columnInfo, (Costs) obj, update, cache, flags));
        }
        else if (clazz.equals(CostTax.class)) {
            com_privovik_entities_CostTaxRealmProxy.CostTaxColumnInfo columnInfo = (com_privovik_entities_CostTaxRealmProxy.CostTaxColumnInfo) realm.getSchema().getColumnInfo(CostTax.class);
            return clazz.cast(com_privovik_entities_CostTaxRealmProxy.copyOrUpdate(realm, columnInfo, (CostTax) obj, update, cache, flags));
        }
        else if (clazz.equals(CostService.class)) {
            com_privovik_entities_CostServiceRealmProxy.CostServiceColumnInfo columnInfo = (com_privovik_entities_CostServiceRealmProxy.CostServiceColumnInfo) realm.getSchema().getColumnInfo(CostService.class);
            return clazz.cast(com_privovik_entities_CostServiceRealmProxy.copyOrUpdate(realm, columnInfo, (CostService) obj, update, cache, flags));
        }
        else if (clazz.equals(Category.class)) {
            com_privovik_entities_CategoryRealmProxy.CategoryColumnInfo columnInfo = (com_privovik_entities_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class);
            return clazz.cast(com_privovik_entities_CategoryRealmProxy.copyOrUpdate(realm, columnInfo, (Category) obj, update, cache, flags));
        }
        else if (clazz.equals(BrandShopInfo.class)) {
            com_privovik_entities_BrandShopInfoRealmProxy.BrandShopInfoColumnInfo columnInfo = (com_privovik_entities_BrandShopInfoRealmProxy.BrandShopInfoColumnInfo) realm.getSchema().getColumnInfo(BrandShopInfo.class);
            return clazz.cast(com_privovik_entities_BrandShopInfoRealmProxy.copyOrUpdate(realm, columnInfo, (BrandShopInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(Brand.class)) {
            com_privovik_entities_BrandRealmProxy.BrandColumnInfo columnInfo = (com_privovik_entities_BrandRealmProxy.BrandColumnInfo) realm.getSchema().getColumnInfo(Brand.class);
            return clazz.cast(com_privovik_entities_BrandRealmProxy.copyOrUpdate(realm, columnInfo, (Brand) obj, update, cache, flags));
        }
        else if (clazz.equals(BarberService.class)) {
            com_privovik_entities_BarberServiceRealmProxy.BarberServiceColumnInfo columnInfo = (com_privovik_entities_BarberServiceRealmProxy.BarberServiceColumnInfo) realm.getSchema().getColumnInfo(BarberService.class);
            // BarberService is copied inline and has no primary key, since hasPrimaryKeyImpl does
            // not list it. The update flag is therefore never consulted, and an uncached unmanaged
            // source always becomes a new row.
            BarberService service = (BarberService) obj;
            // Reading the schema info makes sure the proxy class is initialized
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_BarberServiceRealmProxy.expectedObjectSchemaInfo;
            if (service instanceof RealmObjectProxy && !RealmObject.isFrozen(service)) {
                RealmObjectProxy serviceProxy = (RealmObjectProxy) service;
                if (serviceProxy.realmGet$proxyState().getRealm$realm() != null) {
                    final BaseRealm otherRealm = serviceProxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        // A live proxy from the same Realm file on the same thread is returned
                        // unchanged, exactly as in the WaitingListRecord branch.
                        return clazz.cast(service);
                    }
                }
            }
            ThreadLocal objectContextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            // A source already copied in this operation returns its earlier managed copy, so a
            // BarberService referenced twice yields one row.
            RealmObjectProxy cachedRealmObject = cache.get(service);
            if (cachedRealmObject != null) {
                service = (BarberService) cachedRealmObject;
            } else {
                RealmObjectProxy cachedProxy = cache.get(service);
                if (cachedProxy != null) {
                    service = (BarberService) cachedProxy;
                } else {
                    // Only the order column is written, and no existing row is searched for, so
                    // each uncached unmanaged BarberService adds one more row.
                    Table table = realm.getSchema().getTable(BarberService.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.orderColKey, service.realmGet$order());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                    ColumnInfo newColumnInfo = realm.getSchema().getColumnInfo(BarberService.class);
                    newObjectContext.set(realm, row, newColumnInfo, false, Collections.<String>emptyList());
                    com_privovik_entities_BarberServiceRealmProxy managedCopy = new com_privovik_entities_BarberServiceRealmProxy();
                    newObjectContext.clear();
                    // The source is cached before returning, so later references to the same
                    // object within this operation reuse this row.
                    cache.put(service, managedCopy);
                    service = managedCopy;
                }
            }
            return clazz.cast(service);
        }
        else if (clazz.equals(Barber.class)) {
            com_privovik_entities_BarberRealmProxy.BarberColumnInfo columnInfo = (com_privovik_entities_BarberRealmProxy.BarberColumnInfo) realm.getSchema().getColumnInfo(Barber.class);
            return clazz.cast(com_privovik_entities_BarberRealmProxy.copyOrUpdate(realm, columnInfo, (Barber) obj, update, cache, flags));
        }
        else if (clazz.equals(AppointmentService.class)) {
            com_privovik_entities_AppointmentServiceRealmProxy.AppointmentServiceColumnInfo columnInfo = (com_privovik_entities_AppointmentServiceRealmProxy.AppointmentServiceColumnInfo) realm.getSchema().getColumnInfo(AppointmentService.class);
            return clazz.cast(com_privovik_entities_AppointmentServiceRealmProxy.copyOrUpdate(realm, columnInfo, (AppointmentService) obj, update, cache, flags));
        }
        else if (clazz.equals(Appointment.class)) {
            com_privovik_entities_AppointmentRealmProxy.AppointmentColumnInfo columnInfo = (com_privovik_entities_AppointmentRealmProxy.AppointmentColumnInfo) realm.getSchema().getColumnInfo(Appointment.class);
            return clazz.cast(com_privovik_entities_AppointmentRealmProxy.copyOrUpdate(realm, columnInfo, (Appointment) obj, update, cache, flags));
        }
        else if (clazz.equals(Address.class)) {
            com_privovik_entities_AddressRealmProxy.AddressColumnInfo columnInfo = (com_privovik_entities_AddressRealmProxy.AddressColumnInfo) realm.getSchema().getColumnInfo(Address.class);
            return clazz.cast(com_privovik_entities_AddressRealmProxy.copyOrUpdate(realm, columnInfo, (Address) obj, update, cache, flags));
        }
        else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes obj straight into the table through native setters without building a proxy, and
     * returns the row's object key. cache maps each source object to its key and is shared with
     * nested inserts, so a linked object is written once per call tree. An object already managed
     * by this Realm is not rewritten; its current key is returned.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // WaitingListRecord is inserted inline. As in the copy path, an existing row with the same
        // string id is found and overwritten, or a new row is created.
        if (clazz.equals(WaitingListRecord.class)) {
            WaitingListRecord record = (WaitingListRecord) obj;
            // Reading the schema info makes sure the proxy class is initialized
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_WaitingListRecordRealmProxy.expectedObjectSchemaInfo;
            if (record instanceof RealmObjectProxy && !RealmObject.isFrozen(record)) {
                RealmObjectProxy recordProxy = (RealmObjectProxy) record;
                // The same Realm path means the row already exists, so its key is returned without
                // touching any column.
                if (recordProxy.realmGet$proxyState().getRealm$realm() != null && recordProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return recordProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
            Table table = realm.getSchema().getTable(WaitingListRecord.class);
            // The static Table setters below take the raw table pointer; every write in this
            // branch goes through it and objKey.
            long tableNativePtr = table.getNativePtr();
            com_privovik_entities_WaitingListRecordRealmProxy.WaitingListRecordColumnInfo columnInfo = (com_privovik_entities_WaitingListRecordRealmProxy.WaitingListRecordColumnInfo) realm.getSchema().getColumnInfo(WaitingListRecord.class);
            // The primary key column is the string id, as in the copyOrUpdate lookup.
            long pkColumnKey = columnInfo.idColKey;
            String primaryKeyValue = record.realmGet$id();
            long objKey;
            // A null id skips the search, so the row is created below with a null key value.
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            // -1 means no row carries this id. createRowWithPrimaryKey then makes one and returns
            // its key, so after this step objKey names a row to write into.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // The key is cached before lists and links are written. Any branch in this call tree
            // that checks the cache for this object then gets the key instead of inserting it
            // again.
            cache.put(record, objKey);
            // Dates are stored as their millisecond value from getTime. A null date writes null
            // into the column rather than leaving the old value in an overwritten row.
            Date day = record.realmGet$day();
            if (day != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dayColKey, objKey, day.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dayColKey, objKey, false);
            }
            // Numeric columns are written on every call, so an overwrite replaces the stored value
            // even when the new one is zero.
            Table.nativeSetLong(tableNativePtr, columnInfo.numberInLineColKey, objKey, record.realmGet$numberInLine(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.recurrEveryNumDaysColKey, objKey, record.realmGet$recurrEveryNumDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalWithTipColKey, objKey, record.realmGet$totalWithTip(), false);
            // The OsList is a live view of the row's appointmentService list, read here to compare
            // its current length with the source list.
            OsList appointmentServiceOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.appointmentServiceColKey);
            RealmList<AppointmentService> appointmentServiceList = record.realmGet$appointmentService();
            // For example, a stored list of 3 and a source list of 3 take this branch. A stored 3
            // and a source of 2, or a null source, take the else branch.
            if (appointmentServiceList != null && appointmentServiceList.size() == appointmentServiceOsList.size()) {
                // Lists of the same size are overwritten element by element
                int objectCount = appointmentServiceList.size();
                AppointmentService appointmentServiceItem;
                Long cacheItemIndex;
                // On each pass Java runs the loop body first, loading item i and its cached key.
                // The update expression then resolves the key, inserting the item through
                // AppointmentService's insertOrUpdate when it was not cached, and passes key, list
                // and index to c_2.b, whose return value becomes the next i.
                for (int i = 0; i < objectCount; i = android.support.v4.media.c_2.b(cacheItemIndex == null
                        ? Long.valueOf(com_privovik_entities_AppointmentServiceRealmProxy.insertOrUpdate(realm, appointmentServiceItem, cache)) : cacheItemIndex,
                        appointmentServiceOsList, i, i, 1)) {
                    appointmentServiceItem = appointmentServiceList.get(i);
                    cacheItemIndex = cache.get(appointmentServiceItem);
                }
            } else {
                // When the sizes differ or the source is null, the stored list is emptied and each
                // source item's key, from the cache or a fresh insert, is appended in order. With
                // a stored 3 and a source of 2 the result is exactly those 2; a null source leaves
                // the list empty.
                appointmentServiceOsList.removeAll();
                if (appointmentServiceList != null) {
                    for (AppointmentService appointmentServiceItem : appointmentServiceList) {
                        Long cacheItemIndex = cache.get(appointmentServiceItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_privovik_entities_AppointmentServiceRealmProxy.insertOrUpdate(realm, appointmentServiceItem, cache);
                        }
                        appointmentServiceOsList.addRow(cacheItemIndex);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCostNoDiscountColKey, objKey, record.realmGet$totalCostNoDiscount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCostWithoutTaxesColKey, objKey, record.realmGet$totalCostWithoutTaxes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objKey, record.realmGet$duration(), false);
            // Each nullable string is written either as itself or as an explicit null, so a null
            // in the source clears an old value in an overwritten row.
            String customerId = record.realmGet$customerId();
            if (customerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerIdColKey, objKey, customerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerIdColKey, objKey, false);
            }
            String barberId = record.realmGet$barberId();
            if (barberId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barberIdColKey, objKey, barberId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.barberIdColKey, objKey, false);
            }
            String shopId = record.realmGet$shopId();
            if (shopId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopIdColKey, objKey, shopId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shopIdColKey, objKey, false);
            }
            String recurrUntil = record.realmGet$recurrUntil();
            if (recurrUntil != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recurrUntilColKey, objKey, recurrUntil, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recurrUntilColKey, objKey, false);
            }
            String confirmationCode = record.realmGet$confirmationCode();
            if (confirmationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.confirmationCodeColKey, objKey, confirmationCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.confirmationCodeColKey, objKey, false);
            }
            String updatedAt = record.realmGet$updatedAt();
            if (updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, objKey, updatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, objKey, false);
            }
            String recurringId = record.realmGet$recurringId();
            if (recurringId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recurringIdColKey, objKey, recurringId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recurringIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.tipAmountColKey, objKey, record.realmGet$tipAmount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecurringColKey, objKey, record.realmGet$isRecurring(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxRefundAmountColKey, objKey, record.realmGet$maxRefundAmount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCostNoTaxesAndDiscountColKey, objKey, record.realmGet$totalCostNoTaxesAndDiscount(), false);
            Date endTime = record.realmGet$endTime();
            if (endTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, objKey, endTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCostColKey, objKey, record.realmGet$totalCost(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.refundedAmountColKey, objKey, record.realmGet$refundedAmount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, record.realmGet$status(), false);
            String paymentStatus = record.realmGet$paymentStatus();
            if (paymentStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentStatusColKey, objKey, paymentStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentStatusColKey, objKey, false);
            }
            // Each link stores the target's key. A cached key is reused; otherwise the target is
            // inserted first through its own proxy and the returned key is linked. A null target
            // clears the link with nativeNullifyLink.
            Customer customerObj = record.realmGet$customer();
            if (customerObj != null) {
                Long cachedCustomerKey = cache.get(customerObj);
                Long customerKey = cachedCustomerKey == null ? Long.valueOf(com_privovik_entities_CustomerRealmProxy.insertOrUpdate(realm, customerObj, cache))
                        : cachedCustomerKey;
                Table.nativeSetLink(tableNativePtr, columnInfo.customerColKey, objKey, customerKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.customerColKey, objKey);
            }
            Shop shopObj = record.realmGet$shop();
            if (shopObj != null) {
                Long cachedShopKey = cache.get(shopObj);
                Long shopKey = cachedShopKey == null ? Long.valueOf(com_privovik_entities_ShopRealmProxy.insertOrUpdate(realm, shopObj, cache)) : cachedShopKey;
                Table.nativeSetLink(tableNativePtr, columnInfo.shopColKey, objKey, shopKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.shopColKey, objKey);
            }
            Payment paymentObj = record.realmGet$payment();
            if (paymentObj != null) {
                Long cachedPaymentKey = cache.get(paymentObj);
                Long paymentKey = cachedPaymentKey == null ? Long.valueOf(com_privovik_entities_PaymentRealmProxy.insertOrUpdate(realm, paymentObj, cache)) : cachedPaymentKey;
                Table.nativeSetLink(tableNativePtr, columnInfo.paymentColKey, objKey, paymentKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentColKey, objKey);
            }
            Barber barberObj = record.realmGet$barber();
            if (barberObj != null) {
                Long cachedBarberKey = cache.get(barberObj);
                Long barberKey = cachedBarberKey == null ? Long.valueOf(com_privovik_entities_BarberRealmProxy.insertOrUpdate(realm, barberObj, cache)) : cachedBarberKey;
                Table.nativeSetLink(tableNativePtr, columnInfo.barberColKey, objKey, barberKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.barberColKey, objKey);
            }
            Costs costsObj = record.realmGet$costs();
            if (costsObj != null) {
                Long cachedCostsKey = cache.get(costsObj);
                Long costsKey = cachedCostsKey == null ? Long.valueOf(com_privovik_entities_CostsRealmProxy.insertOrUpdate(realm, costsObj, cache)) : cachedCostsKey;
                Table.nativeSetLink(tableNativePtr, columnInfo.costsColKey, objKey, costsKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.costsColKey, objKey);
            }
            // promos is rewritten by the same two rules as appointmentService: in place when the
            // lengths match, otherwise emptied and refilled.
            OsList promosOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.promosColKey);
            RealmList<Promocode> promosList = record.realmGet$promos();
            if (promosList != null && promosList.size() == promosOsList.size()) {
                int objectCount = promosList.size();
                Promocode promosItem;
                Long cacheItemIndex;
                for (int i = 0; i < objectCount; i = android.support.v4.media.c_2.b(cacheItemIndex == null
                        ? Long.valueOf(com_privovik_entities_PromocodeRealmProxy.insertOrUpdate(realm, promosItem, cache)) : cacheItemIndex, promosOsList,
                        i, i, 1)) {
                    promosItem = promosList.get(i);
                    cacheItemIndex = cache.get(promosItem);
                }
            } else {
                promosOsList.removeAll();
                if (promosList != null) {
                    for (Promocode promosItem : promosList) {
                        Long cacheItemIndex = cache.get(promosItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_privovik_entities_PromocodeRealmProxy.insertOrUpdate(realm, promosItem, cache);
                        }
                        promosOsList.addRow(cacheItemIndex);
                    }
                }
            }
            String platform = record.realmGet$platform();
            if (platform != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.platformColKey, objKey, platform, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.platformColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.paidInShopColKey, objKey, record.realmGet$paidInShop(), false);
            // The returned key identifies the written row, whether it was found by id or newly
            // created.
            return objKey;
        } else if (clazz.equals(WaitingList.class)) {
            // Classes other than the three inline ones delegate to their proxy's static
            // insertOrUpdate with the same cache, so keys recorded there are seen by later steps
            // of the same call tree.
            return com_privovik_entities_WaitingListRealmProxy.insertOrUpdate(realm, (WaitingList) obj, cache);
        } else if (clazz.equals(Tips.class)) {
            return com_privovik_entities_TipsRealmProxy.insertOrUpdate(realm, (Tips) obj, cache);
        } else if (clazz.equals(Tip.class)) {
            return com_privovik_entities_TipRealmProxy.insertOrUpdate(realm, (Tip) obj, cache);
        } else if (clazz.equals(Taxes.class)) {
            return com_privovik_entities_TaxesRealmProxy.insertOrUpdate(realm, (Taxes) obj, cache);
        } else if (clazz.equals(Tax.class)) {
            return com_privovik_entities_TaxRealmProxy.insertOrUpdate(realm, (Tax) obj, cache);
        } else if (clazz.equals(StaticMap.class)) {
            return com_privovik_entities_StaticMapRealmProxy.insertOrUpdate(realm, (StaticMap) obj, cache);
        } else if (clazz.equals(Shop.class)) {
            return com_privovik_entities_ShopRealmProxy.insertOrUpdate(realm, (Shop) obj, cache);
        } else if (clazz.equals(Services.class)) {
            return com_privovik_entities_ServicesRealmProxy.insertOrUpdate(realm, (Services) obj, cache);
        } else if (clazz.equals(Service.class)) {
            return com_privovik_entities_ServiceRealmProxy.insertOrUpdate(realm, (Service) obj, cache);
        } else if (clazz.equals(Promos.class)) {
            return com_privovik_entities_PromosRealmProxy.insertOrUpdate(realm, (Promos) obj, cache);
        } else if (clazz.equals(Promocode.class)) {
            return com_privovik_entities_PromocodeRealmProxy.insertOrUpdate(realm, (Promocode) obj, cache);
        } else if (clazz.equals(Professional.class)) {
            return com_privovik_entities_ProfessionalRealmProxy.insertOrUpdate(realm, (Professional) obj, cache);
        } else if (clazz.equals(Photo.class)) {
            return com_privovik_entities_PhotoRealmProxy.insertOrUpdate(realm, (Photo) obj, cache);
        } else if (clazz.equals(PaymentCard.class)) {
            return com_privovik_entities_PaymentCardRealmProxy.insertOrUpdate(realm, (PaymentCard) obj, cache);
        } else if (clazz.equals(Payment.class)) {
            return com_privovik_entities_PaymentRealmProxy.insertOrUpdate(realm, (Payment) obj, cache);
        } else if (clazz.equals(MembershipDiscount.class)) {
            return com_privovik_entities_MembershipDiscountRealmProxy.insertOrUpdate(realm, (MembershipDiscount) obj, cache);
        } else if (clazz.equals(Location.class)) {
            return com_privovik_entities_LocationRealmProxy.insertOrUpdate(realm, (Location) obj, cache);
        } else if (clazz.equals(InstagramPhoto.class)) {
            return com_privovik_entities_InstagramPhotoRealmProxy.insertOrUpdate(realm, (InstagramPhoto) obj, cache);
        } else if (clazz.equals(GiftCard.class)) {
            return com_privovik_entities_GiftCardRealmProxy.insertOrUpdate(realm, (GiftCard) obj, cache);
        } else if (clazz.equals(Fees.class)) {
            return com_privovik_entities_FeesRealmProxy.insertOrUpdate(realm, (Fees) obj, cache);
        } else if (clazz.equals(Details.class)) {
            return com_privovik_entities_DetailsRealmProxy.insertOrUpdate(realm, (Details) obj, cache);
        } else if (clazz.equals(CustomerPhoto.class)) {
            return com_privovik_entities_CustomerPhotoRealmProxy.insertOrUpdate(realm, (CustomerPhoto) obj, cache);
        } else if (clazz.equals(Customer.class)) {
            return com_privovik_entities_CustomerRealmProxy.insertOrUpdate(realm, (Customer) obj, cache);
        } else if (clazz.equals(Costs.class)) {
            return com_privovik_entities_CostsRealmProxy.insertOrUpdate(realm, (Costs) obj, cache);
        } else if (clazz.equals(CostTax.class)) {
            return com_privovik_entities_CostTaxRealmProxy.insertOrUpdate(realm, (CostTax) obj, cache);
        } else if (clazz.equals(CostService.class)) {
            return com_privovik_entities_CostServiceRealmProxy.insertOrUpdate(realm, (CostService) obj, cache);
        } else if (clazz.equals(Category.class)) {
            return com_privovik_entities_CategoryRealmProxy.insertOrUpdate(realm, (Category) obj, cache);
        } else if (clazz.equals(BrandShopInfo.class)) {
            return com_privovik_entities_BrandShopInfoRealmProxy.insertOrUpdate(realm, (BrandShopInfo) obj, cache);
        } else if (clazz.equals(Brand.class)) {
            return com_privovik_entities_BrandRealmProxy.insertOrUpdate(realm, (Brand) obj, cache);
        } else if (clazz.equals(BarberService.class)) {
            // BarberService has no primary key, so an unmanaged source is never matched to an
            // existing row. createRow adds a new row on every call that reaches it, and only the
            // order column is set.
            BarberService service = (BarberService) obj;
            // Reading the schema info makes sure the proxy class is initialized
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_BarberServiceRealmProxy.expectedObjectSchemaInfo;
            if (service instanceof RealmObjectProxy && !RealmObject.isFrozen(service)) {
                RealmObjectProxy serviceProxy = (RealmObjectProxy) service;
                if (serviceProxy.realmGet$proxyState().getRealm$realm() != null && serviceProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return serviceProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
            Table table = realm.getSchema().getTable(BarberService.class);
            long tableNativePtr = table.getNativePtr();
            com_privovik_entities_BarberServiceRealmProxy.BarberServiceColumnInfo columnInfo = (com_privovik_entities_BarberServiceRealmProxy.BarberServiceColumnInfo) realm.getSchema().getColumnInfo(BarberService.class);
            long objKey = OsObject.createRow(table);
            // The key is cached so callers in the same call tree that check the cache before
            // inserting reuse this row for the same source object.
            cache.put(service, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, objKey, service.realmGet$order(), false);
            return objKey;
        } else if (clazz.equals(Barber.class)) {
            return com_privovik_entities_BarberRealmProxy.insertOrUpdate(realm, (Barber) obj, cache);
        } else if (clazz.equals(AppointmentService.class)) {
            return com_privovik_entities_AppointmentServiceRealmProxy.insertOrUpdate(realm, (AppointmentService) obj, cache);
        } else if (clazz.equals(Appointment.class)) {
            // Appointment is inserted inline with the same steps as WaitingListRecord: find or
            // create the row by string id, cache its key, then write columns, lists and links in
            // place.
            Appointment appointment = (Appointment) obj;
            // Reading the schema info makes sure the proxy class is initialized
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_AppointmentRealmProxy.expectedObjectSchemaInfo;
            if (appointment instanceof RealmObjectProxy && !RealmObject.isFrozen(appointment)) {
                RealmObjectProxy appointmentProxy = (RealmObjectProxy) appointment;
                if (appointmentProxy.realmGet$proxyState().getRealm$realm() != null && appointmentProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return appointmentProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
            Table table = realm.getSchema().getTable(Appointment.class);
            long tableNativePtr = table.getNativePtr();
            com_privovik_entities_AppointmentRealmProxy.AppointmentColumnInfo columnInfo = (com_privovik_entities_AppointmentRealmProxy.AppointmentColumnInfo) realm.getSchema().getColumnInfo(Appointment.class);
            long pkColumnKey = columnInfo.idColKey;
            // As for WaitingListRecord, a null id skips the search and goes straight to row
            // creation.
            String primaryKeyValue = appointment.realmGet$id();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(appointment, objKey);
            // dateTime is a Date stored as milliseconds, while day here is a string column. In
            // WaitingListRecord, day is a Date written with nativeSetTimestamp, so the two
            // branches treat day differently.
            Date dateTime = appointment.realmGet$dateTime();
            if (dateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeColKey, objKey, dateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateTimeColKey, objKey, false);
            }
            String day = appointment.realmGet$day();
            if (day != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dayColKey, objKey, day, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dayColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.numberInLineColKey, objKey, appointment.realmGet$numberInLine(), false);
            String confirmationCode = appointment.realmGet$confirmationCode();
            if (confirmationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.confirmationCodeColKey, objKey, confirmationCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.confirmationCodeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.recurrEveryNumDaysColKey, objKey, appointment.realmGet$recurrEveryNumDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalWithTipColKey, objKey, appointment.realmGet$totalWithTip(), false);
            // appointmentService follows the same rule as in WaitingListRecord: rewritten in place
            // when the lengths match, otherwise emptied and refilled in source order.
            OsList appointmentServiceOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.appointmentServiceColKey);
            RealmList<AppointmentService> appointmentServiceList = appointment.realmGet$appointmentService();
            if (appointmentServiceList != null && appointmentServiceList.size() == appointmentServiceOsList.size()) {
                // Lists of the same size are overwritten element by element
                int objectCount = appointmentServiceList.size();
                AppointmentService appointmentServiceItem;
                Long cacheItemIndex;
                for (int i = 0; i < objectCount; i = android.support.v4.media.c_2.b(cacheItemIndex == null
                        ? Long.valueOf(com_privovik_entities_AppointmentServiceRealmProxy.insertOrUpdate(realm, appointmentServiceItem, cache)) : cacheItemIndex,
                        appointmentServiceOsList, i, i, 1)) {
                    appointmentServiceItem = appointmentServiceList.get(i);
                    cacheItemIndex = cache.get(appointmentServiceItem);
                }
            } else {
                appointmentServiceOsList.removeAll();
                if (appointmentServiceList != null) {
                    for (AppointmentService appointmentServiceItem : appointmentServiceList) {
                        Long cacheItemIndex = cache.get(appointmentServiceItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_privovik_entities_AppointmentServiceRealmProxy.insertOrUpdate(realm, appointmentServiceItem, cache);
                        }
                        appointmentServiceOsList.addRow(cacheItemIndex);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCostNoDiscountColKey, objKey, appointment.realmGet$totalCostNoDiscount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCostWithoutTaxesColKey, objKey, appointment.realmGet$totalCostWithoutTaxes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objKey, appointment.realmGet$duration(), false);
            String customerId = appointment.realmGet$customerId();
            if (customerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerIdColKey, objKey, customerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerIdColKey, objKey, false);
            }
            String barberId = appointment.realmGet$barberId();
            if (barberId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barberIdColKey, objKey, barberId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.barberIdColKey, objKey, false);
            }
            String shopId = appointment.realmGet$shopId();
            if (shopId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopIdColKey, objKey, shopId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shopIdColKey, objKey, false);
            }
            String recurrUntil = appointment.realmGet$recurrUntil();
            if (recurrUntil != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recurrUntilColKey, objKey, recurrUntil, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recurrUntilColKey, objKey, false);
            }
            String updatedAt = appointment.realmGet$updatedAt();
            if (updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, objKey, updatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, objKey, false);
            }
            String recurringId = appointment.realmGet$recurringId();
            if (recurringId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recurringIdColKey, objKey, recurringId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recurringIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.tipAmountColKey, objKey, appointment.realmGet$tipAmount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecurringColKey, objKey, appointment.realmGet$isRecurring(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxRefundAmountColKey, objKey, appointment.realmGet$maxRefundAmount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCostNoTaxesAndDiscountColKey, objKey, appointment.realmGet$totalCostNoTaxesAndDiscount(),
                    false);
            Date endTime = appointment.realmGet$endTime();
            if (endTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, objKey, endTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCostColKey, objKey, appointment.realmGet$totalCost(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.refundedAmountColKey, objKey, appointment.realmGet$refundedAmount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, appointment.realmGet$status(), false);
            String paymentStatus = appointment.realmGet$paymentStatus();
            if (paymentStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentStatusColKey, objKey, paymentStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentStatusColKey, objKey, false);
            }
            // Links are written as keys with the same rules as for WaitingListRecord: cached key,
            // else insert first; null clears the link.
            Customer customerObj = appointment.realmGet$customer();
            if (customerObj != null) {
                Long cachedCustomerKey = cache.get(customerObj);
                Long customerKey = cachedCustomerKey == null ? Long.valueOf(com_privovik_entities_CustomerRealmProxy.insertOrUpdate(realm, customerObj, cache))
                        : cachedCustomerKey;
                Table.nativeSetLink(tableNativePtr, columnInfo.customerColKey, objKey, customerKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.customerColKey, objKey);
            }
            Shop shopObj = appointment.realmGet$shop();
            if (shopObj != null) {
                Long cachedShopKey = cache.get(shopObj);
                Long shopKey = cachedShopKey == null ? Long.valueOf(com_privovik_entities_ShopRealmProxy.insertOrUpdate(realm, shopObj, cache)) : cachedShopKey;
                Table.nativeSetLink(tableNativePtr, columnInfo.shopColKey, objKey, shopKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.shopColKey, objKey);
            }
            Payment paymentObj = appointment.realmGet$payment();
            if (paymentObj != null) {
                Long cachedPaymentKey = cache.get(paymentObj);
                Long paymentKey = cachedPaymentKey == null ? Long.valueOf(com_privovik_entities_PaymentRealmProxy.insertOrUpdate(realm, paymentObj, cache)) : cachedPaymentKey;
                Table.nativeSetLink(tableNativePtr, columnInfo.paymentColKey, objKey, paymentKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentColKey, objKey);
            }
            Barber barberObj = appointment.realmGet$barber();
            if (barberObj != null) {
                Long cachedBarberKey = cache.get(barberObj);
                Long barberKey = cachedBarberKey == null ? Long.valueOf(com_privovik_entities_BarberRealmProxy.insertOrUpdate(realm, barberObj, cache)) : cachedBarberKey;
                Table.nativeSetLink(tableNativePtr, columnInfo.barberColKey, objKey, barberKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.barberColKey, objKey);
            }
            Costs costsObj = appointment.realmGet$costs();
            if (costsObj != null) {
                Long cachedCostsKey = cache.get(costsObj);
                Long costsKey = cachedCostsKey == null ? Long.valueOf(com_privovik_entities_CostsRealmProxy.insertOrUpdate(realm, costsObj, cache)) : cachedCostsKey;
                Table.nativeSetLink(tableNativePtr, columnInfo.costsColKey, objKey, costsKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.costsColKey, objKey);
            }
            // promos keeps the same length test, but in this loop the key is resolved inside the
            // body.
            OsList promosOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.promosColKey);
            RealmList<Promocode> promosList = appointment.realmGet$promos();
            if (promosList != null && promosList.size() == promosOsList.size()) {
                int objectCount = promosList.size();
                Long cacheItemIndex;
                // The body inserts the Promocode when it was not cached, so the update expression
                // only passes the ready key, the list and the index to c_2.b, whose return value
                // becomes the next i.
                for (int i = 0; i < objectCount; i = android.support.v4.media.c_2.b(cacheItemIndex, promosOsList, i, i, 1)) {
                    Promocode promosItem = promosList.get(i);
                    cacheItemIndex = cache.get(promosItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_privovik_entities_PromocodeRealmProxy.insertOrUpdate(realm, promosItem, cache);
                    }
                }
            } else {
                promosOsList.removeAll();
                if (promosList != null) {
                    for (Promocode promosItem : promosList) {
                        Long cacheItemIndex = cache.get(promosItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_privovik_entities_PromocodeRealmProxy.insertOrUpdate(realm, promosItem, cache);
                        }
                        promosOsList.addRow(cacheItemIndex);
                    }
                }
            }
            String platform = appointment.realmGet$platform();
            if (platform != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.platformColKey, objKey, platform, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.platformColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.paidInShopColKey, objKey, appointment.realmGet$paidInShop(), false);
            // Appointment has a third list, membershipDiscounts, handled by the same rules. For
            // example, a stored list of 0 items and a source of 2 differ in length, so after
            // removeAll both keys are appended; a null source leaves it empty.
            OsList membershipDiscountsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.membershipDiscountsColKey);
            RealmList<MembershipDiscount> membershipDiscountsList = appointment.realmGet$membershipDiscounts();
            if (membershipDiscountsList != null && membershipDiscountsList.size() == membershipDiscountsOsList.size()) {
                int objectCount = membershipDiscountsList.size();
                MembershipDiscount membershipDiscountsItem;
                Long cacheItemIndex;
                for (int i = 0; i < objectCount; i = android.support.v4.media.c_2.b(cacheItemIndex == null
                        ? Long.valueOf(com_privovik_entities_MembershipDiscountRealmProxy.insertOrUpdate(realm, membershipDiscountsItem, cache)) : cacheItemIndex,
                        membershipDiscountsOsList, i, i, 1)) {
                    membershipDiscountsItem = membershipDiscountsList.get(i);
                    cacheItemIndex = cache.get(membershipDiscountsItem);
                }
            } else {
                membershipDiscountsOsList.removeAll();
                if (membershipDiscountsList != null) {
                    for (MembershipDiscount membershipDiscountsItem : membershipDiscountsList) {
                        Long cacheItemIndex = cache.get(membershipDiscountsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_privovik_entities_MembershipDiscountRealmProxy.insertOrUpdate(realm, membershipDiscountsItem, cache);
                        }
                        membershipDiscountsOsList.addRow(cacheItemIndex);
                    }
                }
            }
            // Every column, link and list of the row has been written before its key is returned.
            return objKey;
        } else if (clazz.equals(Address.class)) {
            return com_privovik_entities_AddressRealmProxy.insertOrUpdate(realm, (Address) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a plain unmanaged copy of a managed object, following links down to maxDepth levels;
     * the root is at depth 0 and its direct links are copied at depth 1. cache maps each managed
     * source to a CacheData holding its copy and the smallest depth at which it was copied, so a
     * shared object is copied once and then reused. In the inline branches a negative maxDepth
     * returns null.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();
        // Stays null unless a copy is made, so a negative maxDepth in the inline branches returns
        // null through clazz.cast.
        RealmObject detachedCopy = null;
        // Shared counter, used as the loop index for promos in the WaitingListRecord branch and
        // for membershipDiscounts in the Appointment branch. Each branch uses it for a single
        // loop, starting from 0.
        int listIndex = 0;

        // The getSuperclass call above assumes realmObject is a proxy instance; its model class
        // selects the branch. WaitingListRecord is detached inline.
        if (clazz.equals(WaitingListRecord.class)) {
            com_privovik_entities_WaitingListRecordRealmProxyInterface realmSource = (WaitingListRecord) realmObject;
            // Reading the schema info makes sure the proxy class is initialized
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_WaitingListRecordRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmSource);
                WaitingListRecord unmanagedObject;
                // A first visit creates the copy and records it at depth 0, the root's depth,
                // before any field is filled. A link that comes back to this object during the
                // nested copies then reuses it.
                if (cachedObject == null) {
                    unmanagedObject = new WaitingListRecord();
                    ((Map) cache).put(realmSource, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
                } else {
                    // A cached copy with minDepth 0 was already filled from the root level, the
                    // shallowest there is, so it is returned as it is.
                    if (cachedObject.minDepth <= 0) {
                        detachedCopy = (WaitingListRecord) cachedObject.object;
                        return clazz.cast(detachedCopy);
                    }
                    // A cached copy first made deeper in the graph, for example at minDepth 2, is
                    // promoted to depth 0 here. All its fields are then filled again with the full
                    // depth available to a root.
                    unmanagedObject = (WaitingListRecord) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
                unmanagedObject.realmSet$id(realmSource.realmGet$id());
                unmanagedObject.realmSet$day(realmSource.realmGet$day());
                unmanagedObject.realmSet$numberInLine(realmSource.realmGet$numberInLine());
                unmanagedObject.realmSet$recurrEveryNumDays(realmSource.realmGet$recurrEveryNumDays());
                unmanagedObject.realmSet$totalWithTip(realmSource.realmGet$totalWithTip());
                // At maxDepth 0 lists are not followed and are set to null, while the scalar
                // fields are still copied. Single links are still passed to their proxies at depth
                // 1, and those proxies apply the depth limit themselves.
                if (maxDepth == 0) {
                    unmanagedObject.realmSet$appointmentService(null);
                } else {
                    RealmList<AppointmentService> managedAppointmentServiceList = realmSource.realmGet$appointmentService();
                    // The unmanaged list is attached to the copy before it is filled. Each item is
                    // detached at depth 1 through AppointmentService's proxy with the same
                    // maxDepth and cache, keeping source order.
                    RealmList<AppointmentService> unmanagedAppointmentServiceList = new RealmList<>();
                    unmanagedObject.realmSet$appointmentService(unmanagedAppointmentServiceList);
                    int size = managedAppointmentServiceList.size();
                    for (int i = 0; i < size; i++) {
                        unmanagedAppointmentServiceList.add(com_privovik_entities_AppointmentServiceRealmProxy.createDetachedCopy(managedAppointmentServiceList.get(i), 1, maxDepth, cache));
                    }
                }
                unmanagedObject.realmSet$totalCostNoDiscount(realmSource.realmGet$totalCostNoDiscount());
                unmanagedObject.realmSet$totalCostWithoutTaxes(realmSource.realmGet$totalCostWithoutTaxes());
                unmanagedObject.realmSet$duration(realmSource.realmGet$duration());
                unmanagedObject.realmSet$customerId(realmSource.realmGet$customerId());
                unmanagedObject.realmSet$barberId(realmSource.realmGet$barberId());
                unmanagedObject.realmSet$shopId(realmSource.realmGet$shopId());
                unmanagedObject.realmSet$recurrUntil(realmSource.realmGet$recurrUntil());
                unmanagedObject.realmSet$confirmationCode(realmSource.realmGet$confirmationCode());
                unmanagedObject.realmSet$updatedAt(realmSource.realmGet$updatedAt());
                unmanagedObject.realmSet$recurringId(realmSource.realmGet$recurringId());
                unmanagedObject.realmSet$tipAmount(realmSource.realmGet$tipAmount());
                unmanagedObject.realmSet$isRecurring(realmSource.realmGet$isRecurring());
                unmanagedObject.realmSet$maxRefundAmount(realmSource.realmGet$maxRefundAmount());
                unmanagedObject.realmSet$totalCostNoTaxesAndDiscount(realmSource.realmGet$totalCostNoTaxesAndDiscount());
                unmanagedObject.realmSet$endTime(realmSource.realmGet$endTime());
                unmanagedObject.realmSet$totalCost(realmSource.realmGet$totalCost());
                unmanagedObject.realmSet$refundedAmount(realmSource.realmGet$refundedAmount());
                unmanagedObject.realmSet$status(realmSource.realmGet$status());
                unmanagedObject.realmSet$paymentStatus(realmSource.realmGet$paymentStatus());
                // Each to-one link is detached through its own proxy at depth 1 with the same
                // maxDepth and the shared cache, which lets the proxies reuse a copy already made
                // in this call.
                unmanagedObject.realmSet$customer(com_privovik_entities_CustomerRealmProxy.createDetachedCopy(realmSource.realmGet$customer(), 1, maxDepth, cache));
                unmanagedObject.realmSet$shop(com_privovik_entities_ShopRealmProxy.createDetachedCopy(realmSource.realmGet$shop(), 1, maxDepth, cache));
                unmanagedObject.realmSet$payment(com_privovik_entities_PaymentRealmProxy.createDetachedCopy(realmSource.realmGet$payment(), 1, maxDepth, cache));
                unmanagedObject.realmSet$barber(com_privovik_entities_BarberRealmProxy.createDetachedCopy(realmSource.realmGet$barber(), 1, maxDepth, cache));
                unmanagedObject.realmSet$costs(com_privovik_entities_CostsRealmProxy.createDetachedCopy(realmSource.realmGet$costs(), 1, maxDepth, cache));
                // promos obeys the same depth rule as appointmentService: null at maxDepth 0,
                // otherwise a new list of items detached at depth 1.
                if (maxDepth == 0) {
                    unmanagedObject.realmSet$promos(null);
                } else {
                    RealmList<Promocode> managedPromosList = realmSource.realmGet$promos();
                    RealmList<Promocode> unmanagedPromosList = new RealmList<>();
                    unmanagedObject.realmSet$promos(unmanagedPromosList);
                    int size = managedPromosList.size();
                    for (; listIndex < size; listIndex++) {
                        unmanagedPromosList.add(com_privovik_entities_PromocodeRealmProxy.createDetachedCopy(managedPromosList.get(listIndex), 1, maxDepth, cache));
                    }
                }
                unmanagedObject.realmSet$platform(realmSource.realmGet$platform());
                unmanagedObject.realmSet$paidInShop(realmSource.realmGet$paidInShop());
                detachedCopy = unmanagedObject;
            }
            // This is either the filled copy or, when maxDepth was negative, null.
            return clazz.cast(detachedCopy);
        }
        else if (clazz.equals(WaitingList.class)) {
            // Every class not detached inline is handled by its proxy, starting at current depth 0
            // with the caller's maxDepth and cache.
            return clazz.cast(com_privovik_entities_WaitingListRealmProxy.createDetachedCopy((WaitingList) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Tips.class)) {
            return clazz.cast(com_privovik_entities_TipsRealmProxy.createDetachedCopy((Tips) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Tip.class)) {
            return clazz.cast(com_privovik_entities_TipRealmProxy.createDetachedCopy((Tip) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Taxes.class)) {
            return clazz.cast(com_privovik_entities_TaxesRealmProxy.createDetachedCopy((Taxes) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Tax.class)) {
            return clazz.cast(com_privovik_entities_TaxRealmProxy.createDetachedCopy((Tax) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(StaticMap.class)) {
            return clazz.cast(com_privovik_entities_StaticMapRealmProxy.createDetachedCopy((StaticMap) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Shop.class)) {
            return clazz.cast(com_privovik_entities_ShopRealmProxy.createDetachedCopy((Shop) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Services.class)) {
            return clazz.cast(com_privovik_entities_ServicesRealmProxy.createDetachedCopy((Services) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Service.class)) {
            return clazz.cast(com_privovik_entities_ServiceRealmProxy.createDetachedCopy((Service) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Promos.class)) {
            return clazz.cast(com_privovik_entities_PromosRealmProxy.createDetachedCopy((Promos) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Promocode.class)) {
            return clazz.cast(com_privovik_entities_PromocodeRealmProxy.createDetachedCopy((Promocode) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Professional.class)) {
            return clazz.cast(com_privovik_entities_ProfessionalRealmProxy.createDetachedCopy((Professional) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Photo.class)) {
            return clazz.cast(com_privovik_entities_PhotoRealmProxy.createDetachedCopy((Photo) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PaymentCard.class)) {
            return clazz.cast(com_privovik_entities_PaymentCardRealmProxy.createDetachedCopy((PaymentCard) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Payment.class)) {
            return clazz.cast(com_privovik_entities_PaymentRealmProxy.createDetachedCopy((Payment) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(MembershipDiscount.class)) {
            return clazz.cast(com_privovik_entities_MembershipDiscountRealmProxy.createDetachedCopy((MembershipDiscount) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Location.class)) {
            return clazz.cast(com_privovik_entities_LocationRealmProxy.createDetachedCopy((Location) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(InstagramPhoto.class)) {
            return clazz.cast(com_privovik_entities_InstagramPhotoRealmProxy.createDetachedCopy((InstagramPhoto) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(GiftCard.class)) {
            return clazz.cast(com_privovik_entities_GiftCardRealmProxy.createDetachedCopy((GiftCard) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Fees.class)) {
            return clazz.cast(com_privovik_entities_FeesRealmProxy.createDetachedCopy((Fees) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Details.class)) {
            return clazz.cast(com_privovik_entities_DetailsRealmProxy.createDetachedCopy((Details) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(CustomerPhoto.class)) {
            return clazz.cast(com_privovik_entities_CustomerPhotoRealmProxy.createDetachedCopy((CustomerPhoto) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Customer.class)) {
            return clazz.cast(com_privovik_entities_CustomerRealmProxy.createDetachedCopy((Customer) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Costs.class)) {
            return clazz.cast(com_privovik_entities_CostsRealmProxy.createDetachedCopy((Costs) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(CostTax.class)) {
            return clazz.cast(com_privovik_entities_CostTaxRealmProxy.createDetachedCopy((CostTax) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(CostService.class)) {
            return clazz.cast(com_privovik_entities_CostServiceRealmProxy.createDetachedCopy((CostService) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Category.class)) {
            return clazz.cast(com_privovik_entities_CategoryRealmProxy.createDetachedCopy((Category) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(BrandShopInfo.class)) {
            return clazz.cast(com_privovik_entities_BrandShopInfoRealmProxy.createDetachedCopy((BrandShopInfo) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Brand.class)) {
            return clazz.cast(com_privovik_entities_BrandRealmProxy.createDetachedCopy((Brand) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(BarberService.class)) {
            // BarberService is detached inline. It has only the order field, so there are no links
            // to follow and maxDepth matters only in being non-negative.
            com_privovik_entities_BarberServiceRealmProxyInterface realmSource = (BarberService) realmObject;
            // Reading the schema info makes sure the proxy class is initialized
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_BarberServiceRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmSource);
                BarberService unmanagedObject;
                // A new copy is cached at depth 0 and then filled with order.
                if (cachedObject == null) {
                    unmanagedObject = new BarberService();
                    ((Map) cache).put(realmSource, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
                    detachedCopy = unmanagedObject;
                    Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
                    unmanagedObject.realmSet$order(realmSource.realmGet$order());
                } else if (cachedObject.minDepth <= 0) {
                    detachedCopy = (BarberService) cachedObject.object;
                } else {
                    unmanagedObject = (BarberService) cachedObject.object;
                    cachedObject.minDepth = 0;
                    detachedCopy = unmanagedObject;
                    Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
                    unmanagedObject.realmSet$order(realmSource.realmGet$order());
                }
            }
            return clazz.cast(detachedCopy);
        }
        else if (clazz.equals(Barber.class)) {
            return clazz.cast(com_privovik_entities_BarberRealmProxy.createDetachedCopy((Barber) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(AppointmentService.class)) {
            return clazz.cast(com_privovik_entities_AppointmentServiceRealmProxy.createDetachedCopy((AppointmentService) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Appointment.class)) {
            // Appointment is detached inline. It copies the same fields as WaitingListRecord plus
            // dateTime and the membershipDiscounts list, under the same cache and depth rules.
            com_privovik_entities_AppointmentRealmProxyInterface realmSource = (Appointment) realmObject;
            // Reading the schema info makes sure the proxy class is initialized
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_AppointmentRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmSource);
                Appointment unmanagedObject;
                if (cachedObject == null) {
                    unmanagedObject = new Appointment();
                    ((Map) cache).put(realmSource, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
                } else {
                    if (cachedObject.minDepth <= 0) {
                        detachedCopy = (Appointment) cachedObject.object;
                        return clazz.cast(detachedCopy);
                    }
                    unmanagedObject = (Appointment) cachedObject.object;
                    cachedObject.minDepth = 0;
                }
                Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
                unmanagedObject.realmSet$id(realmSource.realmGet$id());
                unmanagedObject.realmSet$dateTime(realmSource.realmGet$dateTime());
                unmanagedObject.realmSet$day(realmSource.realmGet$day());
                unmanagedObject.realmSet$numberInLine(realmSource.realmGet$numberInLine());
                unmanagedObject.realmSet$confirmationCode(realmSource.realmGet$confirmationCode());
                unmanagedObject.realmSet$recurrEveryNumDays(realmSource.realmGet$recurrEveryNumDays());
                unmanagedObject.realmSet$totalWithTip(realmSource.realmGet$totalWithTip());
                if (maxDepth == 0) {
                    unmanagedObject.realmSet$appointmentService(null);
                } else {
                    RealmList<AppointmentService> managedAppointmentServiceList = realmSource.realmGet$appointmentService();
                    RealmList<AppointmentService> unmanagedAppointmentServiceList = new RealmList<>();
                    unmanagedObject.realmSet$appointmentService(unmanagedAppointmentServiceList);
                    int size = managedAppointmentServiceList.size();
                    for (int i = 0; i < size; i++) {
                        unmanagedAppointmentServiceList.add(com_privovik_entities_AppointmentServiceRealmProxy.createDetachedCopy(managedAppointmentServiceList.get(i), 1, maxDepth, cache));
                    }
                }
                unmanagedObject.realmSet$totalCostNoDiscount(realmSource.realmGet$totalCostNoDiscount());
                unmanagedObject.realmSet$totalCostWithoutTaxes(realmSource.realmGet$totalCostWithoutTaxes());
                unmanagedObject.realmSet$duration(realmSource.realmGet$duration());
                unmanagedObject.realmSet$customerId(realmSource.realmGet$customerId());
                unmanagedObject.realmSet$barberId(realmSource.realmGet$barberId());
                unmanagedObject.realmSet$shopId(realmSource.realmGet$shopId());
                unmanagedObject.realmSet$recurrUntil(realmSource.realmGet$recurrUntil());
                unmanagedObject.realmSet$updatedAt(realmSource.realmGet$updatedAt());
                unmanagedObject.realmSet$recurringId(realmSource.realmGet$recurringId());
                unmanagedObject.realmSet$tipAmount(realmSource.realmGet$tipAmount());
                unmanagedObject.realmSet$isRecurring(realmSource.realmGet$isRecurring());
                unmanagedObject.realmSet$maxRefundAmount(realmSource.realmGet$maxRefundAmount());
                unmanagedObject.realmSet$totalCostNoTaxesAndDiscount(realmSource.realmGet$totalCostNoTaxesAndDiscount());
                unmanagedObject.realmSet$endTime(realmSource.realmGet$endTime());
                unmanagedObject.realmSet$totalCost(realmSource.realmGet$totalCost());
                unmanagedObject.realmSet$refundedAmount(realmSource.realmGet$refundedAmount());
                unmanagedObject.realmSet$status(realmSource.realmGet$status());
                unmanagedObject.realmSet$paymentStatus(realmSource.realmGet$paymentStatus());
                // Each of the five links is detached at depth 1 through its own proxy, sharing the
                // cache with every other link of this object.
                unmanagedObject.realmSet$customer(com_privovik_entities_CustomerRealmProxy.createDetachedCopy(realmSource.realmGet$customer(), 1, maxDepth,
                        cache));
                unmanagedObject.realmSet$shop(com_privovik_entities_ShopRealmProxy.createDetachedCopy(realmSource.realmGet$shop(), 1, maxDepth, cache));
                unmanagedObject.realmSet$payment(com_privovik_entities_PaymentRealmProxy.createDetachedCopy(realmSource.realmGet$payment(), 1, maxDepth,
                        cache));
                unmanagedObject.realmSet$barber(com_privovik_entities_BarberRealmProxy.createDetachedCopy(realmSource.realmGet$barber(), 1, maxDepth, cache));
                unmanagedObject.realmSet$costs(com_privovik_entities_CostsRealmProxy.createDetachedCopy(realmSource.realmGet$costs(), 1, maxDepth, cache));
                if (maxDepth == 0) {
                    unmanagedObject.realmSet$promos(null);
                } else {
                    RealmList<Promocode> managedPromosList = realmSource.realmGet$promos();
                    RealmList<Promocode> unmanagedPromosList = new RealmList<>();
                    unmanagedObject.realmSet$promos(unmanagedPromosList);
                    int size = managedPromosList.size();
                    for (int i = 0; i < size; i++) {
                        unmanagedPromosList.add(com_privovik_entities_PromocodeRealmProxy.createDetachedCopy(managedPromosList.get(i), 1, maxDepth, cache));
                    }
                }
                unmanagedObject.realmSet$platform(realmSource.realmGet$platform());
                unmanagedObject.realmSet$paidInShop(realmSource.realmGet$paidInShop());
                // membershipDiscounts obeys the same depth rule. listIndex is still 0 here,
                // because no other loop in this branch advances it.
                if (maxDepth == 0) {
                    unmanagedObject.realmSet$membershipDiscounts(null);
                } else {
                    RealmList<MembershipDiscount> managedMembershipDiscountsList = realmSource.realmGet$membershipDiscounts();
                    RealmList<MembershipDiscount> unmanagedMembershipDiscountsList = new RealmList<>();
                    unmanagedObject.realmSet$membershipDiscounts(unmanagedMembershipDiscountsList);
                    int size = managedMembershipDiscountsList.size();
                    for (; listIndex < size; listIndex++) {
                        unmanagedMembershipDiscountsList.add(com_privovik_entities_MembershipDiscountRealmProxy.createDetachedCopy(managedMembershipDiscountsList.get(listIndex), 1, maxDepth, cache));
                    }
                }
                detachedCopy = unmanagedObject;
            }
            return clazz.cast(detachedCopy);
        }
        else if (clazz.equals(Address.class)) {
            return clazz.cast(com_privovik_entities_AddressRealmProxy.createDetachedCopy((Address) realmObject, 0, maxDepth, cache));
        }
        else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a simple class name, as used in the schema, to its model class. The match is exact and
     * case-sensitive: "Tip" gives Tip.class, while "tip" or a fully qualified name ends in
     * RealmException.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Null and the empty string are rejected alike, with a NullPointerException, before any
        // comparison.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (className.equals("WaitingListRecord")) {
            return WaitingListRecord.class;
        }
        else if (className.equals("WaitingList")) {
            return WaitingList.class;
        }
        else if (className.equals("Tips")) {
            return Tips.class;
        }
        else if (className.equals("Tip")) {
            return Tip.class;
        }
        else if (className.equals("Taxes")) {
            return Taxes.class;
        }
        else if (className.equals("Tax")) {
            return Tax.class;
        }
        else if (className.equals("StaticMap")) {
            return StaticMap.class;
        }
        else if (className.equals("Shop")) {
            return Shop.class;
        }
        else if (className.equals("Services")) {
            return Services.class;
        }
        else if (className.equals("Service")) {
            return Service.class;
        }
        else if (className.equals("Promos")) {
            return Promos.class;
        }
        else if (className.equals("Promocode")) {
            return Promocode.class;
        }
        else if (className.equals("Professional")) {
            return Professional.class;
        }
        else if (className.equals("Photo")) {
            return Photo.class;
        }
        else if (className.equals("PaymentCard")) {
            return PaymentCard.class;
        }
        else if (className.equals("Payment")) {
            return Payment.class;
        }
        else if (className.equals("MembershipDiscount")) {
            return MembershipDiscount.class;
        }
        else if (className.equals("Location")) {
            return Location.class;
        }
        else if (className.equals("InstagramPhoto")) {
            return InstagramPhoto.class;
        }
        else if (className.equals("GiftCard")) {
            return GiftCard.class;
        }
        else if (className.equals("Fees")) {
            return Fees.class;
        }
        else if (className.equals("Details")) {
            return Details.class;
        }
        else if (className.equals("CustomerPhoto")) {
            return CustomerPhoto.class;
        }
        else if (className.equals("Customer")) {
            return Customer.class;
        }
        else if (className.equals("Costs")) {
            return Costs.class;
        }
        else if (className.equals("CostTax")) {
            return CostTax.class;
        }
        else if (className.equals("CostService")) {
            return CostService.class;
        }
        else if (className.equals("Category")) {
            return Category.class;
        }
        else if (className.equals("BrandShopInfo")) {
            return BrandShopInfo.class;
        }
        else if (className.equals("Brand")) {
            return Brand.class;
        }
        else if (className.equals("BarberService")) {
            return BarberService.class;
        }
        else if (className.equals("Barber")) {
            return Barber.class;
        }
        else if (className.equals("AppointmentService")) {
            return AppointmentService.class;
        }
        else if (className.equals("Appointment")) {
            return Appointment.class;
        }
        else if (className.equals("Address")) {
            return Address.class;
        }
        else {
            // For example, the name "Unknown" produces the message "'Unknown' is not part of the
            // schema for this Realm.".
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
        }
    }

    /**
     * Builds a new map on each call, pairing each of the 35 model classes with its proxy's static
     * expected schema. The caller gets its own map and can change it without affecting later
     * calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 35 matches the number of put calls that follow.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(35);
        infoMap.put(WaitingListRecord.class, com_privovik_entities_WaitingListRecordRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(WaitingList.class, com_privovik_entities_WaitingListRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Tips.class, com_privovik_entities_TipsRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Tip.class, com_privovik_entities_TipRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Taxes.class, com_privovik_entities_TaxesRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Tax.class, com_privovik_entities_TaxRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(StaticMap.class, com_privovik_entities_StaticMapRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Shop.class, com_privovik_entities_ShopRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Services.class, com_privovik_entities_ServicesRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Service.class, com_privovik_entities_ServiceRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Promos.class, com_privovik_entities_PromosRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Promocode.class, com_privovik_entities_PromocodeRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Professional.class, com_privovik_entities_ProfessionalRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Photo.class, com_privovik_entities_PhotoRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(PaymentCard.class, com_privovik_entities_PaymentCardRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Payment.class, com_privovik_entities_PaymentRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(MembershipDiscount.class, com_privovik_entities_MembershipDiscountRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Location.class, com_privovik_entities_LocationRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(InstagramPhoto.class, com_privovik_entities_InstagramPhotoRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(GiftCard.class, com_privovik_entities_GiftCardRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Fees.class, com_privovik_entities_FeesRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Details.class, com_privovik_entities_DetailsRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(CustomerPhoto.class, com_privovik_entities_CustomerPhotoRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Customer.class, com_privovik_entities_CustomerRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Costs.class, com_privovik_entities_CostsRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(CostTax.class, com_privovik_entities_CostTaxRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(CostService.class, com_privovik_entities_CostServiceRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Category.class, com_privovik_entities_CategoryRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(BrandShopInfo.class, com_privovik_entities_BrandShopInfoRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Brand.class, com_privovik_entities_BrandRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(BarberService.class, com_privovik_entities_BarberServiceRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Barber.class, com_privovik_entities_BarberRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(AppointmentService.class, com_privovik_entities_AppointmentServiceRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Appointment.class, com_privovik_entities_AppointmentRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Address.class, com_privovik_entities_AddressRealmProxy.expectedObjectSchemaInfo);
        return infoMap;
    }

    /**
     * Creates the column-key holder for one model class from schemaInfo, the schema of the opened
     * file, so the keys match that file. The proxy's static expected schema is read but never
     * passed to the holder.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        //noinspection ConstantConditions
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Each branch reads the proxy's schema info first so the proxy class is initialized
        if (clazz.equals(WaitingListRecord.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_WaitingListRecordRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_WaitingListRecordRealmProxy.WaitingListRecordColumnInfo(schemaInfo);
        }
        else if (clazz.equals(WaitingList.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_WaitingListRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_WaitingListRealmProxy.WaitingListColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Tips.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_TipsRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_TipsRealmProxy.TipsColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Tip.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_TipRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_TipRealmProxy.TipColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Taxes.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_TaxesRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_TaxesRealmProxy.TaxesColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Tax.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_TaxRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_TaxRealmProxy.TaxColumnInfo(schemaInfo);
        }
        else if (clazz.equals(StaticMap.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_StaticMapRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_StaticMapRealmProxy.StaticMapColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Shop.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_ShopRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_ShopRealmProxy.ShopColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Services.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_ServicesRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_ServicesRealmProxy.ServicesColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Service.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_ServiceRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_ServiceRealmProxy.ServiceColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Promos.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_PromosRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_PromosRealmProxy.PromosColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Promocode.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_PromocodeRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_PromocodeRealmProxy.PromocodeColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Professional.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_ProfessionalRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_ProfessionalRealmProxy.ProfessionalColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Photo.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_PhotoRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_PhotoRealmProxy.PhotoColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PaymentCard.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_PaymentCardRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_PaymentCardRealmProxy.PaymentCardColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Payment.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_PaymentRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_PaymentRealmProxy.PaymentColumnInfo(schemaInfo);
        }
        else if (clazz.equals(MembershipDiscount.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_MembershipDiscountRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_MembershipDiscountRealmProxy.MembershipDiscountColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Location.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_LocationRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_LocationRealmProxy.LocationColumnInfo(schemaInfo);
        }
        else if (clazz.equals(InstagramPhoto.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_InstagramPhotoRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_InstagramPhotoRealmProxy.InstagramPhotoColumnInfo(schemaInfo);
        }
        else if (clazz.equals(GiftCard.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_GiftCardRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_GiftCardRealmProxy.GiftCardColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Fees.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_FeesRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_FeesRealmProxy.FeesColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Details.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_DetailsRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_DetailsRealmProxy.DetailsColumnInfo(schemaInfo);
        }
        else if (clazz.equals(CustomerPhoto.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_CustomerPhotoRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_CustomerPhotoRealmProxy.CustomerPhotoColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Customer.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_CustomerRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_CustomerRealmProxy.CustomerColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Costs.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_CostsRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_CostsRealmProxy.CostsColumnInfo(schemaInfo);
        }
        else if (clazz.equals(CostTax.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_CostTaxRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_CostTaxRealmProxy.CostTaxColumnInfo(schemaInfo);
        }
        else if (clazz.equals(CostService.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_CostServiceRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_CostServiceRealmProxy.CostServiceColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Category.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_CategoryRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_CategoryRealmProxy.CategoryColumnInfo(schemaInfo);
        }
        else if (clazz.equals(BrandShopInfo.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_BrandShopInfoRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_BrandShopInfoRealmProxy.BrandShopInfoColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Brand.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_BrandRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_BrandRealmProxy.BrandColumnInfo(schemaInfo);
        }
        else if (clazz.equals(BarberService.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_BarberServiceRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_BarberServiceRealmProxy.BarberServiceColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Barber.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_BarberRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_BarberRealmProxy.BarberColumnInfo(schemaInfo);
        }
        else if (clazz.equals(AppointmentService.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_AppointmentServiceRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_AppointmentServiceRealmProxy.AppointmentServiceColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Appointment.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_AppointmentRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_AppointmentRealmProxy.AppointmentColumnInfo(schemaInfo);
        }
        else if (clazz.equals(Address.class)) {
            OsObjectSchemaInfo proxySchemaInfo = com_privovik_entities_AddressRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_AddressRealmProxy.AddressColumnInfo(schemaInfo);
        }
        else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inverse of getClazzImpl: each model class yields the name getClazzImpl accepts, so
     * getClazzImpl(getSimpleClassNameImpl(Tip.class)) gives Tip.class again. A class that matches
     * none of the tests, including a proxy class, reaches getMissingProxyClassException.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        if (clazz.equals(WaitingListRecord.class)) {
            return "WaitingListRecord";
        }
        if (clazz.equals(WaitingList.class)) {
            return "WaitingList";
        }
        if (clazz.equals(Tips.class)) {
            return "Tips";
        }
        if (clazz.equals(Tip.class)) {
            return "Tip";
        }
        if (clazz.equals(Taxes.class)) {
            return "Taxes";
        }
        if (clazz.equals(Tax.class)) {
            return "Tax";
        }
        if (clazz.equals(StaticMap.class)) {
            return "StaticMap";
        }
        if (clazz.equals(Shop.class)) {
            return "Shop";
        }
        if (clazz.equals(Services.class)) {
            return "Services";
        }
        if (clazz.equals(Service.class)) {
            return "Service";
        }
        if (clazz.equals(Promos.class)) {
            return "Promos";
        }
        if (clazz.equals(Promocode.class)) {
            return "Promocode";
        }
        if (clazz.equals(Professional.class)) {
            return "Professional";
        }
        if (clazz.equals(Photo.class)) {
            return "Photo";
        }
        if (clazz.equals(PaymentCard.class)) {
            return "PaymentCard";
        }
        if (clazz.equals(Payment.class)) {
            return "Payment";
        }
        if (clazz.equals(MembershipDiscount.class)) {
            return "MembershipDiscount";
        }
        if (clazz.equals(Location.class)) {
            return "Location";
        }
        if (clazz.equals(InstagramPhoto.class)) {
            return "InstagramPhoto";
        }
        if (clazz.equals(GiftCard.class)) {
            return "GiftCard";
        }
        if (clazz.equals(Fees.class)) {
            return "Fees";
        }
        if (clazz.equals(Details.class)) {
            return "Details";
        }
        if (clazz.equals(CustomerPhoto.class)) {
            return "CustomerPhoto";
        }
        if (clazz.equals(Customer.class)) {
            return "Customer";
        }
        if (clazz.equals(Costs.class)) {
            return "Costs";
        }
        if (clazz.equals(CostTax.class)) {
            return "CostTax";
        }
        if (clazz.equals(CostService.class)) {
            return "CostService";
        }
        if (clazz.equals(Category.class)) {
            return "Category";
        }
        if (clazz.equals(BrandShopInfo.class)) {
            return "BrandShopInfo";
        }
        if (clazz.equals(Brand.class)) {
            return "Brand";
        }
        if (clazz.equals(BarberService.class)) {
            return "BarberService";
        }
        if (clazz.equals(Barber.class)) {
            return "Barber";
        }
        if (clazz.equals(AppointmentService.class)) {
            return "AppointmentService";
        }
        if (clazz.equals(Appointment.class)) {
            return "Appointment";
        }
        if (clazz.equals(Address.class)) {
            return "Address";
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reports whether a class has a primary key: true for 15 of the 35 models, false for the other
     * 20. Because isAssignableFrom accepts subclasses, a proxy class such as
     * com_privovik_entities_ShopRealmProxy counts as Shop and gets true. An unknown class returns
     * false instead of throwing.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // This cast is correct because clazz always extends RealmModel (see signature)
        // and all the cases are covered.
        @SuppressWarnings("unchecked")
        Class<RealmModel> realmModelClass = (Class<RealmModel>) clazz;
        // The trailing false lets every listed line end in || and makes the result false when no
        // line matches.
        return
                WaitingListRecord.class.isAssignableFrom(realmModelClass) ||
                        WaitingList.class.isAssignableFrom(realmModelClass) ||
                        Shop.class.isAssignableFrom(realmModelClass) ||
                        Service.class.isAssignableFrom(realmModelClass) ||
                        Photo.class.isAssignableFrom(realmModelClass) ||
                        PaymentCard.class.isAssignableFrom(realmModelClass) ||
                        Payment.class.isAssignableFrom(realmModelClass) ||
                        Location.class.isAssignableFrom(realmModelClass) ||
                        InstagramPhoto.class.isAssignableFrom(realmModelClass) ||
                        CustomerPhoto.class.isAssignableFrom(realmModelClass) ||
                        Customer.class.isAssignableFrom(realmModelClass) ||
                        Category.class.isAssignableFrom(realmModelClass) ||
                        Brand.class.isAssignableFrom(realmModelClass) ||
                        AppointmentService.class.isAssignableFrom(realmModelClass) ||
                        Appointment.class.isAssignableFrom(realmModelClass) ||
                        false;
    }

    /**
     * All 35 models answer false, so none is embedded; only a class outside the module throws.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(WaitingListRecord.class)) {
            return false;
        }
        else if (clazz.equals(WaitingList.class)) {
            return false;
        }
        else if (clazz.equals(Tips.class)) {
            return false;
        }
        else if (clazz.equals(Tip.class)) {
            return false;
        }
        else if (clazz.equals(Taxes.class)) {
            return false;
        }
        else if (clazz.equals(Tax.class)) {
            return false;
        }
        else if (clazz.equals(StaticMap.class)) {
            return false;
        }
        else if (clazz.equals(Shop.class)) {
            return false;
        }
        else if (clazz.equals(Services.class)) {
            return false;
        }
        else if (clazz.equals(Service.class)) {
            return false;
        }
        else if (clazz.equals(Promos.class)) {
            return false;
        }
        else if (clazz.equals(Promocode.class)) {
            return false;
        }
        else if (clazz.equals(Professional.class)) {
            return false;
        }
        else if (clazz.equals(Photo.class)) {
            return false;
        }
        else if (clazz.equals(PaymentCard.class)) {
            return false;
        }
        else if (clazz.equals(Payment.class)) {
            return false;
        }
        else if (clazz.equals(MembershipDiscount.class)) {
            return false;
        }
        else if (clazz.equals(Location.class)) {
            return false;
        }
        else if (clazz.equals(InstagramPhoto.class)) {
            return false;
        }
        else if (clazz.equals(GiftCard.class)) {
            return false;
        }
        else if (clazz.equals(Fees.class)) {
            return false;
        }
        else if (clazz.equals(Details.class)) {
            return false;
        }
        else if (clazz.equals(CustomerPhoto.class)) {
            return false;
        }
        else if (clazz.equals(Customer.class)) {
            return false;
        }
        else if (clazz.equals(Costs.class)) {
            return false;
        }
        else if (clazz.equals(CostTax.class)) {
            return false;
        }
        else if (clazz.equals(CostService.class)) {
            return false;
        }
        else if (clazz.equals(Category.class)) {
            return false;
        }
        else if (clazz.equals(BrandShopInfo.class)) {
            return false;
        }
        else if (clazz.equals(Brand.class)) {
            return false;
        }
        else if (clazz.equals(BarberService.class)) {
            return false;
        }
        else if (clazz.equals(Barber.class)) {
            return false;
        }
        else if (clazz.equals(AppointmentService.class)) {
            return false;
        }
        else if (clazz.equals(Appointment.class)) {
            return false;
        }
        else if (clazz.equals(Address.class)) {
            return false;
        }
        else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The getSuperclass call assumes managedObject is a proxy. The method never returns normally:
     * a model class gets getNotEmbeddedClassException with its fully qualified name, and any other
     * class gets getMissingProxyClassException.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // None of the model classes is embedded, so every known class is rejected
        Class superclass = managedObject.getClass().getSuperclass();
        if (superclass.equals(WaitingListRecord.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.WaitingListRecord");
        }
        else if (superclass.equals(WaitingList.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.WaitingList");
        }
        else if (superclass.equals(Tips.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.Tips");
        }
        else if (superclass.equals(Tip.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.Tip");
        }
        else if (superclass.equals(Taxes.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.Taxes");
        }
        else if (superclass.equals(Tax.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.Tax");
        }
        else if (superclass.equals(StaticMap.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.StaticMap");
        }
        else if (superclass.equals(Shop.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.Shop");
        }
        else if (superclass.equals(Services.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.Services");
        }
        else if (superclass.equals(Service.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.Service");
        }
        else if (superclass.equals(Promos.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.Promos");
        }
        else if (superclass.equals(Promocode.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.Promocode");
        }
        else if (superclass.equals(Professional.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.Professional");
        }
        else if (superclass.equals(Photo.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.Photo");
        }
        else if (superclass.equals(PaymentCard.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.PaymentCard");
        }
        else if (superclass.equals(Payment.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.Payment");
        }
        else if (superclass.equals(MembershipDiscount.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.MembershipDiscount");
        }
        else if (superclass.equals(Location.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.Location");
        }
        else if (superclass.equals(InstagramPhoto.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.InstagramPhoto");
        }
        else if (superclass.equals(GiftCard.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.GiftCard");
        }
        else if (superclass.equals(Fees.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.Fees");
        }
        else if (superclass.equals(Details.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.Details");
        }
        else if (superclass.equals(CustomerPhoto.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.CustomerPhoto");
        }
        else if (superclass.equals(Customer.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.Customer");
        }
        else if (superclass.equals(Costs.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.Costs");
        }
        else if (superclass.equals(CostTax.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.CostTax");
        }
        else if (superclass.equals(CostService.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.CostService");
        }
        else if (superclass.equals(Category.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.Category");
        }
        else if (superclass.equals(BrandShopInfo.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.BrandShopInfo");
        }
        else if (superclass.equals(Brand.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.Brand");
        }
        else if (superclass.equals(BarberService.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.BarberService");
        }
        else if (superclass.equals(Barber.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.Barber");
        }
        else if (superclass.equals(AppointmentService.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.AppointmentService");
        }
        else if (superclass.equals(Appointment.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.Appointment");
        }
        else if (superclass.equals(Address.class)) {
            throw getNotEmbeddedClassException("com.privovik.entities.Address");
        }
        throw getMissingProxyClassException(superclass);
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }
}
