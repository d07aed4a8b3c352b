/*
 * Discards TemplateFeature events passed in as news, returning null after rejecting a null
 * argument.
 */
package app.feature.mappers2;

import feature.template.TemplateFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoreNewsAction implements Function1 {
    public static final IgnoreNewsAction INSTANCE = new IgnoreNewsAction();

    public IgnoreNewsAction() {
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((TemplateFeature.Event) p1, "news");
        return (Void) null;
    }
}
