/*
 * Holds a Service together with its list-row state: currency, checked flag, open hint and optional
 * error. equals matches two wrappers when the row state and a fixed set of Service fields agree,
 * without calling Service.equals. hashCode mixes the service, currency and both flags.
 */
package chooseservice

import com.privovik.entities.Service
import com.privovik.resources.Text
import java.util.Currency

data class ServiceItemWrapper(
    @JvmField
    val service: Service,
    val currency: Currency,
    val isChecked: Boolean = false,
    val isHintOpen: Boolean = false,
    val error: Text? = null
) {

    fun getService(): Service = service

    /** Compares the wrapped service field by field. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching runtime classes are required, so null and other classes compare unequal.
        if (other?.javaClass != javaClass) return false

        other as ServiceItemWrapper

        if (currency != other.currency) return false
        if (isChecked != other.isChecked) return false
        if (isHintOpen != other.isHintOpen) return false
        if (error != other.error) return false
        // Only id, name, desc, cost, costWithTaxes, enabled, duration and taxAmount decide whether
        // two services match.
        if (service.id != other.service.id) return false
        if (service.name != other.service.name) return false
        if (service.desc != other.service.desc) return false
        if (service.cost != other.service.cost) return false
        if (service.costWithTaxes != other.service.costWithTaxes) return false
        if (service.enabled != other.service.enabled) return false
        if (service.duration != other.service.duration) return false
        if (service.taxAmount != other.service.taxAmount) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash; error is left out.
        var result = service.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + isHintOpen.hashCode()
        return result
    }
}
