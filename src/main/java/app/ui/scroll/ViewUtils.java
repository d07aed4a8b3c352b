/*
 * Static view helpers that share no state. They find a CalendarView in a view tree, check whether
 * a MotionLayout transition lies between its known states, choose the status bar appearance from
 * night mode, and set TextView text only when it differs. setResolvedText builds its text and then
 * delegates to setTextIfChanged.
 */
package app.ui.scroll;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.privovik.resources.Text;
import com.kizitonwose.calendarview.CalendarView;

import app.measurement.ma_2;

import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewGroupKt;

import app.measurement2.n0_2;
import app.measurement2.p0_2;
import app.measurement2.q0_2;

public final class ViewUtils implements n0_2 {
    public static final ViewUtils INSTANCE = new ViewUtils();

    // Depth-first search for the first CalendarView among the descendants.
    public static final CalendarView findCalendarView(ViewGroup viewGroup) {
        // Each child is tested before its descendants are searched, and a nested match is returned
        // before later siblings are seen; null means no CalendarView exists below.
        Iterator<View> iterator = ViewGroupKt.getChildren(viewGroup).iterator();
        while (iterator.hasNext()) {
            View view = iterator.next();
            if (view instanceof CalendarView) {
                return (CalendarView)view;
            }
            if (!(view instanceof ViewGroup)) {
                continue;
            }
            CalendarView findCalendarView = findCalendarView((ViewGroup) view);
            if (findCalendarView != null) return findCalendarView;
        }
        return null;
    }

    // True when both ends of the given transition are among the layout's current, start and end states.
    public static final boolean hasTransitionState(MotionLayout motionLayout, int i) {
        Intrinsics.checkNotNullParameter(motionLayout, "<this>");
        // The set drops duplicate ids, and the -1 entries are then removed, so unset states never
        // match. For example, current -1, start A and end B leave {A, B}: a transition from A to B
        // returns true, while one from A to C returns false.
        Iterable iterable = SetsKt.setOf(new Integer[]{Integer.valueOf(motionLayout.getCurrentState()), Integer.valueOf(motionLayout.getStartState()), Integer.valueOf(motionLayout.getEndState())});
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!(((Number)next).intValue() == -1)) {
                arrayList.add(next);
            }
        }
        androidx.constraintlayout.motion.widget.MotionScene.Transition transition = motionLayout.getTransition(i);
        return arrayList.containsAll(SetsKt.setOf(new Integer[]{Integer.valueOf(transition.getStartConstraintSetId()), Integer.valueOf(transition.getEndConstraintSetId())}));
    }

    // Dark status bar icons unless the night UI mode is active.
    public static final void setLightStatusBar(Window window) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        Context context = window.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Masking with 48 keeps only the night-mode bits; the expression below is false only for
        // 32, night yes, so 0 and 16 keep the light appearance.
        int i = context.getResources().getConfiguration().uiMode & 48;
        androidx.core.view.WindowInsetsControllerCompat controller = new androidx.core.view.WindowInsetsControllerCompat(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(!(i != 0 && i != 16 && i == 32));
    }

    public static final void setResolvedText(TextView textView, Text text) {
        CharSequence charSequence;
        if (text != null) {
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // A null Text reaches setTextIfChanged as null, which clears the view to an empty
            // string.
            charSequence = text.buildText(context);
        } else {
            charSequence = null;
        }
        setTextIfChanged(textView, charSequence);
    }

    public static final void setTextIfChanged(TextView textView, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // Null becomes the empty string, and setText is skipped whenever equals reports the new
        // text equal to the current one.
        if (charSequence == null) {
            charSequence = "";
        }
        if (Intrinsics.areEqual(charSequence, textView.getText())) return;
        textView.setText(charSequence);
    }

    @Override
    public Object zza() {
        // Returns ma_2.d.zza().h() cast to int and boxed as the Object result.
        p0_2 flag = q0_2.c;
        return (int) ma_2.d.zza().h();
    }
}
