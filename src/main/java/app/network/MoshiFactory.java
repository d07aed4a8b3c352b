package app.network;

import functions.Function0;
import json.FlagshipRetrofitConfig;
import runtime.Lambda;

public final class MoshiFactory extends Lambda implements Function0 {

    public static final MoshiFactory INSTANCE = new MoshiFactory();

    public MoshiFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Uses default builder settings.
        FlagshipRetrofitConfig.Builder builder = new FlagshipRetrofitConfig.Builder();
        return new FlagshipRetrofitConfig(builder);
    }
}
