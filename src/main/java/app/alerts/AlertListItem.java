/*
 * Immutable description of one alert row. It holds a stable id, the underlying Alert, an optional
 * ValueAnimator that drives the progress ring, and the text, icon and two colours used when
 * binding. equals and hashCode cover all seven fields, so two items with the same id are unequal
 * if any other field differs, including a different animator instance.
 */
package app.alerts;

import android.animation.ValueAnimator;

import com.privovik.alerts.data.Alert;
import com.privovik.resources.Color;
import com.privovik.resources.Image;
import com.privovik.resources.Text;

import kotlin.jvm.internal.Intrinsics;
import app.ui.list.BaseListItem;

public final class AlertListItem extends BaseListItem {

    /**
     * Exposed through getId; the constructor rejects null.
     */
    public final String id;


    @Override
    public final String getId() {
        return this.id;
    }

    public final Alert alert;

    /**
     * The only field allowed to be null; the bind and unbind actions then skip listener handling
     * and show progress 0.
     */
    public final ValueAnimator animator;
    public final Text message;
    public final Image icon;
    public final Color contentColor;

    /**
     * Resolved on bind into the row's background tint.
     */
    public final Color backgroundColor;

    public AlertListItem(String str, Alert alert, ValueAnimator valueAnimator, Text text, Image image, Color color, Color color2) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(alert, "alert");
        Intrinsics.checkNotNullParameter(text, "message");
        Intrinsics.checkNotNullParameter(image, "icon");
        Intrinsics.checkNotNullParameter(color, "contentColor");
        Intrinsics.checkNotNullParameter(color2, "backgroundColor");
        this.id = str;
        this.alert = alert;
        this.animator = valueAnimator;
        this.message = text;
        this.icon = image;
        this.contentColor = color;
        this.backgroundColor = color2;
    }


    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertListItem)) {
            return false;
        }
        AlertListItem alertListItem = (AlertListItem) obj;
        // Intrinsics.areEqual tolerates null on either side, which matters only for the nullable
        // animator.
        if (!Intrinsics.areEqual(this.id, alertListItem.id) || !Intrinsics.areEqual(this.alert, alertListItem.alert) || !Intrinsics.areEqual(this.animator, alertListItem.animator) || !Intrinsics.areEqual(this.message, alertListItem.message) || !Intrinsics.areEqual(this.icon, alertListItem.icon) || !Intrinsics.areEqual(this.contentColor, alertListItem.contentColor) || !Intrinsics.areEqual(this.backgroundColor, alertListItem.backgroundColor)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Builds the usual 31-multiplier chain:
        // (((((id*31+alert)*31+animator)*31+message)*31+icon)*31+contentColor)*31+backgroundColor,
        // where a null animator counts as 0. The message step is folded in by AlertUtils.textHash.
        int hashCode = (this.alert.hashCode() + (this.id.hashCode() * 31)) * 31;
        ValueAnimator valueAnimator = this.animator;
        return this.backgroundColor.hashCode() + ((this.contentColor.hashCode() + ((this.icon.hashCode() + AlertUtils.textHash(this.message, (hashCode + (valueAnimator == null ? 0 : valueAnimator.hashCode())) * 31, 31)) * 31)) * 31);
    }


    @Override // java.lang.Object
    public String toString() {
        String str = this.id;
        Alert alert = this.alert;
        ValueAnimator valueAnimator = this.animator;
        Text text = this.message;
        Image image = this.icon;
        Color color = this.contentColor;
        Color color2 = this.backgroundColor;
        return "AlertListItem(id=" + str + ", alert=" + alert + ", animator=" + valueAnimator + ", message=" + text + ", icon=" + image + ", contentColor=" + color + ", backgroundColor=" + color2 + ")";
    }
}
