/*
 * Runs the profile screen's state as an MVICore actor–reducer feature. Each Wish goes to
 * ProfileActor, which returns a stream of Effects. Every Effect is folded into State by
 * ProfileReducer and passed to ProfileResultMapper, which may turn it into a one-off Result for
 * the view. On creation, LoadInitialWish sends LoadProfile, and the allowAccountDeletion flag is
 * computed once from UsersRepository.
 */
package com.privovik.squire.ribs.profile_flow.profile.feature

import com.privovik.entities.Customer
import com.privovik.squire.data.features.users.UsersRepository
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature.Effect.*
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature.Result.*
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature.Wish.*
import app.main.ErrorReporter
import features.isFeatureEnabled
import javax.inject.Inject

/**
 * The arguments go to the superclass in this order: initial state, bootstrapper, actor, reducer,
 * news mapper. Result therefore fills the news slot, and its values are emitted as one-off events
 * instead of being stored.
 */
class ProfileFeature @Inject constructor(
        customerRepository: CustomerRepository,
        permissionsRequester: com.badoo.ribs.android.PermissionRequester,
        errorShower: ErrorReporter,
        usersRepository: UsersRepository
) : com.badoo.mvicore.feature.ActorReducerFeature<ProfileFeature.Wish, ProfileFeature.Effect, ProfileFeature.State, ProfileFeature.Result>(
    State(allowAccountDeletion = canAllowAccountDeletion(usersRepository)),
    LoadInitialWish(),
    ProfileActor(customerRepository, permissionsRequester, errorShower),
    ProfileReducer(),
    ProfileResultMapper()
) {
    /**
     * firstName and lastName are held apart from customer so typed names can show before a save
     * finishes. allowAccountDeletion has no default, and no reducer branch changes it, so it keeps
     * its construction-time value.
     */
    data class State(
            @JvmField
            val firstName: String = "",
            @JvmField
            val lastName: String = "",
            @JvmField
            val customer: Customer?=null,
            @JvmField
            val keyboardIsShown: Boolean = false,
            @JvmField
            val allowAccountDeletion: Boolean
    )

    /**
     * CancelPhotoPicker, DismissError and ClearSelectedPhoto map to empty streams in the actor, so
     * they change neither state nor news.
     */
    sealed class Wish {
        data class UpdateAvatar(val image: GalleryRepository.Image) : Wish()
        object RequestGalleryAccess : Wish()
        data class UpdateKeyboardState(val keyboardOpen: Boolean) : Wish()
        object DismissError : Wish()
        object OpenPhotoPicker : Wish()
        object CancelPhotoPicker : Wish()
        object ClearSelectedPhoto : Wish()
        data class SaveNameChanges(val firstName: String, val lastName: String) : Wish()
        object LoadProfile : Wish()
        object Refresh : Wish()
        object ReloadProfile : Wish()
        object ReturnToProfile : Wish()
    }

    /**
     * The reducer and the result mapper both switch over Effect in exhaustive when blocks, so a
     * new subclass needs a branch in each.
     */
    sealed class Effect {
        object LoadingStarted : Effect()
        data class SetCustomer(val customer: Customer) : Effect()
        data class KeyboardIsShown(val show: Boolean) : Effect()
        data class Error(val t: Throwable) : Effect()
        object PhotoPickerOpened : Effect()
        object GalleryPermissionGranted : Effect()
        object GalleryPermissionDenied : Effect()
        object AvatarReset : Effect()
        object AvatarSaved : Effect()
        object AvatarUpdated : Effect()
        object ProfileSaved : Effect()
        object NameSaved : Effect()
        data class SetFirstName(val firstName: String) : Effect()
        data class SetLastName(val lastName: String) : Effect()
    }

    sealed class Result {
        object ShowLoadingDone : Result()
        object ShowPermissionGranted : Result()
        object ShowGalleryDenied : Result()
        object ShowPhotoPicker : Result()
        object ShowAvatarReset : Result()
        object ShowProfileSaved : Result()
        object ShowAvatarUpdated : Result()
        object ShowNameSaved : Result()
    }

    /**
     * The class implements Identifiable so the actor itself can be passed as the requester to
     * checkPermissions; id is the class name, which is the same for every instance.
     */
    class ProfileActor(val customerRepository: CustomerRepository, private val permissionsRequester: com.badoo.ribs.android.PermissionRequester, private val errorShower: ErrorReporter) : (State, Wish) -> io.reactivex.Observable<out Effect>, com.badoo.ribs.core.Identifiable {
        override val id: String = javaClass.name

        @JvmField
        val errorReporter: ErrorReporter = errorShower

        @JvmField
        val progressHandler: progress.ProgressHandler = progress.ProgressHandler { }

        /**
         * Each repository-backed stream ends in onErrorReturn, so a failure becomes one Error
         * effect and the stream completes. The reducer leaves state unchanged for Error, and the
         * mapper publishes nothing for it.
         */
        override fun invoke(state: State, wish: Wish): io.reactivex.Observable<out Effect> {
            // UpdateAvatar uploads on the io scheduler, then refetches the profile, so it emits
            // SetCustomer(fresh) followed by ProfileSaved; if the upload fails, only Error is
            // emitted. Refresh reads only the cache, so an empty Maybe emits nothing. In
            // SaveNameChanges each startWith prepends, so SaveNameChanges("Ann", "Lee") emits
            // SetLastName("Lee"), SetFirstName("Ann"), LoadingStarted, then NameSaved. If the
            // update fails, the first three still arrive before Error, so the typed names stay in
            // state.
            return when (wish) {
                is UpdateAvatar -> customerRepository.updateCustomerAvatar(wish.image)
                        .toObservable()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .flatMap({ customerRepository.fetchCustomerProfile().toObservable() })
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .map { SetCustomer(it) }
                        .cast(Effect::class.java)
                        .concatWith(io.reactivex.Observable.just(ProfileSaved))
                        .onErrorReturn { Error(it) }
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                // the cached customer comes first, then the one loaded by the repository
                is LoadProfile -> io.reactivex.internal.operators.observable.ObservableConcatWithSingle(io.reactivex.internal.operators.maybe.MaybeFromCallable<Customer> { customerRepository.cachedCustomer() }.toObservable(), customerRepository.fetchCustomerProfile())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .map<Effect> { SetCustomer(it) }
                        .onErrorReturn { Error(it) }

                is Refresh -> io.reactivex.internal.operators.maybe.MaybeFromCallable<Customer> { customerRepository.cachedCustomer() }.toObservable()
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .map<Effect> { SetCustomer(it) }
                        .onErrorReturn { Error(it) }

                is SaveNameChanges -> customerRepository.updateCustomer(wish.firstName, wish.lastName)
                        .map { NameSaved }
                        .map { it as Effect }
                        .toObservable()
                        .startWith(LoadingStarted)
                        .startWith(SetFirstName(wish.firstName))
                        .startWith(SetLastName(wish.lastName))
                        .onErrorReturn { Error(it) }
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                is RequestGalleryAccess -> {
                    // The check runs synchronously inside invoke, and its result is wrapped in a
                    // single-item stream.
                    val result = permissionsRequester.checkPermissions(this, arrayOf("android.permission.READ_EXTERNAL_STORAGE"))

                    // Only one permission is checked, so any entry in notGranted means denied.
                    if (result.notGranted.isEmpty())
                        io.reactivex.Observable.just(GalleryPermissionGranted)
                    else
                        io.reactivex.Observable.just(GalleryPermissionDenied)
                }

                is OpenPhotoPicker -> io.reactivex.Observable.just(PhotoPickerOpened)
                is CancelPhotoPicker -> io.reactivex.Observable.empty<Effect>() as io.reactivex.Observable<Effect>

                is DismissError -> io.reactivex.Observable.empty<Effect>() as io.reactivex.Observable<Effect>
                is ClearSelectedPhoto -> io.reactivex.Observable.empty<Effect>() as io.reactivex.Observable<Effect>
                is ReloadProfile -> io.reactivex.Observable.just(AvatarReset)
                is ReturnToProfile -> io.reactivex.Observable.just(AvatarSaved)
                is UpdateKeyboardState -> io.reactivex.internal.operators.observable.ObservableJust(KeyboardIsShown(wish.keyboardOpen))
            }
        }
    }

    class ProfileReducer : (State, Effect) -> State {
        /**
         * Only names, customer and the keyboard flag ever change. LoadingStarted clears
         * keyboardIsShown, which closes the keyboard when a name save starts. AvatarReset returns
         * a copy equal to the current state. The remaining effects return the same instance.
         */
        override fun invoke(state: State, effect: Effect): State {
            return when (effect) {

                is AvatarReset -> state.copy()

                is SetFirstName -> state.copy(firstName = effect.firstName)
                is SetLastName -> state.copy(lastName = effect.lastName)

                is LoadingStarted -> state.copy(keyboardIsShown = false)

                is SetCustomer -> {
                    // Null names from the customer become empty strings. A later SetCustomer, such
                    // as the fetch after LoadProfile, overwrites any names set by SaveNameChanges.
                    val customer= effect.customer
                    state.copy(firstName = customer.firstName ?: "",
                            lastName = customer.lastName ?: "",
                            customer= customer)
                }

                is KeyboardIsShown -> state.copy(keyboardIsShown = effect.show)

                is Error -> state
                is NameSaved -> state
                is PhotoPickerOpened -> state
                is GalleryPermissionGranted -> state
                is GalleryPermissionDenied -> state
                is AvatarSaved -> state
                is AvatarUpdated -> state
                is ProfileSaved -> state
            }
        }
    }

    class ProfileResultMapper : (Wish, Effect, State) -> Result? {
        /**
         * A null return means no Result is published, so effects that only update state map to
         * null. AvatarSaved, produced by ReturnToProfile, is published as ShowLoadingDone.
         */
        override fun invoke(wish: Wish, effect: Effect, state: State): Result? {
            return when (effect) {
                is LoadingStarted -> null
                is SetCustomer -> null
                is KeyboardIsShown -> null
                is Error -> null
                is PhotoPickerOpened -> Result.ShowPhotoPicker
                is GalleryPermissionGranted -> Result.ShowPermissionGranted
                is GalleryPermissionDenied -> Result.ShowGalleryDenied
                is AvatarReset -> Result.ShowAvatarReset
                is AvatarSaved -> ShowLoadingDone
                is AvatarUpdated -> ShowAvatarUpdated
                is ProfileSaved -> ShowProfileSaved
                is NameSaved -> Result.ShowNameSaved
                is SetFirstName -> null
                is SetLastName -> null
            }
        }
    }

    /**
     * This runs when the feature starts and sends a single LoadProfile, so the profile loads
     * without any wish from the view.
     */
    class LoadInitialWish : () -> io.reactivex.Observable<Wish> {
        override fun invoke(): io.reactivex.Observable<Wish> {
            return io.reactivex.Observable.just(LoadProfile)
        }
    }

    companion object {
        /**
         * This is called only while building the initial State, so later flag or photo changes do
         * not reach allowAccountDeletion. It returns true only when isFeatureEnabled passes and
         * the current customer exists with a non-null primaryPhoto; every other case returns
         * false.
         */
        private fun canAllowAccountDeletion(usersRepository: UsersRepository): Boolean {
            if (isFeatureEnabled(9, usersRepository.configProvider)) {
                // This Customer comes from the data customers package, which is a different type
                // from the entities Customer held in State.
                val currentCustomer: com.privovik.squire.data.features.customers.Customer? = usersRepository.currentCustomerRepository.getCurrentCustomer()
                return currentCustomer != null && currentCustomer.primaryPhoto != null
            }
            return false
        }
    }
}
