package barbers

import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.barbers.BarbersRepository
import errors.Lce
import errors.Result
import kotlinx.coroutines.flow.FlowCollector

internal fun shopBarbersFlow(
    repository: BarbersRepository,
    shopId: String
): suspend FlowCollector<Lce<List<Barber>>>.() -> Unit = {
    val cachedBarbers = BarbersRepository.queryBarbersFromDb(repository, shopId)
    emit(Lce(null, cachedBarbers, true))
    // Fetch the current barbers no matter if the cache is empty or not
    val result = BarbersRepository.loadBarbers(repository, shopId)
    // Cache the barbers if the server fetch was successful
    when (result) {
        is Result.Success -> BarbersRepository.saveBarbers(repository, shopId, result.value)
        is Result.Failure -> Unit
    }
    emit(
        when (result) {
            is Result.Success -> Lce(null, result.value, false)
            is Result.Failure -> Lce(result.error, cachedBarbers, false)
        }
    )
}
