/*
 * Stores the latest campaign as a URI-style string with the time it was recorded, and reports
 * whether one exists and whether it has outlived the configured expiry.
 */
package app.measurement2;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class CampaignTracker {

    public final MeasurementApp app;

    public final void recordCampaign(String source, Bundle params) {
        // This throws unless it is called on the scheduler's worker thread, so callers must post
        // this work there.
        app.getScheduler().checkOnWorkerThread();
        if (!app.isEnabled()) {
            String str = null;
            if (!params.isEmpty()) {
                // An empty source becomes "auto". For example, source "" with params {utm=x} gives
                // path auto and query utm=x.
                String source2 = true == source.isEmpty() ? "auto" : source; // 来源字符串
                Uri.Builder builder = new Uri.Builder();
                builder.path(source2);
                for (String key : params.keySet()) {
                    builder.appendQueryParameter(key, params.getString(key));
                }
                str = builder.build().toString();
            }

            // When params is empty, str stays null, so the earlier campaign and its time are kept.
            if (!TextUtils.isEmpty(str)) {
                app.getSettings().lastCampaign.setValue(str);
                app.getSettings().lastCampaignTime.setValue(app.clock.currentTimeMillis());
            }
        }
    }

    public CampaignTracker(MeasurementApp app) {
        this.app = app;
    }

    public final boolean hasCampaign() {
        return app.getSettings().lastCampaignTime.getValue() > 0;
    }

    public final boolean isCampaignExpired() {
        if (!hasCampaign()) { // 判断是否有效
            return false;
        }
        // The campaign counts as expired only when the elapsed time is strictly over the limit.
        // For example, stored 1000, now 5000 and expiry 3000 give 4000 > 3000, which returns true.
        return app.clock.currentTimeMillis() - app.getSettings().lastCampaignTime.getValue() > app.config.getLong(null, ContactInfoItem.CAMPAIGN_EXPIRY); // 判断是否过期
    }
}
