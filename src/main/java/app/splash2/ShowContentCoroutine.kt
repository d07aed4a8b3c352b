/*
 * Plays the splash exit transition and suspends until all of it has finished. A 600 ms fade of the
 * foreground lines runs beside one main sequence. That sequence fades the other lines, hides the
 * controls and slides the bullet away. It then copies the matching content fragment's view into
 * the splash image view and reveals that copy with a clip animation and a scale-up, while two
 * halves of a logo snapshot animate at the same time. Every step reads `binding!!`, so the binding
 * must stay non-null until the whole function returns.
 */
package app.splash2

import android.animation.ObjectAnimator
import android.animation.RectEvaluator
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import androidx.core.view.drawToBitmap as captureBitmap
import app.ui.scroll.awaitAnimator
import app.ui.scroll.awaitEnd
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun showContent(splash: SplashFragment) = coroutineScope {
    // Launched alongside second2, so this fade does not delay the main sequence.
    val second1 = launch {
        splash.binding!!.splashLinesForeground
            .animate()
            .alpha(0f)
            .setDuration(600)
            .awaitAnimator()
    }

    val second2 =
        async {

            // fade out the splash lines
            splash.binding!!.splashLines
                .animate()
                .alpha(0f)
                .setDuration(600)
                .awaitAnimator()

            // hide the bottom container
            splash.binding!!.bottomContainer.visibility = View.INVISIBLE

            // stop the running animations
            splash.binding!!.splashLines.cancelAnimation()
            splash.binding!!.splashSquireLogo.stopShimmer()


            // translationX is absolute, so the bullet ends offset by one root width, e.g. 1080 px
            // on a 1080 px wide root.
            splash.binding!!.splashBullet
                .animate()
                .translationX(splash.binding!!.root.width.toFloat())
                .setDuration(460)
                .awaitAnimator()

            // Hidden before the bitmap is set, so the copy only appears once third1 makes it
            // visible.
            splash.binding!!.splashedContentView.visibility = View.INVISIBLE

            // snapshot of the single fragment whose class name matches the args
            val contentName =
                splash.args.contentFragmentSimpleName
            // singleOrNull gives null when no fragment, or more than one, has this simple name;
            // the image view then receives a null bitmap.
            val contentFragment =
                splash.parentFragmentManager
                    .fragments
                    .filter { it.javaClass.simpleName == contentName }
                    .singleOrNull()


            val contentBitmap: Bitmap? = contentFragment?.view?.let { view ->
                view.captureBitmap(config = Bitmap.Config.RGB_565)
            }

            splash.binding!!.splashedContentView.setImageBitmap(contentBitmap)

            val second3 =
                launch {
                    // Traced example: a visible rect of (0, 0, 1080, 1920) gives a start clip of
                    // (0, 960, 1080, 960), a zero-height line through the middle that opens to the
                    // full rect.
                    val visibleRect =
                        Rect().also {
                            splash.binding!!.splashedContentView.getLocalVisibleRect(it)
                        }

                    // start as a horizontal line through the middle and grow to the visible area
                    val startClip =
                        Rect(
                            visibleRect.left,
                            visibleRect.centerY(),
                            visibleRect.right,
                            visibleRect.centerY()
                        )

                    // RectEvaluator interpolates each of the four edges, and the animator writes
                    // each value through the view's clipBounds property.
                    val clipAnimator = ObjectAnimator.ofObject(
                        splash.binding!!.splashedContentView,
                        "clipBounds",
                        RectEvaluator(),
                        startClip,
                        visibleRect
                    )
                    clipAnimator.duration = 400
                    clipAnimator.interpolator = splash.interpolator
                    clipAnimator.start()

                    // second3 and third1 are both started before third2 waits on them, so the clip
                    // and the scale run at the same time.
                    clipAnimator.awaitEnd()
                }


            val third1 =
                async {
                    splash.binding!!.splashedContentView.visibility = View.VISIBLE

                    // scale the content up from 75% to full size
                    splash.binding!!.splashedContentView.scaleX = .75f
                    splash.binding!!.splashedContentView.scaleY = .75f
                    splash.binding!!.splashedContentView.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(400)
                        .setInterpolator(splash.interpolator)
                        .also { animator ->
                            animator.setUpdateListener(
                                ScaleUpdateListener(splash, animator)
                            )
                        }.awaitAnimator()
                }


            // run executes inline inside second2, so the awaits below hold second2 open until
            // every reveal animation has ended.
            val third2 =
                run {
                    // the logo snapshot is animated as two halves in place of the real views
                    val splitBitmap: Bitmap? = splash.binding!!.splashLogo
                        .captureBitmap(config = Bitmap.Config.ARGB_8888)
                    // The logo is captured before its views are hidden, so the halves start from
                    // its last drawn look.
                    splash.binding!!.retry.visibility = View.INVISIBLE
                    splash.binding!!.splashLogo.visibility = View.INVISIBLE
                    splash.binding!!.splashSquireLogo.visibility = View.INVISIBLE

                    val topHalf =
                        async {
                            splash.animateHalf(true, splitBitmap).awaitEnd()
                        }
                    val bottomHalf =
                        async {
                            splash.animateHalf(false, splitBitmap).awaitEnd()
                        }

                    // Waiting on every child first keeps splitBitmap alive while both halves may
                    // still draw it; recycling it earlier could leave them drawing a recycled
                    // bitmap.
                    second3.join()
                    third1.await()
                    topHalf.await()
                    bottomHalf.await()

                    splitBitmap?.recycle()
                }

        }

    // The scope returns only after the foreground fade and the whole main sequence are done; await
    // also rethrows any failure from second2.
    second1.join()
    second2.await()

}
