/*
 * Sends notification settings to the server for the current customer and reports progress to
 * EditNotificationsFeature as a stream of effects. The customer id is read from the repository
 * held by the actor captured at construction. When there is no customer or no id, an error
 * Completable takes the place of the network call, so both cases follow the same error path. The
 * work is subscribed on the io scheduler and delivered on the Android main thread.
 */
package com.privovik.squire.ribs.profile_flow.edit_notifications.feature;

import com.privovik.entities.Customer;
import com.privovik.entities.NotificationSettings;
import com.privovik.squire.data.network.requests.UpdateNotificationsRequest;
import com.privovik.squire.data.repositories.CustomerRepository;

import io.reactivex.internal.operators.completable.CompletableError;

import kotlin.jvm.functions.Function1;

import io.reactivex.android.schedulers.AndroidSchedulers;

import consent.api.ResponseStateMapper;

import io.reactivex.Completable;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.schedulers.Schedulers;

public final class UpdateNotificationsAction extends Lambda<Observable<EditNotificationsFeature.Effect>> implements Function1<NotificationSettings, Observable<EditNotificationsFeature.Effect>> {
    /**
     * Actor whose customerRepository supplies both the cached customer and the api used for the
     * update.
     */
    public final EditNotificationsFeature.Actor $dependencies;

    public UpdateNotificationsAction(EditNotificationsFeature.Actor $receiver) {
        super(1);
        this.$dependencies = $receiver;
    }

    @Override
    public final Observable<EditNotificationsFeature.Effect> invoke(NotificationSettings p1) {
        NotificationSettings notificationSettings = (NotificationSettings) p1;
        // A null settings argument fails here with an exception, before the repository is touched.
        Intrinsics.checkNotNullParameter(notificationSettings, "$this$checkAndProceed");
        CustomerRepository customerRepository = this.$dependencies.customerRepository;
        Customer customer = customerRepository.getCustomer();
        String id;
        if (customer != null) {
            id = customer.getId();
        } else {
            id = null;
        }
        Completable completable;
        // A null customer and a customer with a null id both arrive here. For example, if
        // getCustomer() returns null, StartLoading is still emitted first.
        // ResponseStateMapper.notificationError then turns the IllegalStateException into the
        // final effect, and no request is made.
        if (id == null) {
            completable = new CompletableError(new IllegalStateException("Customer info not found"));
        } else {
            completable = customerRepository.api.updateCustomerNotifications(id, new UpdateNotificationsRequest(notificationSettings));
        }
        // Starts with StartLoading and emits StopLoading once the update completes
        return completable.andThen(Observable.<EditNotificationsFeature.Effect>just(EditNotificationsFeature.Effect.StopLoading.INSTANCE)).startWith(EditNotificationsFeature.Effect.StartLoading.INSTANCE).onErrorReturn(ResponseStateMapper.notificationError).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
