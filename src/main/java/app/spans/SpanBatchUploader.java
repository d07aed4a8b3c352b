package app.spans;

import androidx.appcompat.widget.c_2;

import e20.e_2;

import java.util.Locale;

import platform.DeviceInfo;

import ty.i_2;

import upload.HttpUploader;

import uploadconfig.UploadDefaults;

public class SpanBatchUploader extends HttpUploader {
    public SpanBatchUploader(String endpoint, String clientToken, String source, String sdkVersion, e_2.a_2 callFactory, DeviceInfo androidInfoProvider) {
        i_2.e(endpoint, "endpoint");
        i_2.e(clientToken, "clientToken");
        i_2.e(source, "source");
        i_2.e(sdkVersion, "sdkVersion");
        i_2.e(callFactory, "callFactory");
        i_2.e(androidInfoProvider, "androidInfoProvider");
        Locale locale = Locale.US;
        // The URL is formatted with Locale.US so it never depends on the device locale. For
        // example, an endpoint E gives "E/api/v2/spans". The body is sent as UTF-8 plain text.
        super(c_2.d(new Object[]{endpoint, "spans"}, 2, locale, "%s/api/v2/%s", "format(locale, format, *args)"), clientToken, source, sdkVersion, callFactory, "text/plain;charset=UTF-8", androidInfoProvider, UploadDefaults.DEFAULT);
    }
}
