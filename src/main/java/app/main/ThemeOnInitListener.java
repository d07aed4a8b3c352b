package app.main;

import az.KProperty;
import com.privovik.SquireDapper.R;
import com.privovik.squire.android.main.MainActivity;
import ty.Intrinsics;

/**
 * Sets the main theme once the splash initializer has run; the constructor's kind value is
 * ignored.
 */
public final class ThemeOnInitListener implements h3.b_2.e_2 {
    public final MainActivity activity;

    public ThemeOnInitListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override // h3.b_2.e_2
    public final void a(h3.f_2 initializer) {
        MainActivity this$0 = this.activity;
        KProperty<Object>[] kPropertyArr = MainActivity.propertyDelegates;
        Intrinsics.e(this$0, "this$0");
        initializer.a.c();
        // The theme is applied after the initializer call, so the main theme replaces the splash
        // theme.
        this$0.setTheme(R.style.MainTheme);
    }
}
