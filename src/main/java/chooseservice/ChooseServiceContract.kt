package chooseservice

import app.country.SimpleTextItem
import io.reactivex.ObservableSource as InputStream2
import com.privovik.entities.Service
import io.reactivex.functions.Consumer
import app.view.RibBuilder
import app.view.RibView

/**
 * The contract for the view that shows the choose service screen.
 */
interface ChooseServiceContract : RibView,
    InputStream2<ChooseServiceContract.Action>,
    Consumer<ChooseServiceContract.ViewModel> {

    /**
     * Stream through which the presenter pushes one-off effects, such as scroll requests, that are
     * not part of the view model state.
     */
    fun categoryEvents(): Consumer<Effect>

    /** The view model that has the state representation that is to be shown. */
    data class ViewModel(
        val processing: Boolean = false,
        val services: List<ServiceItemWrapper> = emptyList(),
        val categories: List<SimpleTextItem> = emptyList(),
        val readyToProceed: Boolean,
        val showCategoriesFilter: Boolean,
        val isMultiple: Boolean = false,
        val categoriesFilterExpanded: Boolean = false,
        @JvmField
        val selectedCategory: String = "",
    )

    /** Possible actions or operations on this view. */
    sealed class Action {
        /** Indicates that the back button has been clicked. */
        object Back : Action()

        /** Indicates that a service has been selected. */
        data class ServiceSelected(val service: Service) : Action() {
            constructor(item: ServiceItemWrapper) : this(item.service)
        }

        /** Operation that forces a data refresh. */
        object Refresh : Action()

        /** Operation that indicates that the service details should be shown. */
        data class ShowDetails(val service: Service) : Action() {
            constructor(item: ServiceItemWrapper) : this(item.service)
        }

        // Carries the lowercase category name, or an empty string when no category is selected or
        // the filter is reset.
        data class CategorySelected(val category: String) : Action()

        // Asks the presenter to repeat the last failed load.
        object Retry : Action()
    }

    /**
     * One-shot instructions for the view; unlike the view model, they are not replayed on
     * re-render.
     */
    sealed class Effect {
        /**
         * Position is an index into the current services list; smooth picks animated scrolling
         * over an instant jump.
         */
        data class ScrollToServicePosition(
            @JvmField
            val position: Int,
            @JvmField
            val smooth: Boolean,
        ) : Effect()
    }

    /**
     * Callback that should be implemented by the type that will want to know
     * what's the outcome of this RIB.
     */
    interface Callback : RibBuilder<Void?, ChooseServiceContract>
}
