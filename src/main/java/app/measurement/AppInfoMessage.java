/*
 * Lite message with an app id and an app version, both starting as empty strings. The static block
 * builds a default instance and registers it with the message runtime when the class loads. The
 * runtime then reaches it through dynamicMethod.
 */
package app.measurement;

public final class AppInfoMessage extends LiteMessage implements LiteMessageOrBuilder {
    private static final AppInfoMessage DEFAULT_INSTANCE;
    private int bitField;
    private String appId_ = "";
    private String appVersion_ = "";

    static {
        AppInfoMessage appInfoMessage = new AppInfoMessage();
        DEFAULT_INSTANCE = appInfoMessage;
        LiteMessage.registerDefaultInstance(AppInfoMessage.class, appInfoMessage);
    }

    public final String getAppId() {
        return this.appId_;
    }

    public final String getAppVersion() {
        return this.appVersion_;
    }

    @Override // app.measurement.LiteMessage
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Selects on i minus one. For example, i of 3 gives 2 and returns the RawMessageInfo, i of
        // 5 gives 4 and returns a builder, and i of 1 gives 0 and returns 1. Values outside 1, 3,
        // 4, 5 and 6 return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new AppInfoMessage();
        } else {
            if (i2 == 4) {
                return new DefaultAppInfoBuilder(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public static AppInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
