package app.feature.mappers2;

import feature.template.TemplateFeature;

import sy.l_2;

import ty.i_2;

public final class IgnoreNewsAction implements l_2 {
    /**
     * Shared instance; invoke checks the news argument and always returns null.
     */
    public static final IgnoreNewsAction INSTANCE = new IgnoreNewsAction();

    public IgnoreNewsAction() {
    }

    @Override
    public Object invoke(Object p1) {
        i_2.e((TemplateFeature.Event2) p1, "news");
        return (Void) null;
    }
}
