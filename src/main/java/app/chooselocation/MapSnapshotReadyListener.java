/*
 * Shows a captured map bitmap in the mapSnapshot image view. It first makes sure the snapshot view
 * carries a foreground, then records on the fragment whether the keyboard is visible. While the
 * shimmer placeholder is showing, the old image cross-fades into the new one and the shimmer is
 * hidden. Otherwise the bitmap replaces the image at once. The optional onComplete callback runs
 * last, after the image is set.
 */
package app.chooselocation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.maps.GoogleMap;

import java.util.Objects;
import java.util.WeakHashMap;

import androidx.core.view.ViewPropertyAnimatorCompat;
import kotlin.jvm.functions.Function0;
import ui.bindings2.ChooseLocationBinding3;

public final class MapSnapshotReadyListener implements GoogleMap.SnapshotReadyCallback {
    public final ChooseLocationBinding3 binding;
    public final ChooseLocationView2 fragment;
    public final Function0 onComplete;

    public MapSnapshotReadyListener(ChooseLocationBinding3 binding, ChooseLocationView2 fragment, Function0 onComplete) {
        this.binding = binding;
        this.fragment = fragment;
        this.onComplete = onComplete;
    }

    @Override
    public final void onSnapshotReady(Bitmap bitmap) {
        ChooseLocationBinding3 binding = this.binding;
        ChooseLocationView2 view = this.fragment;
        Function0 onComplete = this.onComplete;
        // The foreground is reset unless it already equals both defaultForeground() and
        // snapshotForeground. When reset, snapshotForeground is used if set, otherwise the
        // default.
        if (!Objects.equals(binding.mapSnapshot.getForeground(), view.defaultForeground())
                || !Objects.equals(binding.mapSnapshot.getForeground(), view.snapshotForeground)) {
            AppCompatImageView snapshotView = binding.mapSnapshot;
            Drawable drawable = view.snapshotForeground;
            if (drawable == null) {
                drawable = view.defaultForeground();
            }
            snapshotView.setForeground(drawable);
        }
        ViewGroup container = view.container();
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(container);
        // 8 is the IME (keyboard) insets type
        Boolean imeVisible = insets != null ? insets.isVisible(8) : null;
        // Null insets, as returned for a view that is not attached, count as the keyboard being
        // hidden.
        view.imeVisible = imeVisible != null ? imeVisible.booleanValue() : false;
        if (binding.shimmer.isShimmerVisible()) {
            // Cross-fade from the current image to the new snapshot
            Drawable[] layers = new Drawable[2];
            Drawable current = binding.mapSnapshot.getDrawable();
            if (current == null) {
                // A transparent ColorDrawable (color 0) fills the first layer when there is no
                // current image, so the transition fades in from empty.
                current = new ColorDrawable(0);
            }
            layers[0] = current;
            Resources resources = view.container().getResources();
            layers[1] = new BitmapDrawable(resources, bitmap);
            TransitionDrawable transitionDrawable = new TransitionDrawable(layers);
            transitionDrawable.setCrossFadeEnabled(true);
            binding.mapSnapshot.setImageDrawable(transitionDrawable);
            // 200 ms fade. The shimmer is hidden as soon as the fade starts, not when it ends.
            transitionDrawable.startTransition(200);
            binding.shimmer.hideShimmer();
        } else {
            AppCompatImageView snapshotView = binding.mapSnapshot;
            Resources resources = view.container().getResources();
            snapshotView.setImageDrawable(new BitmapDrawable(resources, bitmap));
        }
        if (onComplete != null) {
            onComplete.invoke();
        }
    }
}
