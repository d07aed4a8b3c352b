/*
 * Configures an HttpUploader for span batches and adds no behaviour of its own. The constructor
 * passes c_2.d's result over the endpoint, the literal spans and the pattern %s/api/v2/%s as the
 * base class's first argument. It also passes the token, source, SDK version, call factory, device
 * info, a text/plain UTF-8 content type and UploadDefaults.DEFAULT.
 */
package app.spans;

import androidx.appcompat.widget.c_2;

import okhttp3.Call;

import java.util.Locale;

import platform.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;

import upload.HttpUploader;

import uploadconfig.UploadDefaults;

public class SpanBatchUploader extends HttpUploader {
    public SpanBatchUploader(String endpoint, String clientToken, String source, String sdkVersion, Call.a_2 callFactory, DeviceInfo androidInfoProvider) {
        super(c_2.d(new Object[]{endpoint, "spans"}, 2, Locale.US, "%s/api/v2/%s", "format(locale, format, *args)"), clientToken, source, sdkVersion, callFactory, "text/plain;charset=UTF-8", androidInfoProvider, UploadDefaults.DEFAULT);
        // These null checks can only follow the super call, so the base class already receives
        // these values before they are checked.
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(clientToken, "clientToken");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(sdkVersion, "sdkVersion");
        Intrinsics.checkNotNullParameter(callFactory, "callFactory");
        Intrinsics.checkNotNullParameter(androidInfoProvider, "androidInfoProvider");
        Locale locale = Locale.US;
    }
}
