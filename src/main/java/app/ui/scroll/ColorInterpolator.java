/*
 * Maps a fraction to a color between a start color and an end color. Both colors are converted to
 * HSV once in the constructor. Each colorAt call then blends the three components into one reused
 * array and converts it back.
 */
package app.ui.scroll;

import android.graphics.Color;

// Interpolates between two colors in HSV space.
public final class ColorInterpolator {
    public final float[] endHsv;
    public final int endColor;
    public final float[] startHsv;
    public final int startColor;
    public final float[] interpolatedHsv = new float[3];

    public ColorInterpolator(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        float[] fArr = new float[3];
        Color.colorToHSV(startColor, fArr);
        this.startHsv = fArr;
        float[] fArr2 = new float[3];
        Color.colorToHSV(endColor, fArr2);
        this.endHsv = fArr2;
    }

    public final int colorAt(float f) {
        // Fractions at or below 0 and at or above 1 return the stored colors directly, with no HSV
        // round trip.
        if (f <= 0.0f) {
            return this.startColor;
        }
        if (f >= 1.0f) {
            return this.endColor;
        }
        float[] fArr = this.interpolatedHsv;
        float[] fArr2 = this.endHsv;
        float f2 = fArr2[0];
        float[] fArr3 = this.startHsv;
        // Each component is start + (end - start) * f; for example, hue 0 to hue 240 at f = 0.5
        // gives 120.
        fArr[0] = (f2 - fArr3[0]) * f;
        fArr[0] = fArr[0] + fArr3[0];
        fArr[1] = ((fArr2[1] - fArr3[1]) * f) + fArr3[1];
        fArr[2] = ((fArr2[2] - fArr3[2]) * f) + fArr3[2];
        return Color.HSVToColor(fArr);
    }
}
