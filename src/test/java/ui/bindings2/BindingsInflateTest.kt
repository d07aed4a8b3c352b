/*
 * Inflates every view binding class in ui.bindings2 through its static inflate method with
 * attachToParent true. It collects each failure instead of stopping at the first, so one run lists
 * every layout that throws while inflating or is not attached.
 */
package ui.bindings2

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.privovik.SquireDapper.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflatesItsLayoutWithTheViewsItBinds() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Squire)
        val inflater = LayoutInflater.from(context)
        // The package directory is found from one known binding class on the test classpath, which
        // works only when the classes are plain files and not inside a jar.
        val directory = File(javaClass.classLoader!!.getResource("ui/bindings2/ActionDialogBinding.class")!!.toURI()).parentFile
        val failures = mutableListOf<String>()
        // Keeps names ending in Binding or in Binding plus one digit, then drops classes that lack
        // the three-argument inflate.
        val inflating = directory.list()!!.filter { it.endsWith("Binding.class") || it.matches(Regex(".*Binding\\d\\.class")) }
            .map { Class.forName("ui.bindings2." + it.removeSuffix(".class")) }
            .mapNotNull { type ->
                runCatching { type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType) }.getOrNull()
            }
        for (inflate in inflating) {
            val parent = FrameLayout(context)
            try {
                val binding = inflate.invoke(null, inflater, parent, true) as ViewBinding
                // With attachToParent true, the root is expected to have been added to the given
                // parent.
                if (binding.root.parent != parent) failures += "${inflate.declaringClass.simpleName}: not attached"
            } catch (e: java.lang.reflect.InvocationTargetException) {
                failures += "${inflate.declaringClass.simpleName}: ${e.targetException}"
            }
        }
        // The count is fixed, so adding or removing a binding fails the test until this number is
        // updated.
        assertEquals(41, inflating.size)
        assertEquals(emptyList<String>(), failures)
    }
}
