/*
 * Runs the splash screen: taps on the button and skip link, and press and release on the logo,
 * become Splash.Msg dispatches to the view model, and render draws each Splash.State it emits. The
 * Splash state plays the line animation and the logo shimmer. Error and both update states stop
 * them, lift the logo and reveal a message whose text is set only after the lift ends. Content
 * launches showContent in the view's lifecycle scope. animateHalf separately crops a screenshot to
 * one half and slides it away, returning the started animator.
 */
package app.splash2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.EffektFragment
import delegates.FragmentArgument as FragmentArgumentDelegate
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.common.utils.context
import com.privovik.resources.Text
import com.privovik.resources.Text.ResText
import com.privovik.splash.Splash
import com.privovik.splash.SplashArgs
import com.privovik.splash.SplashViewModel
import com.privovik.splash.databinding.FragmentSplashBinding
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty
import app.alerts.AppFeatureUtils.obtainViewModel
import app.fragmenthost.FragmentEffects
import app.mvi.MviViewModel
import app.mvi.ViewModelFactory
import app.ui.insets.enableEdgeToEdge
import app.ui.scroll.DimensionUtils
import app.ui.scroll.TouchHoldListener

open class SplashFragment :
    EffektFragment<Splash.State, Splash.Msg, Splash.Deps>(R.layout.fragment_splash) {

    /**
     * Passed to TouchHoldListener together with the retry runnable; subclasses may override the
     * value.
     */
    open val splashDuration = 1500L

    /**
     * No fragment effects are supplied; every access returns null.
     */
    override val effects: FragmentEffects? get() {
        return null
    }

    internal val args by FragmentArgumentDelegate<SplashArgs>()

    /**
     * A second delegate instance, separate from the one backing args, exposed as a plain Java
     * field.
     */
    @JvmField
    val argsProperty = FragmentArgumentDelegate<SplashArgs>()

    /**
     * Built on first access without synchronisation, so it must only be touched from one thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModel(this, ViewModelFactory(scope, this), SplashViewModel::class.java) as SplashViewModel
    }

    override fun getViewModel(): MviViewModel<Splash.State, Splash.Msg, Splash.Deps> {
        return viewModel
    }

    /**
     * The factory calls requireView, so binding needs the fragment's view to exist.
     */
    internal val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentSplashBinding.bind(fragment.requireView())
    }
    /**
     * Shared by both animators in animateHalf.
     */
    internal val interpolator: Interpolator = PathInterpolator(.13f, .0f, .11f, 1f)

    /**
     * Dispatches OnBackClicked. requireActivity runs only when the lambda is invoked, so the
     * fragment must be attached at that moment.
     */
    val retryAction: () -> Unit = { dispatch(Splash.Msg.OnBackClicked(requireActivity())) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The hosting activity travels with the message, read at click time.
            button.setOnClickListener { dispatch(Splash.Msg.OnButtonClicked(requireActivity())) }
            // Holding the logo postpones UI state updates until it is released
            splashSquireLogo.setOnTouchListener(
                TouchHoldListener(
                    Handler(
                        Looper.getMainLooper()
                    ), Runnable { dispatch(Splash.Msg.OnRetryClicked) },
                    splashDuration,
                    {
                        dispatch(
                            Splash.Msg.PostponeUiStateUpdates(
                                shouldPostpone = true
                            )
                        )
                    },
                    {
                        dispatch(
                            Splash.Msg.PostponeUiStateUpdates(
                                shouldPostpone = false
                            )
                        )
                    },
                )
            )

            updateLater.setOnClickListener {
                dispatch(Splash.Msg.OnSkipClicked)
            }
            // Lets the root take focus even while in touch mode.
            root.isFocusableInTouchMode = true
            root.isFocusable = true
            bottomContainer.enableEdgeToEdge()
        }
    }

    private fun showMessage(messageText: Text, buttonText: Text) {
        with(binding) {
            // Dims the lines to 30% and freezes them, and stops the shimmer, reversing what the
            // Splash state starts.
            splashLines.animate().alpha(0.3f)

            splashLines.pauseAnimation()

            splashSquireLogo.stopShimmer()

            // Resolved once so the exact string that is measured is also the one shown later.
            val messageParsed = messageText.resolveString(requireContext())
            val rect = Rect()
            // The measured range covers the whole message.
            message.paint.getTextBounds(
                messageParsed, 0, messageParsed.length, rect
            )

            val retryText = buttonText.resolveString(requireContext())

            // The logo is lifted by the measured text height plus 60 dp converted to pixels, to make
            // room for the message; the text itself is only set once this animation ends.
            splashSquireLogo.animate()
                .translationY(-(rect.height() + DimensionUtils.dpToPx(60, binding.context.resources)).toFloat())
                .withEndAction(
                    ResolvedTextUpdater(binding, messageParsed, retryText)
                )

            // Makes sure the logo is shown even if a state hid it before the message appears.
            splashSquireLogo.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Holds strings that are already resolved, so the end action needs no context. It reveals the
     * message and retry views, then fills in the message and the button label.
     */
    private class ResolvedTextUpdater(
        val binding: FragmentSplashBinding,
        val messageParsed: String,
        val retryText: String,
    ) : Runnable {
        override fun run() {
            with(binding) {
                message.setVisibility(View.VISIBLE)
                retry.setVisibility(View.VISIBLE)
                message.text = messageParsed
                button.text = retryText
            }
        }
    }

    override fun render(state: Splash.State) {
        // Reads the delegate once for the whole render.
        val binding = binding
        when (state) {
            is Splash.State.Splash -> {
                with(binding) {
                    splashLinesForeground.alpha = 1f
                    splashedContentView.visibility = View.INVISIBLE
                    bottomContainer.visibility = View.VISIBLE
                    // Parks the bullet one root width to the left, off screen. For example, a 1080
                    // px root gives -1080. Before layout the width is 0, which leaves the bullet
                    // in place.
                    splashBullet.translationX = -root.width.toFloat()
                    splashLines.playAnimation()
                    splashLines.animate().alpha(1f).setDuration(500)
                    splashSquireLogo.startShimmer()
                    retry.visibility = View.INVISIBLE
                    splashLogo.visibility = View.VISIBLE
                    splashSquireLogo.visibility = View.VISIBLE
                    // Animates the logo back down from the lift that showMessage applies.
                    splashSquireLogo.animate().translationY(0f)
                    version.text = state.appVersion.buildText(requireContext())
                    state.appFlavor.apply(flavor)
                    versionContainer.isVisible = true
                    updateLater.isVisible = false
                }
            }

            is Splash.State.Content -> {
                // Launched in the view lifecycle scope, so the work is cancelled when the view is
                // destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    showContent(
                        this@SplashFragment
                    )
                }
            }

            is Splash.State.Error -> {
                // Only this state takes its message from the state; the button reads Retry.
                showMessage(state.message, ResText(R.string.retry))
            }

            is Splash.State.ForceUpdate -> {
                showMessage(ResText(R.string.force_update_descr), ResText(R.string.update_now))
                // A forced update offers no skip link.
                binding.updateLater.isVisible = false
            }

            is Splash.State.SoftUpdate -> {
                showMessage(ResText(R.string.soft_update_descr), ResText(R.string.update_now))
                // A soft update shows the skip link and hides the version block.
                binding.updateLater.isVisible = true
                binding.versionContainer.isVisible = false
            }
        }

    }

    // Shows one half of the given screenshot and slides it off screen while fading it out
    fun animateHalf(
        topHalf: Boolean,
        bitmap: Bitmap?
    ): Animator {
        with(binding) {
            val height = root.height
            val half = if (topHalf) binding.topHalf else binding.bottomHalf
            // With a null bitmap the image is left as it was, but resizing and animation still
            // run.
            bitmap?.apply {
                half.setImageBitmap(
                    try {
                        when {
                            // For an odd height such as 1921, the top takes rows 0 to 959 (960
                            // rows) and the bottom starts at 960 and takes 1921 - 960 = 961 rows,
                            // so no row is dropped.
                            topHalf -> Bitmap.createBitmap(this, 0, 0, width, this.height / 2)
                            else -> Bitmap.createBitmap(
                                this,
                                0,
                                this.height / 2,
                                width,
                                this.height - this.height / 2
                            )
                        }
                    } catch (e: Throwable) {
                        // On any failure while cropping, such as running out of memory, the error
                        // is logged and the half is cleared to null.
                        System.gc()
                        timber.log.Timber.e(e)
                        null
                    }
                )
            }
            // Each half view is half of the root's height, so the two halves together cover the
            // screen.
            half.updateLayoutParams<ViewGroup.LayoutParams> {
                this.height = height / 2
            }
            val alphaDecrease =
                ObjectAnimator.ofFloat(half, "alpha", 0f).setDuration(150).also {
                    it.interpolator = interpolator
                }
            // Moves by a full root height. With a 2000 px root, the top half goes to -2000 and the
            // bottom half to +2000.
            val positionAnimator = ObjectAnimator.ofFloat(
                half,
                "translationY",
                if (topHalf) -height.toFloat() else height.toFloat()
            ).setDuration(680).also {
                it.interpolator = interpolator
            }
            val set = AnimatorSet()
            set.playTogether(alphaDecrease, positionAnimator)
            // The set is started here; the caller gets the running set back.
            set.start()
            return set
        }
    }

    companion object {
        /**
         * Exposes args as a KProperty array, readable from Java as a static field.
         */
        @JvmField
        val PROPERTIES: Array<KProperty<*>> = arrayOf(SplashFragment::args)
    }
}
