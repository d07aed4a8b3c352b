/*
 * Binds the rib_choose_time layout, whose root is a FrameLayout, to typed fields for thirteen
 * required children, among them a CalendarView, a RecyclerView, a NestedScrollView, a Toolbar and
 * custom buttons. bind looks them up in a fixed order and throws a NullPointerException naming the
 * first ID not found. Otherwise it hands them to the constructor, which also fills five alias
 * fields from the same references. The inflate overloads only inflate, optionally attach, and
 * defer to bind.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendarview.CalendarView;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.buttons.SquareButton;
import com.privovik.squireui.indicators.ProcessingIndicator;

public final class TimePickerBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final CalendarView calendar;
  public final SquareButton confirmButton;
  public final AppCompatImageView goToday;
  public final MaterialTextView monthHeader;
  public final OutlineButton nextTime;
  public final MaterialTextView noTimeHint;
  public final ProcessingIndicator processingIndicator;
  public final PrimaryButton putOnWaitingList;
  /**
   * Not found by ID: bind passes the root view here, so it is the same object as rootView and
   * root.
   */
  public final FrameLayout frameLayout;
  public final NestedScrollView timeScroll;
  public final RecyclerView timesList;
  public final AppBarLayout title;
  public final Toolbar toolbar;
  public final LinearLayout waitingListBlock;
  /**
   * The fields from here down are aliases set in the constructor. root is rootView, closeButton is
   * the go_today view, monthLabel is monthHeader, loadingButton is processingIndicator, and
   * waitingListButton is putOnWaitingList.
   */
  public final FrameLayout root;
  public final AppCompatImageView closeButton;
  public final MaterialTextView monthLabel;
  public final ProcessingIndicator loadingButton;
  public final PrimaryButton waitingListButton;

  public TimePickerBinding(FrameLayout rootView, CalendarView calendar, SquareButton confirmButton, AppCompatImageView goToday, MaterialTextView monthHeader, OutlineButton nextTime, MaterialTextView noTimeHint, ProcessingIndicator processingIndicator, PrimaryButton putOnWaitingList, FrameLayout frameLayout, NestedScrollView timeScroll, RecyclerView timesList, AppBarLayout title, Toolbar toolbar, LinearLayout waitingListBlock) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.confirmButton = confirmButton;
    this.goToday = goToday;
    this.monthHeader = monthHeader;
    this.nextTime = nextTime;
    this.noTimeHint = noTimeHint;
    this.processingIndicator = processingIndicator;
    this.putOnWaitingList = putOnWaitingList;
    this.frameLayout = frameLayout;
    this.timeScroll = timeScroll;
    this.timesList = timesList;
    this.title = title;
    this.toolbar = toolbar;
    this.waitingListBlock = waitingListBlock;
    // Alias assignments copy references only, so each alias and its source field always refer to
    // one object for the life of the binding.
    this.root = rootView;
    this.closeButton = goToday;
    this.monthLabel = monthHeader;
    this.loadingButton = processingIndicator;
    this.waitingListButton = putOnWaitingList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root is returned detached, without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is done separately below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rib_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so when a break leaves the block it still names the
    // view that was not found.
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      // IDs in this layout mix styles, for example confirm_button and putOnWaitingList. Each
      // constant must match the layout exactly, while the field names are camel case throughout.
      id = R.id.confirm_button;
      SquareButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.go_today;
      AppCompatImageView goToday = ViewBindings.findChildViewById(rootView, id);
      if (goToday == null) {
        break missingId;
      }

      id = R.id.month_header;
      MaterialTextView monthHeader = ViewBindings.findChildViewById(rootView, id);
      if (monthHeader == null) {
        break missingId;
      }

      id = R.id.next_time;
      OutlineButton nextTime = ViewBindings.findChildViewById(rootView, id);
      if (nextTime == null) {
        break missingId;
      }

      id = R.id.no_time_hint;
      MaterialTextView noTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (noTimeHint == null) {
        break missingId;
      }

      id = R.id.processing_indicator;
      ProcessingIndicator processingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (processingIndicator == null) {
        break missingId;
      }

      id = R.id.putOnWaitingList;
      PrimaryButton putOnWaitingList = ViewBindings.findChildViewById(rootView, id);
      if (putOnWaitingList == null) {
        break missingId;
      }

      id = R.id.time_scroll;
      NestedScrollView timeScroll = ViewBindings.findChildViewById(rootView, id);
      if (timeScroll == null) {
        break missingId;
      }

      id = R.id.times_list;
      RecyclerView timesList = ViewBindings.findChildViewById(rootView, id);
      if (timesList == null) {
        break missingId;
      }

      id = R.id.title;
      AppBarLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.waitingListBlock;
      LinearLayout waitingListBlock = ViewBindings.findChildViewById(rootView, id);
      if (waitingListBlock == null) {
        break missingId;
      }

      // rootView fills both the root and the frameLayout parameter. Each cast needs the root to be
      // a FrameLayout, or it throws ClassCastException.
      return new TimePickerBinding((FrameLayout) rootView, calendar, confirmButton, goToday, monthHeader, nextTime, noTimeHint, processingIndicator, putOnWaitingList, (FrameLayout) rootView, timeScroll, timesList, title, toolbar, waitingListBlock);
    }
    // Only reached through a break. getResourceName turns the failing ID into its full name for
    // the exception text.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
