package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * MotionLayout of a bottom sheet: the sheet is measured by the wrapped height of the start
 * constraint set, whatever the progress of the transition.
 */
public class BottomSheetMotionLayout extends MotionLayout {
    public BottomSheetMotionLayout(Context context) {
        super(context);
    }

    public BottomSheetMotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomSheetMotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getStartWrapHeight() {
        return mStartWrapHeight;
    }
}
