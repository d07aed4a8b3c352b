/*
 * Immutable value that pairs a Text name with an Image icon; equality, hashing and the string form
 * all use both fields, so two items built from equal values compare and hash alike.
 */
package app.agreement;

import com.privovik.resources.Image;
import com.privovik.resources.Text;

import kotlin.jvm.internal.Intrinsics;

public final class AgreedPromptItem {

    public final Text name;

    public final Image icon;

    /**
     * Both arguments are null-checked before they are stored, so name and icon are never null and
     * hashCode can call them without guards.
     */
    public AgreedPromptItem(Text text, Image image) {
        Intrinsics.checkNotNullParameter(text, "name");
        Intrinsics.checkNotNullParameter(image, "icon");
        this.name = text;
        this.icon = image;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgreedPromptItem)) {
            return false;
        }
        AgreedPromptItem other2 = (AgreedPromptItem) other;
        if (!Intrinsics.areEqual(this.name, other2.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.icon, other2.icon);
    }

    @Override
    public int hashCode() {
        return this.icon.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public String toString() {
        Text text = this.name;
        Image image = this.icon;
        return "AgreedPromptItem(name=" + text + ", icon=" + image + ")";
    }
}
