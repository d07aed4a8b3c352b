package app.fragmenthost

import androidx.annotation.AnimRes

/**
 * Animations a screen's fragment transaction plays, in FragmentTransaction.setCustomAnimations
 * order: enter, exit, pop enter, pop exit.
 */
data class FragmentEffects(
    @JvmField @AnimRes val enterAnim: Int,
    @JvmField @AnimRes val exitAnim: Int,
    @JvmField @AnimRes val popEnterAnim: Int,
    @JvmField @AnimRes val popExitAnim: Int
) {
    companion object {
        @JvmField
        val Default = FragmentEffects(
            android.R.anim.fade_in,
            android.R.anim.fade_out,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )

        @JvmField
        val Empty = FragmentEffects(0, 0, 0, 0)
    }
}
