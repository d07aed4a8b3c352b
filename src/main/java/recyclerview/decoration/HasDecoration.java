/*
 * Single-decoration form of DecorationHost.
 */
package recyclerview.decoration;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract interface HasDecoration extends DecorationHost {
    public abstract void setDecoration(Decoration decoration);

    public final static class DefaultImpls {
        /**
         * Turns a list into one setDecoration call: an empty list becomes NoDecoration.instance
         * and a one-element list passes its element. Two or more elements throw
         * IllegalArgumentException before anything is set.
         */
        public static void setDecorations(HasDecoration hasDecoration, List<? extends Decoration> decorations) {
            Intrinsics.checkNotNullParameter(decorations, "value");

            Decoration iDecoration;
            if (decorations.isEmpty()) {
                iDecoration = NoDecoration.instance;
            } else {
                if (decorations.size() != 1) {
                    throw new IllegalArgumentException("Applying few decorations to HasDecoration instance is prohibited. Use HasDecorations");
                }
                iDecoration = CollectionsKt.single(decorations);
            }
            hasDecoration.setDecoration(iDecoration);
        }
    }
}
