/*
 * Builds the web viewer's view and interactor by hand. Once the view is created, it checks that
 * the title and page from the params are shown and that the close button emits a single Closed
 * output.
 */
package signin

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.webviewer.WebViewerInflater
import app.webviewer.WebViewerInteractor
import app.webviewer.WebViewerOutput
import app.webviewer.WebViewerView
import com.badoo.ribs.core.builder.BuildContext
import com.badoo.ribs.core.builder.BuildParams
import com.jakewharton.rxrelay2.PublishRelay
import com.privovik.SquireDapper.R
import com.privovik.squire.ribs.utility.web_viewer.WebViewerParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewerTest {

    @Test
    fun showsThePageWithItsTitleAndClosesOnTheCloseButton() {
        // The layout is inflated under the app theme so that its theme attributes resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.MainTheme)
        val view = WebViewerInflater.instance.invoke(FrameLayout(context)) as WebViewerView
        val outputs = mutableListOf<WebViewerOutput>()
        val interactor = WebViewerInteractor(
            BuildParams(WebViewerParams("Terms of service", "https://localhost/terms"), BuildContext.root(null)),
            PublishRelay.create<Any>(),
            { outputs += it }
        )
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread check; the state is moved by hand below.
            val registry = LifecycleRegistry.createUnsafe(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        // The view is handed over at CREATED and the state is moved to STARTED before the checks,
        // so bindings tied to either state are active.
        owner.registry.currentState = Lifecycle.State.CREATED
        interactor.onViewCreated(view, owner.registry)
        owner.registry.currentState = Lifecycle.State.STARTED

        assertEquals("Terms of service", view.binding.title.text.toString())
        // shadowOf reads the URL that Robolectric's WebView recorded, since no page is really
        // fetched.
        assertEquals("https://localhost/terms", shadowOf(view.binding.webView).lastLoadedUrl)

        view.binding.closeButton.performClick()
        assertEquals(listOf<WebViewerOutput>(WebViewerOutput.Closed), outputs)
    }
}
