/*
 * Drives the booking cart bottom sheet. It builds five appearances (hidden, minimized at grid_8
 * height, wrap-content short, full with an offset, and expanded) and registers one listener on the
 * behavior. When an appearance is reported, the listener fades the minimizable views, may fire
 * approve or disapprove from the last renderState, and snaps the header and scrollable
 * MotionLayouts to matching progress. While the sheet moves between two appearances, the listener
 * maps the move fraction onto those layouts' progress. render installs the appearance list and
 * scroll actions. attachMotionListener, detachMotionListener and reset manage transition
 * listeners, the pending job and the scroll flags.
 */
package booking.cart.bottomsheet;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import androidx.constraintlayout.motion.widget.BottomSheetMotionLayout;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.privovik.SquireDapper.R;
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior;
import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCartBottomSheetBehavior;
import com.privovik.squire.screens.booking_flow_v3.cart.view.CartNestedScrollView;

import app.ui.scroll.DimensionUtils;
import app.ui.scroll.ViewUtils;

import bottomsheet.BottomSheetAppearance;
import bottomsheet.ExpandedBottomSheetAppearance;
import bottomsheet.HiddenBottomSheetAppearance;
import bottomsheet.SheetMetrics;
import bottomsheet.StaticBottomSheetAppearance;
import bottomsheet.WrapContentHeightBottomSheetAppearance;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.privovik.squire.databinding.FragmentBookingCartHeaderBinding;
import ui.bottomsheet.CornerShape;

public final class BookingCartSheetController {
   /**
    * The constructor adds this controller's appearance listener to behavior.appearanceListeners,
    * and render later replaces its appearances and scroll actions.
    */
   public final BookingCartBottomSheetBehavior<FrameLayout> behavior;
   /**
    * Read only when a full or short appearance is reported as not intermediate. While it is null,
    * neither approve nor disapprove can fire.
    */
   public BookingCartSheetController.RenderState renderState;
   /**
    * Cancelled and cleared by reset; nothing in this class assigns it.
    */
   public Job pendingJob;
   public final Context context;
   public final MotionLayout motionLayoutScrollable;
   public final MotionLayout motionLayoutHeader;
   public final MotionLayout motionLayoutFooter;
   public final CartNestedScrollView nestedScrollView;
   /**
    * Faded as a group by animateViewsAlpha. A move toward hidden reads the first element, so the
    * list must not be empty then, or first() throws NoSuchElementException.
    */
   public final List<View> viewsToHideIfMinimized;
   public final Function0<Unit> onApprove;
   public final Function0<Unit> onDisapprove;
   public final Function1<Boolean, Unit> onUserClickEventsEnable;
   public final Function0<Flow<Boolean>> motionEffectsEnabledFlow;
   /**
    * Each listener branch compares the reported appearance with these fields through
    * Intrinsics.areEqual. An appearance that equals none of them falls through every branch and
    * changes nothing.
    */
   public final HiddenBottomSheetAppearance hiddenAppearance;
   public final StaticBottomSheetAppearance minimizedAppearance;
   public final WrapContentHeightBottomSheetAppearance shortAppearance;
   public final ExpandedBottomSheetAppearance fullAppearance;
   public final ExpandedBottomSheetAppearance expandedAppearance;
   /**
    * Starts true. MotionTransitionListener clears it when a transition starts outside
    * short_to_full and sets it again on completion; reset forces it back to true.
    */
   public final MutableStateFlow<Boolean> scrollEnabled;
   /**
    * Holds a MotionTransitionListener that is built on first getValue. reset is the only reader
    * here, and a read there builds it if it did not exist yet.
    */
   public final Lazy transitionListener$delegate;
   /**
    * Holds a ShortPresentationTransitionListener, built once. getMotionListener returns this same
    * instance, so attachMotionListener and detachMotionListener add and remove the same object.
    */
   public final Lazy motionListener$delegate;

   /**
    * Takes the context, the three MotionLayouts and the scroll view from the header binding. It
    * registers the appearance listener last, so every appearance field is assigned before any
    * callback can read it.
    */
   public BookingCartSheetController(BookingCartBottomSheetBehavior<FrameLayout> behavior, FragmentBookingCartHeaderBinding bindingHeader, List<? extends View> viewsToHideIfMinimized, Function0<Unit> approveOrder, Function0<Unit> disapproveOrder, Function1<? super Boolean, Unit> userClickEventsEnable, Function0<? extends Flow<Boolean>> motionEffectsEnabledFlow) {
      this.behavior = behavior;
      this.viewsToHideIfMinimized = (List<View>)viewsToHideIfMinimized;
      this.onApprove = approveOrder;
      this.onDisapprove = disapproveOrder;
      this.onUserClickEventsEnable = (Function1<Boolean, Unit>)userClickEventsEnable;
      this.motionEffectsEnabledFlow = (Function0<Flow<Boolean>>)(Function0)motionEffectsEnabledFlow;
      Context context = ViewExtensionsKt.getContext(bindingHeader);
      this.context = context;
      BottomSheetMotionLayout scrollableLayout = bindingHeader.motionLayoutScrollable;
      this.motionLayoutScrollable = (MotionLayout)scrollableLayout;
      BottomSheetMotionLayout headerLayout = bindingHeader.motionLayoutHeader;
      this.motionLayoutHeader = (MotionLayout)headerLayout;
      BottomSheetMotionLayout footerLayout = bindingHeader.motionLayoutFooter;
      this.motionLayoutFooter = footerLayout;
      CartNestedScrollView scrollView = bindingHeader.nestedScrollView;
      this.nestedScrollView = scrollView;
      this.hiddenAppearance = HiddenBottomSheetAppearance.INSTANCE;
      Resources resources = context.getResources();
      // getDimensionPixelSize rounds grid_8 to whole pixels, and that value becomes the fixed
      // height of the minimized sheet.
      int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.grid_8);
      this.minimizedAppearance = new StaticBottomSheetAppearance(dimensionPixelSize, true, new CornerShape.AlwaysRounded());
      CornerShape.AlwaysRounded shortCornerShape = new CornerShape.AlwaysRounded();
      this.shortAppearance = new WrapContentHeightBottomSheetAppearance(shortCornerShape);
      CornerShape.AlwaysRounded fullCornerShape = new CornerShape.AlwaysRounded();

      // Offset of the full appearance: grid_3_5 plus the sheet's inset
      final class FullAppearanceOffset extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            SheetMetrics metrics = (SheetMetrics)o;
            Resources resources = BookingCartSheetController.this.context.getResources();
            // Resources are fetched on each call, so the offset follows the current configuration.
            // For example, a 28 px dimension plus a 24 px inset gives an offset of 52.
            return DimensionUtils.getDimension(resources, R.dimen.grid_3_5) + metrics.inset;
         }

         public FullAppearanceOffset() {
            super(1);
         }
      }

      this.fullAppearance = new ExpandedBottomSheetAppearance(fullCornerShape, new FullAppearanceOffset());
      // Built without a corner shape or offset, so it is a separate value from fullAppearance and
      // each one selects its own branch.
      this.expandedAppearance = new ExpandedBottomSheetAppearance();
      this.scrollEnabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);
      SquireBottomSheetBehavior.AppearanceListener appearanceListener = new SquireBottomSheetBehavior.AppearanceListener() {
         @Override
         public void onAppearanceChanged(BottomSheetAppearance appearance, boolean isIntermediate) {
            BookingCartSheetController controller = BookingCartSheetController.this;
            if(Intrinsics.areEqual(appearance, controller.expandedAppearance)) {
               controller.animateViewsAlpha(1.0F, true);
            } else if(Intrinsics.areEqual(appearance, controller.fullAppearance)) {
               controller.animateViewsAlpha(1.0F, true);
               if(!isIntermediate) {
                  BookingCartSheetController.RenderState state = controller.renderState;
                  // Approve fires only when the last render state had cartVisibility
                  // ContentWrapped and allowSwipeUpAutoApprove set. For example, ContentWrapped
                  // with the flag false does nothing.
                  if((state != null ? state.cartVisibility : null) == BookingCart.State.SheetPosition.ContentWrapped
                        && state != null && state.allowSwipeUpAutoApprove) {
                     controller.onApprove.invoke();
                  }
               }
            } else if(Intrinsics.areEqual(appearance, controller.shortAppearance)) {
               controller.animateViewsAlpha(1.0F, true);
               if(!isIntermediate) {
                  BookingCartSheetController.RenderState state = controller.renderState;
                  // Disapprove fires when the sheet reaches short while the last render state was
                  // AlmostExpanded.
                  if((state != null ? state.cartVisibility : null) == BookingCart.State.SheetPosition.AlmostExpanded) {
                     controller.onDisapprove.invoke();
                  }
               }
            } else if(Intrinsics.areEqual(appearance, controller.minimizedAppearance)) {
               controller.animateViewsAlpha(0.0F, true);
            } else if(Intrinsics.areEqual(appearance, controller.hiddenAppearance)) {
               controller.animateViewsAlpha(0.0F, true);
            }

            // Runs for every reported appearance, after the alpha branch, so both MotionLayouts
            // snap to the reported appearance even when no branch above matched.
            BookingCartSheetController.this.applyHeaderAppearance(appearance, isIntermediate);
            BookingCartSheetController.this.applyScrollAppearance(appearance);
         }

         @Override
         public void onAppearanceTransition(BottomSheetAppearance fromAppearance, BottomSheetAppearance toAppearance, float fraction) {
            BookingCartSheetController controller = BookingCartSheetController.this;
            boolean involvesMinimized = Intrinsics.areEqual(fromAppearance, controller.minimizedAppearance) || Intrinsics.areEqual(toAppearance, controller.minimizedAppearance);
            boolean involvesShort = Intrinsics.areEqual(fromAppearance, controller.shortAppearance) || Intrinsics.areEqual(toAppearance, controller.shortAppearance);
            // Only a move between minimized and short fades the views in proportion. From
            // minimized, fraction 0.25 gives alpha 0.25; from short, it gives 0.75. For a move
            // toward hidden, fraction 0.3 yields 0.4 and fraction 0.6 yields 0.
            if(involvesMinimized && involvesShort) {
               controller.animateViewsAlpha(Intrinsics.areEqual(fromAppearance, controller.minimizedAppearance) ? fraction : 1.0F - fraction, false);
            } else if(Intrinsics.areEqual(toAppearance, controller.hiddenAppearance)) {
               // Fade out twice as fast while hiding, never raising the current alpha
               controller.animateViewsAlpha(Math.min(kotlin.collections.CollectionsKt.first(controller.viewsToHideIfMinimized).getAlpha(), Math.max(0.0F, 1.0F - 2 * fraction)), false);
            }

            // How the fraction maps onto the header depends on which of its two transitions is
            // active. With neither active, the header is left alone.
            MotionLayout header = controller.motionLayoutHeader;
            if(ViewUtils.hasTransitionState(header, R.id.short_to_full_presentation)) {
               Integer fromId = BookingCartSheetController.presentationOf(controller, fromAppearance);
               Integer toId = BookingCartSheetController.presentationOf(controller, toAppearance);
               // Moves between minimized and hidden map to no presentation on either side and
               // leave the header untouched.
               if(fromId != null || toId != null) {
                  // Both ends map to the same presentation, so the header snaps through
                  // applyHeaderAppearance as intermediate instead of moving.
                  if(Intrinsics.areEqual(fromId, toId)) {
                     controller.applyHeaderAppearance(fromAppearance, true);
                  } else if(fromId != null && fromId.intValue() == R.id.short_presentation
                        && toId != null && toId.intValue() == R.id.full_presentation) {
                     header.setProgress(fraction);
                  } else if(fromId != null && fromId.intValue() == R.id.full_presentation
                        && toId != null && toId.intValue() == R.id.short_presentation) {
                     // From full back to short, the progress runs backwards: fraction 0.3 gives
                     // progress 0.7.
                     header.setProgress(1 - fraction);
                  } else if(fromId == null && toId != null && toId.intValue() == R.id.short_presentation) {
                     // Leaving minimized or hidden jumps the header straight to short (0) or full
                     // (1) instead of following the fraction. Any pair involving expanded matches
                     // no branch here.
                     header.setProgress(0.0F);
                  } else if(fromId == null && toId != null && toId.intValue() == R.id.full_presentation) {
                     header.setProgress(1.0F);
                  }
               }
            } else if(ViewUtils.hasTransitionState(header, R.id.full_to_expanded_presentation)) {
               // Under full_to_expanded, only full-to-expanded moves in either direction change
               // the progress; other pairs leave it where it is.
               Integer fromId = BookingCartSheetController.presentationOf(controller, fromAppearance);
               Integer toId = BookingCartSheetController.presentationOf(controller, toAppearance);
               if(fromId != null || toId != null) {
                  if(Intrinsics.areEqual(fromId, toId)) {
                     controller.applyHeaderAppearance(fromAppearance, true);
                  } else if(fromId != null && fromId.intValue() == R.id.full_presentation
                        && toId != null && toId.intValue() == R.id.expanded_presentation) {
                     header.setProgress(fraction);
                  } else if(fromId != null && fromId.intValue() == R.id.expanded_presentation
                        && toId != null && toId.intValue() == R.id.full_presentation) {
                     header.setProgress(1.0F - fraction);
                  }
               }
            }

            // Any move touching expanded keeps the scrollable at the end of short_to_full, because
            // only the header moves between full and expanded.
            MotionLayout scrollable = controller.motionLayoutScrollable;
            if(!Intrinsics.areEqual(fromAppearance, controller.expandedAppearance) && !Intrinsics.areEqual(toAppearance, controller.expandedAppearance)) {
               if(ViewUtils.hasTransitionState(scrollable, R.id.short_to_full_presentation)) {
                  // scrollPresentationOf returns null for expanded as well, but expanded is
                  // already excluded by the check above.
                  Integer fromId = BookingCartSheetController.scrollPresentationOf(controller, fromAppearance);
                  Integer toId = BookingCartSheetController.scrollPresentationOf(controller, toAppearance);
                  if(fromId != null || toId != null) {
                     if(Intrinsics.areEqual(fromId, toId)) {
                        controller.applyScrollAppearance(fromAppearance);
                     } else {
                        float progress;
                        if(fromId != null && fromId.intValue() == R.id.short_presentation
                              && toId != null && toId.intValue() == R.id.full_presentation) {
                           progress = fraction;
                        } else if(fromId != null && fromId.intValue() == R.id.full_presentation
                              && toId != null && toId.intValue() == R.id.short_presentation) {
                           progress = 1 - fraction;
                        } else if(fromId == null && toId != null && toId.intValue() == R.id.short_presentation) {
                           progress = 0.0F;
                        } else if(fromId == null && toId != null && toId.intValue() == R.id.full_presentation) {
                           progress = 1.0F;
                        } else {
                           // Pairs with no mapping, such as short to minimized, return early and
                           // keep the current scrollable progress.
                           return;
                        }

                        scrollable.setProgress(progress);
                     }
                  }
               } else {
                  // When hasTransitionState does not report short_to_full, the scrollable is
                  // switched to it and pinned at progress 1.
                  scrollable.setTransition(R.id.short_to_full_presentation);
                  scrollable.setProgress(1.0F);
               }
            } else {
               controller.transitionIfNeeded(scrollable, R.id.short_to_full_presentation);
               scrollable.setProgress(1.0F);
            }
         }
      };

      // Supplies the lazy value for transitionListener$delegate, creating the listener with this
      // controller.
      final class TransitionListenerInitializer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return new MotionTransitionListener(BookingCartSheetController.this);
         }

         public TransitionListenerInitializer() {
            super(0);
         }
      }

      // The listener is built on the first getValue, not when the controller is created.
      this.transitionListener$delegate = LazyKt.lazy(new TransitionListenerInitializer());

      final class MotionListenerInitializer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            // Gives the short-presentation listener this controller, the same way as the
            // transition listener above.
            return new ShortPresentationTransitionListener(BookingCartSheetController.this);
         }

         public MotionListenerInitializer() {
            super(0);
         }
      }

      this.motionListener$delegate = LazyKt.lazy(new MotionListenerInitializer());
      // Added after all fields are assigned, so callbacks never observe a partly built controller.
      behavior.appearanceListeners.add(appearanceListener);
   }

   /**
    * Maps only full and short to their constraint set ids; expanded, minimized and hidden give
    * null.
    */
   public static final Integer scrollPresentationOf(BookingCartSheetController controller, BottomSheetAppearance appearance) {
      Integer presentation;
      if(Intrinsics.areEqual(appearance, controller.fullAppearance)) {
         presentation = R.id.full_presentation;
      } else if(Intrinsics.areEqual(appearance, controller.shortAppearance)) {
         presentation = R.id.short_presentation;
      } else {
         presentation = null;
      }

      return presentation;
   }

   /**
    * Like scrollPresentationOf but also maps expanded, because the header has a full_to_expanded
    * transition; minimized and hidden give null.
    */
   public static final Integer presentationOf(BookingCartSheetController controller, BottomSheetAppearance appearance) {
      Integer presentation;
      if(Intrinsics.areEqual(appearance, controller.expandedAppearance)) {
         presentation = R.id.expanded_presentation;
      } else if(Intrinsics.areEqual(appearance, controller.fullAppearance)) {
         presentation = R.id.full_presentation;
      } else if(Intrinsics.areEqual(appearance, controller.shortAppearance)) {
         presentation = R.id.short_presentation;
      } else {
         presentation = null;
      }

      return presentation;
   }

   /**
    * removeTransitionListener returns false when the listener was not registered. In that case, if
    * the scrollable already rests on short_to_full's end state, the footer is moved to progress 1.
    * Removing before adding keeps a single registration however often this runs.
    */
   public final void attachMotionListener() {
      MotionLayout scrollable = this.motionLayoutScrollable;
      if(!scrollable.removeTransitionListener(getMotionListener())) {
         int stateId = scrollable.getTransition(R.id.short_to_full_presentation).getEndConstraintSetId();
         if(scrollable.getCurrentState() == stateId) {
            this.motionLayoutFooter.setProgress(1.0F);
         }
      }

      scrollable.addTransitionListener(getMotionListener());
   }

   /**
    * Each view gets its own animator: 300 ms when animated, 0 ms during moves so the alpha tracks
    * the fraction directly.
    */
   public final void animateViewsAlpha(float alpha, boolean animated) {
      Iterator<View> iterator = this.viewsToHideIfMinimized.iterator();

      while(iterator.hasNext()) {
         ViewPropertyAnimator animator = iterator.next().animate();
         long duration;
         if(animated) {
            duration = 300L;
         } else {
            duration = 0L;
         }

         animator.alpha(alpha).setDuration(duration).start();
      }

   }

   /**
    * Cancels and clears the pending job, removes the transition listener and turns off
    * swipe_to_delete_cart. It then makes the sheet draggable again and enables scrolling on both
    * the view and the flow.
    */
   public final void reset() {
      Job job = this.pendingJob;
      if(job != null) {
         job.cancel((CancellationException)null);
      }

      this.pendingJob = null;
      this.motionLayoutScrollable.removeTransitionListener((MotionTransitionListener)this.transitionListener$delegate.getValue());
      this.motionLayoutScrollable.enableTransition(R.id.swipe_to_delete_cart, false);
      this.behavior.setDraggable(true);
      this.nestedScrollView.setScrollEnabled(true);
      this.scrollEnabled.setValue(true);
   }

   /**
    * Always the same lazily built instance, which add and remove calls rely on to match.
    */
   public final ShortPresentationTransitionListener getMotionListener() {
      return (ShortPresentationTransitionListener)this.motionListener$delegate.getValue();
   }

   /**
    * Expanded and full put the scrollable at the end of short_to_full (1); short, minimized and
    * hidden put it at the start (0). Any other appearance changes nothing.
    */
   public final void applyScrollAppearance(BottomSheetAppearance appearance) {
      MotionLayout layout = this.motionLayoutScrollable;
      if(Intrinsics.areEqual(appearance, this.expandedAppearance)) {
         this.transitionIfNeeded(layout, R.id.short_to_full_presentation);
         layout.setProgress(1.0F);
      } else if(Intrinsics.areEqual(appearance, this.fullAppearance)) {
         this.transitionIfNeeded(layout, R.id.short_to_full_presentation);
         layout.setProgress(1.0F);
      } else if(Intrinsics.areEqual(appearance, this.shortAppearance)) {
         this.transitionIfNeeded(layout, R.id.short_to_full_presentation);
         layout.setProgress(0.0F);
      } else if(Intrinsics.areEqual(appearance, this.minimizedAppearance)) {
         this.transitionIfNeeded(layout, R.id.short_to_full_presentation);
         layout.setProgress(0.0F);
      } else if(Intrinsics.areEqual(appearance, this.hiddenAppearance)) {
         this.transitionIfNeeded(layout, R.id.short_to_full_presentation);
         layout.setProgress(0.0F);
      }

   }

   /**
    * For an intermediate full, the active transition is kept and the progress is set where full
    * sits in it: 1 in short_to_full, 0 in full_to_expanded. A final full switches back to
    * short_to_full at 1.
    */
   public final void applyHeaderAppearance(BottomSheetAppearance appearance, boolean isIntermediate) {
      MotionLayout layout = this.motionLayoutHeader;
      if(Intrinsics.areEqual(appearance, this.expandedAppearance)) {
         this.transitionIfNeeded(layout, R.id.full_to_expanded_presentation);
         layout.setProgress(1.0F);
      } else if(Intrinsics.areEqual(appearance, this.fullAppearance)) {
         if(isIntermediate) {
            if(ViewUtils.hasTransitionState(layout, R.id.short_to_full_presentation)) {
               layout.setProgress(1.0F);
            } else if(ViewUtils.hasTransitionState(layout, R.id.full_to_expanded_presentation)) {
               layout.setProgress(0.0F);
            }
         } else {
            this.transitionIfNeeded(layout, R.id.short_to_full_presentation);
            layout.setProgress(1.0F);
         }
      } else if(Intrinsics.areEqual(appearance, this.shortAppearance)) {
         this.transitionIfNeeded(layout, R.id.short_to_full_presentation);
         layout.setProgress(0.0F);
      } else if(Intrinsics.areEqual(appearance, this.minimizedAppearance)) {
         this.transitionIfNeeded(layout, R.id.short_to_full_presentation);
         layout.setProgress(0.0F);
      } else if(Intrinsics.areEqual(appearance, this.hiddenAppearance)) {
         this.transitionIfNeeded(layout, R.id.short_to_full_presentation);
         layout.setProgress(0.0F);
      }

   }

   /**
    * Resets the footer to 0 only when the listener was actually registered, which mirrors
    * attachMotionListener.
    */
   public final void detachMotionListener() {
      if(this.motionLayoutScrollable.removeTransitionListener(getMotionListener())) {
         this.motionLayoutFooter.setProgress(0.0F);
      }
   }

   /**
    * setTransition is called only when hasTransitionState does not report the given transition;
    * otherwise the layout is left as it is.
    */
   public final void transitionIfNeeded(MotionLayout layout, int transitionId) {
      if(!ViewUtils.hasTransitionState(layout, transitionId)) {
         layout.setTransition(transitionId);
      }
   }

   /**
    * Replaces the behavior's appearance list, then selects the given appearance. It then installs
    * scroll actions whose first callback minimizes the sheet and whose second restores the short
    * appearance when restoreShortAppearance is true.
    */
   public final void render(List<? extends BottomSheetAppearance> appearances, BottomSheetAppearance appearance, boolean restoreShortAppearance) {
      BookingCartBottomSheetBehavior<FrameLayout> behavior = this.behavior;
      behavior.setAppearances(appearances);
      behavior.setAppearance(appearance);

      final class MinimizeSheetCallback extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            SquireBottomSheetBehavior sheetBehavior = (BookingCartBottomSheetBehavior)o;
            // Always moves the sheet to the grid_8 minimized appearance.
            sheetBehavior.setAppearance(BookingCartSheetController.this.minimizedAppearance);
            return Unit.INSTANCE;
         }

         public MinimizeSheetCallback() {
            super(1);
         }
      }

      behavior.setScrollActions(new BookingCartBottomSheetBehavior.BookingFlowScrollActions<>(new MinimizeSheetCallback(), new BehaviorStateCallback(restoreShortAppearance, this)));
   }

   /**
    * Value object for the last rendered cart state; equality and hashing cover all four fields.
    */
   public static final class RenderState {
      public final BookingCart.State.SheetPosition cartVisibility;
      public final boolean allowAppearanceChangeOnScrollDown;
      public final boolean allowSwipeUpAutoApprove;
      /**
       * Compared as a plain int, so two states whose extra info has equal hash codes count as
       * equal.
       */
      public final int additionalInfoHashCode;

      public RenderState(BookingCart.State.SheetPosition cartVisibility, boolean allowAppearanceChangeOnScrollDown, boolean allowSwipeUpAutoApprove, int additionalInfoHashCode) {
         this.cartVisibility = cartVisibility;
         this.allowAppearanceChangeOnScrollDown = allowAppearanceChangeOnScrollDown;
         this.allowSwipeUpAutoApprove = allowSwipeUpAutoApprove;
         this.additionalInfoHashCode = additionalInfoHashCode;
      }

      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof BookingCartSheetController.RenderState)) {
            return false;
         } else {
            BookingCartSheetController.RenderState state = (BookingCartSheetController.RenderState)other;
            if(this.cartVisibility != state.cartVisibility) {
               return false;
            } else if(this.allowAppearanceChangeOnScrollDown != state.allowAppearanceChangeOnScrollDown) {
               return false;
            } else if(this.allowSwipeUpAutoApprove != state.allowSwipeUpAutoApprove) {
               return false;
            } else {
               return this.additionalInfoHashCode == state.additionalInfoHashCode;
            }
         }
      }

      @Override
      public int hashCode() {
         // cartVisibility must not be null, or this throws. For example, a cartVisibility hash of
         // 1 with flags true and false and an info hash of 5 gives ((1·31+1)·31+0)·31+5 = 30757.
         int result = this.cartVisibility.hashCode() * 31;
         result = (result + (this.allowAppearanceChangeOnScrollDown ? 1 : 0)) * 31;
         result = (result + (this.allowSwipeUpAutoApprove ? 1 : 0)) * 31;
         return Integer.hashCode(this.additionalInfoHashCode) + result;
      }

      @Override
      public String toString() {
         // Lists all four fields in declaration order.
         StringBuilder builder = new StringBuilder();
         builder.append("RenderState(cartVisibility=");
         builder.append(this.cartVisibility);
         builder.append(", allowAppearanceChangeOnScrollDown=");
         builder.append(this.allowAppearanceChangeOnScrollDown);
         builder.append(", allowSwipeUpAutoApprove=");
         builder.append(this.allowSwipeUpAutoApprove);
         builder.append(", additionalInfoHashCode=");
         builder.append(this.additionalInfoHashCode);
         builder.append(')');
         return builder.toString();
      }
   }
}
