/*
 * Immutable holder for a screen's root view and five text views for the clock time, AM/PM marker,
 * time zone, month-day and description. The constructor refuses null for every field, which lets
 * hashCode and toString use the fields without null checks. equals and hashCode go through the
 * fields in the same order, so two holders are equal only when each of the six views compares
 * equal.
 */
package dortera;

import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class DorteRaBinding {
   public final View root;
   public final TextView timeClockTextView;
   public final TextView timeAmPmTextView;
   public final TextView timeZoneTextView;
   public final TextView timeMonthDayTextView;
   public final TextView description;

   public DorteRaBinding(View root, TextView timeClockTextView, TextView timeAmPmTextView, TextView timeZoneTextView, TextView timeMonthDayTextView, TextView description) {
      super();
      Intrinsics.checkNotNullParameter(root, "root");
      Intrinsics.checkNotNullParameter(timeClockTextView, "timeClockTextView");
      Intrinsics.checkNotNullParameter(timeAmPmTextView, "timeAmPmTextView");
      Intrinsics.checkNotNullParameter(timeZoneTextView, "timeZoneTextView");
      Intrinsics.checkNotNullParameter(timeMonthDayTextView, "timeMonthDayTextView");
      Intrinsics.checkNotNullParameter(description, "description");
      this.root = root;
      this.timeClockTextView = timeClockTextView;
      this.timeAmPmTextView = timeAmPmTextView;
      this.timeZoneTextView = timeZoneTextView;
      this.timeMonthDayTextView = timeMonthDayTextView;
      this.description = description;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DorteRaBinding)) {
         return false;
      } else {
         DorteRaBinding that = (DorteRaBinding)other;
         // areEqual falls back to the views' own equals, so whether two distinct view objects
         // match is decided by the View class.
         if (!Intrinsics.areEqual(this.root, that.root)) {
            return false;
         } else if (!Intrinsics.areEqual(this.timeClockTextView, that.timeClockTextView)) {
            return false;
         } else if (!Intrinsics.areEqual(this.timeAmPmTextView, that.timeAmPmTextView)) {
            return false;
         } else if (!Intrinsics.areEqual(this.timeZoneTextView, that.timeZoneTextView)) {
            return false;
         } else if (!Intrinsics.areEqual(this.timeMonthDayTextView, that.timeMonthDayTextView)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Folds the six view hashes left to right with multiplier 31: if every hash were 1, the
      // steps give 31, 992, 30783, 954304, 29583455 and finally 29583456. Larger values wrap
      // around on int overflow without error.
      int result = this.root.hashCode() * 31;
      result = (this.timeClockTextView.hashCode() + result) * 31;
      result = (this.timeAmPmTextView.hashCode() + result) * 31;
      result = (this.timeZoneTextView.hashCode() + result) * 31;
      result = (this.timeMonthDayTextView.hashCode() + result) * 31;
      return this.description.hashCode() + result;
   }

   public String toString() {
      // The text starts with Binding( rather than the class name, and each view prints through its
      // own toString.
      return "Binding(root=" + this.root + ", timeClockTextView=" + this.timeClockTextView + ", timeAmPmTextView=" + this.timeAmPmTextView + ", timeZoneTextView=" + this.timeZoneTextView + ", timeMonthDayTextView=" + this.timeMonthDayTextView + ", description=" + this.description + ")";
   }
}
