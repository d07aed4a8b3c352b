/*
 * Loads a salon's services for one locale in two emissions. The first is the cached rows from the
 * dao, converted and sorted, emitted as loading. The repository is then asked for fresh data. On
 * success the dao is updated and the fresh list is emitted as content; on failure the error is
 * emitted together with the cached list.
 */
package app.services

import app.ui.scroll.ModelUtils
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.services.ServicesRepository
import errors.Lce
import errors.Result
import kotlinx.coroutines.flow.FlowCollector
import java.util.Currency

class BarberServicesCoroutine(private val repository: ServicesRepository,
                              private val salonId: String,
                              private val locale: String,
                              private val currency: Currency) {

  suspend operator fun invoke(flow: FlowCollector<Lce<List<Service>>>) {
    val dao = repository.dao

    // Inside apply, this is the sorted cached list. The loading emission happens before the
    // network call starts.
    val services = dao.fetchServices(salonId, locale).map { with(ModelUtils) { it.toService() } }.sortedWith(BarberServiceOrderComparator()).apply {
      flow.emit(Lce(null, this, true))
    }

    val result = repository.fetchBarberServices(locale, salonId, currency)
    when (result) {
      is Result.Success -> {
        // The cache is written before the content is emitted. The emitted list is result.value as
        // returned, not re-read from the dao and not re-sorted.
        dao.mapServices(result.value, salonId, locale)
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
