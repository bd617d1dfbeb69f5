/*
 * Keeps the main screen's visibility flag, starts a PermissionGrantedTask in its own scope, and
 * plugs deep-link handlers into the navigator. The flag is written only through mutableVisible,
 * starts as true, and is handed out as visible by way of z_2.U. updateVisibility recomputes the
 * flag for each destination it is given. handleDeepLink first registers handlers and then consumes
 * any pending link, so that link is navigated to at most once.
 */
package app.braririo;

import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.deeplink.PendingDeepLink;
import app.links.DeepLinkRegistry;
import app.navigation.Navigator;
import app.router.DeepLinkHandler;
import app.usecase.CardInteractor;

import com.callavo.R;

import java.util.List;

import kh.z_2;

import kotlin.jvm.functions.Function1;

import navigation.NavigationScreen;

import session.ui.AppBarController;

public final class MainViewModel extends ViewModel {
   /**
    * The flag is true only on these destination ids. Any other destination sets it to false.
    */
   public static final List mainPageIds = CollectionsKt.listOf(new Integer[]{R.id.mainPageFragment, R.id.accountFragment,
           R.id.subscriptionsFragment, R.id.sessionsFragment, R.id.findParkingFragment});
   public final Navigator navigator;
   public final CardInteractor requestTokenUseCase;
   public final AppBarController appBarController;
   public final MutableLiveData<Boolean> mutableVisible;
   public final LiveData<Boolean> visible;

   public MainViewModel(Navigator navigator, CardInteractor requestTokenUseCase, AppBarController appBarController) {
      Intrinsics.checkNotNullParameter(navigator, "navigator");
      Intrinsics.checkNotNullParameter(requestTokenUseCase, "requestTokenUseCase");
      Intrinsics.checkNotNullParameter(appBarController, "appBarController");
      this.navigator = navigator;
      this.requestTokenUseCase = requestTokenUseCase;
      this.appBarController = appBarController;
      this.mutableVisible = new MutableLiveData<>(Boolean.TRUE);
      this.visible = z_2.U(this.mutableVisible);
   }

   /**
    * Example: a destination with id R.id.accountFragment matches the list and yields true, while
    * any id outside the list yields false. navController is only null-checked.
    */
   public final void updateVisibility(NavController navController, NavDestination navDestination) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      Intrinsics.checkNotNullParameter(navDestination, "navDestination");
      Function1<Object, Boolean> matchesDestination = id -> (Integer) id == navDestination.getId();
      Boolean isMainPage = CollectionsKt.any(mainPageIds, matchesDestination);
      this.mutableVisible.setValue(isMainPage);
   }

   /** Registers this device's push token with the backend, in the view model's scope. */
   public final void observe() {
      w.r_2.v3(ViewModelKt.getViewModelScope(this), null, null, new PermissionGrantedTask(this), 3);
   }

   public final void handleDeepLink() {
      // Each call appends to the registry's handler list, so calling this twice registers the
      // no-op handler twice.
      List handlers = CollectionsKt.listOf(NoOpDeepLinkHandler.INSTANCE);
      Navigator navigator = this.navigator;
      DeepLinkRegistry deepLinks = navigator.deepLinks;
      for (DeepLinkHandler handler : (List<DeepLinkHandler>) handlers) {
         Intrinsics.checkNotNullParameter(handler, "handler");
         ((List) deepLinks.handlers).add(handler);
      }
      // Resolve a deep link that was queued before the handlers were registered.
      PendingDeepLink pending = (PendingDeepLink) deepLinks.pendingLink;
      if (pending != null) {
         // The pending link is cleared before it is resolved, so a link that fails to resolve or
         // to navigate is dropped, not retried.
         deepLinks.pendingLink = null;
         NavigationScreen route = deepLinks.resolve(pending.path, pending.arguments);
         // A null route means no screen matched, and the link is then ignored without any log.
         if (route != null) {
            // Navigation failures are caught and sent as text to errorLogger instead of reaching
            // the caller.
            try {
               Navigator.navigate$default(navigator, route, false, null, false, 14);
            } catch (Throwable e) {
               String message = "Navigator was unable to find DeepLink destination: " + e;
               navigator.errorLogger.invoke(message);
            }
         }
      }
   }
}
