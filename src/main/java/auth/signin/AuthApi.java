/*
 * Builds the sign-in Api object in a static block, next to a credentials Api whose client builder
 * takes SignInOptions. SignInOptions is a deprecated options type with an enabled flag and a tag.
 * Loading this class reads static fields of AuthProxy, which runs AuthProxy's initializer first.
 */
package auth.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ShowFirstParty;

import java.util.Objects;

import app.annotations.FirstPartyMarker;

import auth.client.SignInHelper;
import auth.credentials.ApiRegistration;

public final class AuthApi {

    public static final Api<GoogleSignInOptions> signInApi;

    @Deprecated
    public static class SignInOptions implements Api.ApiOptions.Optional {

        public static final SignInOptions defaultOptions;
        static {
            // The default options come from a fresh Builder, so enabled is false and tag is null.
            Builder builder = new Builder();
            defaultOptions = new SignInOptions(builder);
        }

        public final boolean enabled;
        public final String tag;

        public SignInOptions(Builder builder) {
            // Unboxing builder.enabled throws NullPointerException if that field was set to null.
            enabled = builder.enabled;
            tag = builder.tag;
        }

        @Deprecated
        public static class Builder {
            public Boolean enabled;
            public String tag;

            public Builder() {
                enabled = Boolean.FALSE;
            }

            @ShowFirstParty
            public Builder(SignInOptions options) {
                // Touching the default instance makes sure the class is initialized.
                SignInOptions defaults = SignInOptions.defaultOptions;
                // enabled is set to false and then overwritten from options; requireNonNull throws
                // on null options before anything is copied.
                enabled = Boolean.FALSE;
                Objects.requireNonNull(options);
                enabled = options.enabled;
                tag = options.tag;
            }
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            } else if (!(object instanceof SignInOptions)) {
                return false;
            } else {
                SignInOptions signInOptions = (SignInOptions)object;
                Objects.requireNonNull(signInOptions);
                // The leading equal(null, null) is always true, so equality depends only on
                // enabled and tag.
                return com.google.android.gms.common.internal.Objects.equal(null, null) &&
                        enabled == signInOptions.enabled &&
                        com.google.android.gms.common.internal.Objects.equal(tag, signInOptions.tag);
            }
        }

        @Override
        public int hashCode() {
            // The hash covers enabled and tag, the same fields equals compares, plus a constant
            // leading null.
            return com.google.android.gms.common.internal.Objects.hashCode(null,
                    Boolean.valueOf(enabled),
                    tag);
        }

    }

    static {
        // Each Api gets its own ClientKey, which pairs it with the builder that creates its
        // client.
        Api.ClientKey credentialsClientKey = new Api.ClientKey();
        Api.ClientKey snProxyClientKey = new Api.ClientKey();
        Api.AbstractClientBuilder credentialsClientBuilder = new CredentialsClientBuilder();
        Api.AbstractClientBuilder snClientBuilder = new SignInClientBuilder();
        // Reading AuthProxy's static fields here runs AuthProxy's static initializer if it has not
        // run yet.
        Api api = AuthProxy.proxyApi;
        new Api("Auth.CREDENTIALS_API", credentialsClientBuilder, credentialsClientKey);
        signInApi = new Api("Auth.GOOGLE_SIGN_IN_API", snClientBuilder, snProxyClientKey);
        FirstPartyMarker proxyexcerpt = AuthProxy.proxyExtension;
        ApiRegistration apiRegistration = new ApiRegistration();
        SignInHelper signInHelper = new SignInHelper();
    }

}
