/*
 * Builds a Toothpick module for one MainActivity that wires app services into its injection scope.
 * Repositories are singletons, permission interfaces map to the Android implementation,
 * view-model-backed interfaces come through providers over the activity, the IO dispatcher serves
 * as the CoroutineContext, and the activity itself serves as the BooleanSource.
 */
package app.main;

import com.privovik.features.permissions.AndroidPermissionsManager;
import com.privovik.squire.android.main.MainActivity;
import com.privovik.squire.data.GooglePlayReferrerService;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.ribs.home_screen.main.review.ReviewManagerProvider;
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction;
import com.privovik.squire.screens.splash.branded.BrandedSplashController;

import app.splash2.SplashStateMachine;
import app.ui.TextDisplay;
import permissions.PermissionsManager;
import toothpick.config.Module;
import kotlin.jvm.internal.Intrinsics;

public final class AppModule extends Module {
  public AppModule(MainActivity activity) {
    super();
    Intrinsics.checkNotNullParameter(activity, "activity");
    bind(GooglePlayReferrerService.class).singleton();
    bind(CustomerRepository.class).singleton();
    bind(PermissionsManager.class).to(AndroidPermissionsManager.class);
    bind(permissions.PermissionStore.class).to(AndroidPermissionsManager.class);
    // ErrorReporter and TextDisplay both resolve through kind-0 providers to
    // activity.getMainViewModel(), fetched when a provider's get runs and not at module
    // construction.
    bind(ErrorReporter.class).toProviderInstance(new ScopedDependencyProvider(activity, 0));
    bind(TextDisplay.class).toProviderInstance(new ScopedActivityProvider(activity, 0));
    bind(kotlin.coroutines.CoroutineContext.class).toInstance(kotlinx.coroutines.Dispatchers.getIO());
    bind(com.google.android.play.core.review.ReviewManager.class).toProvider(ReviewManagerProvider.class);
    // One ActionInputs object is created with the module and handed to every injection of that
    // type in this scope.
    bind(AccountDeletionAction.ActionInputs.class).toInstance(new AccountDeletionAction.ActionInputs());
    bind(SplashStateMachine.class).to(BrandedSplashController.class).singleton();
    // Binding the activity as an instance requires MainActivity to implement BooleanSource.
    bind(BooleanSource.class).toInstance(activity);
  }
}
