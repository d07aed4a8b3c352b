/*
 * Supplies a HeadlessFeaturesProvider's feature list as a zero-argument function bound to that
 * provider, calling getHeadlessFeatures anew on each invoke.
 */
package app.fragmenthost;

import kotlin.jvm.functions.Function0;

public final class HeadlessFeaturesReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        return ((HeadlessFeaturesProvider) this.receiver).getHeadlessFeatures();
    }

    public HeadlessFeaturesReference(Object obj) {
        super(0, obj, HeadlessFeaturesProvider.class, "getHeadlessFeatures", "getHeadlessFeatures()Ljava/util/List;", 0);
    }
}
