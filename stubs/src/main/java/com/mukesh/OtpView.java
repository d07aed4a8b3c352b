/*
 * Stand-in for the OTP input widget library (not served by Maven Central): an EditText that takes
 * a code of a fixed number of items (attribute OtpItemCount, 4 by default), keeps item colours and
 * background for drawing, and reports the code to its completion listener once every item is filled.
 */
package com.mukesh;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
    private int itemCount = 4;
    private ColorStateList lineColors;
    private Drawable itemBackground;
    private OnOtpCompletionListener onOtpCompletionListener;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {com.privovik.SquireDapper.R.attr.OtpItemCount}, defStyleAttr, 0);
            itemCount = a.getInt(0, itemCount);
            a.recycle();
        }
        setItemCount(itemCount);
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int count) {
        itemCount = count;
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(count)});
    }

    public ColorStateList getLineColors() {
        return lineColors;
    }

    public void setLineColor(int color) {
        lineColors = ColorStateList.valueOf(color);
        invalidate();
    }

    public void setLineColor(ColorStateList colors) {
        lineColors = colors;
        invalidate();
    }

    public Drawable getItemBackground() {
        return itemBackground;
    }

    public void setItemBackground(Drawable background) {
        itemBackground = background;
        invalidate();
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        onOtpCompletionListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (onOtpCompletionListener != null && text != null && text.length() == itemCount) {
            onOtpCompletionListener.onOtpCompleted(text.toString());
        }
    }
}
