package app.di2

import com.privovik.squire.data.network.di.providers.HttpClientProvider
import com.privovik.squire.data.network.di.providers.MoshiProvider
import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import com.google.gson.Gson
import kotlinx.coroutines.delay
import retrofit2.Retrofit
import toothpick.Scope

class PrefetchCoroutine(private val scope: Scope) {
    // Resolves a set of dependencies ahead of their first use.
    suspend fun prefetch() {
        // Delays the work so it runs after the caller has had a moment to continue, not on the
        // critical start path.
        delay(100)
        scope.getInstance(Gson::class.java)
        scope.getInstance(HttpClientProvider::class.java)
        // Unqualified Retrofit binding; the FlagshipV3-qualified one is resolved separately below.
        scope.getInstance(Retrofit::class.java)
        // Parses a sample number so the phone number library is loaded.
        com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance().parse("+123456789", null)
        scope.getInstance(MoshiProvider::class.java)
        // Qualifier is passed by canonical class name, so it must match the name used at binding.
        scope.getInstance(Retrofit::class.java, FlagshipV3::class.java.canonicalName)
    }
}
