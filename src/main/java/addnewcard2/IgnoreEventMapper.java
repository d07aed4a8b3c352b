/*
 * Takes an add-card effect and maps it to null, keeping nothing of its content.
 */
package addnewcard2;

import addnewcard.AddNewCard;

import kotlin.jvm.functions.Function1;

public final class IgnoreEventMapper implements Function1 {
    public static final IgnoreEventMapper INSTANCE = new IgnoreEventMapper();

    @Override
    public Object invoke(Object o) {
        // The cast still rejects anything that is not an Effect with ClassCastException.
        AddNewCard.Effect event = (AddNewCard.Effect) o;
        return null;
    }
}
