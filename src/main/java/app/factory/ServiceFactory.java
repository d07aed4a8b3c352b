/*
 * Singleton FeatureFactory that wires up the logs feature. createService builds a log sink factory
 * from shared CoreState resources and the config's event mapper. createDataSource builds an
 * uploader that posts to the config's endpoint. initLogs registers the feature under the name
 * "logs".
 */
package app.factory;

import android.content.Context;

import app.batch.SinkFactory;
import app.core.CoreState;
import app.core.FeatureFactory;
import app.effect.LoadShopsEffect;
import app.promo.PromoListItem;
import app.sdk.SdkLoggers;
import app.sink.LogSinkFactory;
import app.state.EventWrapperEffect;
import app.upload.LogUploader;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory extends FeatureFactory {

    public static final ServiceFactory INSTANCE = new ServiceFactory();

    @Override
    public SinkFactory createService(Context context, EventWrapperEffect.SaveFilterEffect effect) {
        // The effect must be a LogsConfig; any other SaveFilterEffect subtype fails here with
        // ClassCastException.
        EventWrapperEffect.SaveFilterEffect.LogsConfig loadShopsEffect =
            (EventWrapperEffect.SaveFilterEffect.LogsConfig) effect;
        return new LogSinkFactory(
            CoreState.fileHandler,
            context, CoreState.INSTANCE.executorService(), SdkLoggers.logger,
            loadShopsEffect.eventMapper, CoreState.jsonAdapters
        );
    }

    @Override
    public LoadShopsEffect createDataSource(EventWrapperEffect.SaveFilterEffect effect) {
        EventWrapperEffect.SaveFilterEffect.LogsConfig configuration =
            (EventWrapperEffect.SaveFilterEffect.LogsConfig) effect;
        // A null effect passes the cast unchanged, so it is rejected by this check instead.
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // The auth token, source name and version are read from CoreState each time this method is
        // called.
        return new LogUploader(
            configuration.endpointUrl,
            CoreState.authToken,
            CoreState.sourceName,
            CoreState.versionName,
            CoreState.INSTANCE.okHttpClient(),
            PromoListItem.DEFAULT,
            SdkLoggers.logger
        );
    }

    @Override
    public void initLogs(Context context) {
        initFeature(context, "logs", SdkLoggers.logger);
    }

}
