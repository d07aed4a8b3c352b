/*
 * Decodes incoming binder transactions by code, reading each argument from the parcel in a fixed
 * order and handing the work to the MeasurementService that this stub must also be, since every
 * branch casts this to that type. Eighteen codes are handled; any other code, including 3 and 8,
 * falls to default and returns false. Write-style calls check their input, pass a task to the
 * service's enqueue and write a no-exception reply. Query calls run on the binder thread and write
 * their result into the reply parcel, and code 7 blocks until a worker future completes.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.measurement.BinderBase;
import app.measurement.ParcelUtils;
import app.tasks.RequestRunnable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlc;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Binder stub that unpacks IMeasurementService transactions and dispatches them. */
public abstract class MeasurementServiceStub extends BinderBase implements RootEvents {

    public MeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int flags)
            throws RemoteException {
        // Starts false and is reused below: code 7 sets it from the parcel, and codes 14 and 15
        // use it as the fallback, so their flag is just whether the read int is non-zero.
        boolean includeAll = false;
        switch (code) {
            case 1:
            {
                // The reads must match the writer's order and types; each case calls
                // enforceNoDataAvail only after its last read.
                zzaw event = (zzaw) ParcelUtils.readTyped(parcel, zzaw.CREATOR);
                zzq request = (zzq) ParcelUtils.readTyped(parcel, zzq.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                MeasurementService service = (MeasurementService) this;
                // The event must be non-null and the request must pass validateRequest before
                // anything is queued, so a failed check throws before writeNoException and nothing
                // is enqueued.
                Preconditions.checkNotNull(event);
                service.validateRequest(request);
                // The task is handed to enqueue, and the reply does not carry its outcome.
                service.enqueue(new LogEventTask(service, event, request));
                parcel2.writeNoException();
                break;
            }
            case 2:
            {
                zzlc property = (zzlc) ParcelUtils.readTyped(parcel, zzlc.CREATOR);
                zzq request = (zzq) ParcelUtils.readTyped(parcel, zzq.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                MeasurementService service = (MeasurementService) this;
                Preconditions.checkNotNull(property);
                service.validateRequest(request);
                service.enqueue(new SetUserPropertyTask(service, property, request));
                parcel2.writeNoException();
                break;
            }
            case 4:
            {
                zzq request = (zzq) ParcelUtils.readTyped(parcel, zzq.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                MeasurementService service = (MeasurementService) this;
                service.validateRequest(request);
                // Same check-then-enqueue path as codes 1 and 2, with only the request and a task
                // variant of 0.
                service.enqueue(new RequestTask(service, request, 0));
                parcel2.writeNoException();
                break;
            }
            case 5:
            {
                zzaw event = (zzaw) ParcelUtils.readTyped(parcel, zzaw.CREATOR);
                String appId = parcel.readString();
                // The second string is read and discarded so the parcel is consumed up to its end
                // before the no-data check.
                parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                MeasurementService service = (MeasurementService) this;
                Preconditions.checkNotNull(event);
                Preconditions.checkNotEmpty(appId);
                // This code checks the app id through verifyAppId with true instead of validating
                // a full request.
                service.verifyAppId(appId, true);
                service.enqueue(new ServiceEventTask(service, event, appId, 1));
                parcel2.writeNoException();
                break;
            }
            case 6:
            {
                zzq request = (zzq) ParcelUtils.readTyped(parcel, zzq.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                MeasurementService service = (MeasurementService) this;
                service.validateRequest(request);
                // Code 6 uses the RequestRunnable from app.tasks with variant 1, where code 4 uses
                // RequestTask with 0.
                service.enqueue(new RequestRunnable(service, request, 1));
                parcel2.writeNoException();
                break;
            }
            case 7:
            {
                zzq request = (zzq) ParcelUtils.readTyped(parcel, zzq.CREATOR);
                // Any non-zero int sets includeAll; zero keeps reserved-name properties out of the
                // reply.
                if (parcel.readInt() != 0) {
                    includeAll = true;
                }
                ParcelUtils.enforceNoDataAvail(parcel);
                MeasurementService service = (MeasurementService) this;
                service.validateRequest(request);
                String appId = request.c;
                Preconditions.checkNotNull(appId);
                // The query runs on the worker and this thread waits on get(), so the binder call
                // does not return until the properties are loaded or the wait fails.
                Future future = service.app.worker().submit(new UserPropertiesQuery(service, appId));
                ArrayList arrayList;
                try {
                    List list2 = (List) future.get();
                    arrayList = new ArrayList<>(list2.size());
                    for (UserProperty userProperty : (List<UserProperty>) list2) {
                        // Without includeAll, properties whose names ParamUtils treats as reserved
                        // are dropped, so the reply can be shorter than the stored list.
                        if (!includeAll && ParamUtils.isReservedName(userProperty.name)) {
                            continue;
                        }
                        arrayList.add(new zzlc(userProperty));
                    }
                } catch (InterruptedException | ExecutionException e) {
                    // On interruption or a failed query the error is logged with a sanitized id
                    // and a null list is written, so the caller still gets a normal reply rather
                    // than an exception.
                    service.app.logger().error.log("Failed to get user properties. appId",
                                    LogSanitizer.sanitize(request.c), e);
                    arrayList = null;
                }
                parcel2.writeNoException();
                parcel2.writeTypedList(arrayList);
                break;
            }
            case 9:
            {
                zzaw event = (zzaw) ParcelUtils.readTyped(parcel, zzaw.CREATOR);
                String string = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                // Codes 9 to 12, 14 to 17 and 20 delegate straight to the service on this thread,
                // with no checks in this stub, and write whatever the service returns.
                byte[] payload = ((MeasurementService) this).buildPayload(event, string);
                parcel2.writeNoException();
                parcel2.writeByteArray(payload);
                break;
            }
            case 10:
            {
                long readLong = parcel.readLong();
                String string = parcel.readString();
                String string2 = parcel.readString();
                String string3 = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                ((MeasurementService) this).setScreen(readLong, string, string2, string3);
                parcel2.writeNoException();
                break;
            }
            case 11:
            {
                zzq request = (zzq) ParcelUtils.readTyped(parcel, zzq.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                String instanceId = ((MeasurementService) this).getInstanceId(request);
                parcel2.writeNoException();
                parcel2.writeString(instanceId);
                break;
            }
            case 12:
            {
                zzac property = (zzac) ParcelUtils.readTyped(parcel, zzac.CREATOR);
                zzq request = (zzq) ParcelUtils.readTyped(parcel, zzq.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                ((MeasurementService) this).setConditionalProperty(property, request);
                parcel2.writeNoException();
                break;
            }
            case 13:
            {
                zzac property = (zzac) ParcelUtils.readTyped(parcel, zzac.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                MeasurementService service = (MeasurementService) this;
                Preconditions.checkNotNull(property);
                Preconditions.checkNotNull(property.q);
                Preconditions.checkNotEmpty(property.c);
                service.verifyAppId(property.c, true);
                zzac copy = new zzac(property);
                service.enqueue(new ConditionalPropertyTask(service, copy, 1));
                parcel2.writeNoException();
                break;
            }
            case 14:
            {
                String string = parcel.readString();
                String string2 = parcel.readString();
                ClassLoader classLoader = ParcelUtils.classLoader;
                boolean flag = parcel.readInt() != 0 ? true : includeAll;
                zzq request = (zzq) ParcelUtils.readTyped(parcel, zzq.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                List listUserProperties = ((MeasurementService) this).getUserProperties(string, string2, flag, request);
                parcel2.writeNoException();
                parcel2.writeTypedList(listUserProperties);
                break;
            }
            case 15:
            {
                String string = parcel.readString();
                String string2 = parcel.readString();
                String string3 = parcel.readString();
                ClassLoader classLoader = ParcelUtils.classLoader;
                boolean flag = parcel.readInt() != 0 ? true : includeAll;
                ParcelUtils.enforceNoDataAvail(parcel);
                List listUserProperties = ((MeasurementService) this).getUserPropertiesByName(string, string2, string3, flag);
                parcel2.writeNoException();
                parcel2.writeTypedList(listUserProperties);
                break;
            }
            case 16:
            {
                String string = parcel.readString();
                String string2 = parcel.readString();
                zzq request = (zzq) ParcelUtils.readTyped(parcel, zzq.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                List list = ((MeasurementService) this).getConditionalProperties(string, string2, request);
                parcel2.writeNoException();
                parcel2.writeTypedList(list);
                break;
            }
            case 17:
            {
                String string = parcel.readString();
                String string2 = parcel.readString();
                String string3 = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                List list = ((MeasurementService) this).getConditionalPropertiesByName(string, string2, string3);
                parcel2.writeNoException();
                parcel2.writeTypedList(list);
                break;
            }
            case 18:
            {
                zzq request = (zzq) ParcelUtils.readTyped(parcel, zzq.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                MeasurementService service = (MeasurementService) this;
                Preconditions.checkNotEmpty(request.c);
                // Unlike code 5, the app id check here passes false, and the request is not passed
                // through validateRequest.
                service.verifyAppId(request.c, false);
                service.enqueue(new ResetTask(service, request, 0));
                parcel2.writeNoException();
                break;
            }
            case 19:
            {
                Bundle bundle = (Bundle) ParcelUtils.readTyped(parcel, Bundle.CREATOR);
                zzq request = (zzq) ParcelUtils.readTyped(parcel, zzq.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                MeasurementService service = (MeasurementService) this;
                service.validateRequest(request);
                String appId = request.c;
                Preconditions.checkNotNull(appId);
                // The bundle is queued together with the request's app id.
                service.enqueue(new BundleTask(service, appId, bundle));
                parcel2.writeNoException();
                break;
            }
            case 20:
            {
                zzq request = (zzq) ParcelUtils.readTyped(parcel, zzq.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                ((MeasurementService) this).processRequest(request);
                parcel2.writeNoException();
                break;
            }
            default:
                // Unknown codes return false without touching the reply parcel.
                return false;
        }
        return true;
    }
}
