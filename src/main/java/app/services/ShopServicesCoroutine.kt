/*
 * Loads a shop's services the same two-step way: sorted cached rows emitted as loading, then a
 * repository fetch whose result is stored and emitted, or an error emitted with the cached rows.
 * Both the cache read and the cache write use the fixed locale key "any", so they always refer to
 * the same rows.
 */
package app.services

import app.ui.scroll.ModelUtils
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.services.ServicesRepository
import errors.Lce
import errors.Result
import kotlinx.coroutines.flow.FlowCollector
import java.util.Currency

class ShopServicesCoroutine(private val repository: ServicesRepository,
                            private val shopId: String,
                            private val currency: Currency) {

  suspend operator fun invoke(flow: FlowCollector<Lce<List<Service>>>) {
    val dao = repository.dao

    // Inside apply, this is the sorted cached list, emitted as loading before the fetch.
    val services = dao.fetchServices(shopId, "any").map { with(ModelUtils) { it.toService() } }.sortedWith(ShopServiceOrderComparator()).apply {
      flow.emit(Lce(null, this, true))
    }

    val result = repository.fetchShopServices(shopId, currency)
    when (result) {
      is Result.Success -> {
        // The cache is updated before the content is emitted. The emitted list is result.value as
        // it arrives, not re-sorted.
        dao.mapServices(result.value, shopId, "any")
      }
      is Result.Failure -> {}
    }
    // On failure the cached services stay visible next to the error
    val model = when (result) {
      is Result.Success -> Lce.content<List<Service>>(result.value)
      is Result.Failure -> Lce(result.error, content = services, isLoading = false)
    }
    flow.emit(model)
  }
}
