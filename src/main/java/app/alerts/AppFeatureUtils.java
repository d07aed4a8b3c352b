/*
 * Assorted static helpers: a lookup from feature number to feature name, a ViewModel getter scoped
 * to a fragment, StringBuilder append shortcuts, and reading an IObjectWrapper binder out of a
 * Parcel.
 */
package app.alerts;

import android.os.IBinder;
import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.mvi.ViewModelFactory;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class AppFeatureUtils {
    /**
     * Maps 1 through 13 to a feature name; any other number, including 0, ends in an exception
     * instead of returning a name.
     */
    public static String featureName(int i2) {
        switch (i2) {
            case 1:
                return "GoogleSignIn";
            case 2:
                return "Notifications";
            case 3:
                return "GooglePay";
            case 4:
                return "MapSearch";
            case 5:
                return "BookNoPay";
            case 6:
                return "AlternativeDayOrTimeInChooseATime";
            case 7:
                return "WaitingLists";
            case 8:
                return "Fullstory";
            case 9:
                return "DeleteOrDisableAccount";
            case 10:
                return "AllowDisabledAccountRestoration";
            case 11:
                return "ForceUpdate";
            case 12:
                return "DarkModeSupport";
            case 13:
                return "PayFacSupport";
            default:
                throw null;
        }
    }

    /**
     * A new ViewModelProvider is built on each call, but the ViewModel comes from the fragment's
     * store. Repeated calls for the same class on the same fragment therefore return the same
     * instance.
     */
    public static <T extends ViewModel> T obtainViewModel(Fragment fragment, ViewModelFactory viewModelFactory, Class<T> cls) {
        return new ViewModelProvider(fragment, viewModelFactory).get(cls);
    }

    /**
     * Appends the exception's toString(), its class name plus message, and returns the builder's
     * entire contents.
     */
    public static String appendException(Exception e2, StringBuilder sb) {
        sb.append(e2.toString());
        return sb.toString();
    }

    public static String appendAllToString(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * Reads one strong binder, converts it with asInterface and then recycles the parcel, so the
     * caller must not touch the parcel after this call.
     */
    public static IObjectWrapper readFromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(binder);
        parcel.recycle();
        return result;
    }
}
