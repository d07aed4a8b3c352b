/*
 * Options for the proxy Api that wrap a single Bundle. Equality is decided by checkBundlesEquality
 * on the two bundles rather than by reference, and the hash is taken from the bundle through
 * Objects.hashCode.
 */
package auth.signin;

import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ShowFirstParty;

@KeepForSdk
@ShowFirstParty
public final class ProxyOptions implements
            Api.ApiOptions.Optional {

    static {
        new Bundle();
    }

    /**
     * The bundle is a public mutable field, so equality and the hash follow whatever it holds when
     * they are called.
     */
    public Bundle bundle;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof ProxyOptions)) {
            return false;
        } else {
            ProxyOptions userData = (ProxyOptions)object;
            return Objects.checkBundlesEquality(bundle, userData.bundle);
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(bundle);
    }

}
