package app.braririo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.m0_2;

import app.deeplink.PendingDeepLink;
import app.links.DeepLinkRegistry;
import app.router.DeepLinkHandler;
import app.router.NavigationRoute;
import app.router.Navigator;
import app.usecase.CardInteractor;

import c5.t_2;

import com.callavo.R;

import app.callbacks.q2_2;

import java.util.List;

import kh.z_2;

import session.ui.AppBarController;

public final class MainViewModel extends ViewModel {
   /**
    * updateVisibility checks the current destination against these ids to set the visible flag.
    */
   public static final List mainPageIds = fd.a_2.O0(new Integer[]{R.id.mainPageFragment, R.id.accountFragment,
           R.id.subscriptionsFragment, R.id.sessionsFragment, R.id.findParkingFragment});
   public final Navigator navigator;
   public final CardInteractor requestTokenUseCase;
   public final AppBarController appBarController;
   public final m0_2 mutableVisible;
   public final k0_2 visible;

   public MainViewModel(Navigator navigator, CardInteractor requestTokenUseCase, AppBarController appBarController) {
      jd.a_2.S(navigator, "navigator");
      jd.a_2.S(requestTokenUseCase, "requestTokenUseCase");
      jd.a_2.S(appBarController, "appBarController");
      super();
      this.navigator = navigator;
      this.requestTokenUseCase = requestTokenUseCase;
      this.appBarController = appBarController;
      // Starts visible before any destination has been reported.
      this.mutableVisible = new m0_2(Boolean.TRUE);
      this.visible = z_2.U(this.mutableVisible);
   }

   public final void updateVisibility(c5.z_2 navController, t_2 navDestination) {
      jd.a_2.S(navController, "navController");
      jd.a_2.S(navDestination, "navDestination");
      q2_2 matchesDestination = new q2_2(navDestination, 27);
      Boolean isMainPage = x.h_2.F0(mainPageIds, matchesDestination);
      this.mutableVisible.k(isMainPage);
   }

   public final void handleDeepLink() {
      List handlers = fd.a_2.N0(NoOpDeepLinkHandler.INSTANCE);
      Navigator navigator = this.navigator;
      DeepLinkRegistry deepLinks = navigator.deepLinks;
      // Handlers are appended on every call, so calling this twice registers them twice.
      for (DeepLinkHandler handler : (List<DeepLinkHandler>) handlers) {
         jd.a_2.S(handler, "handler");
         ((List) deepLinks.handlers).add(handler);
      }
      // Resolve a deep link that was queued before the handlers were registered.
      PendingDeepLink pending = (PendingDeepLink) deepLinks.pendingLink;
      if (pending != null) {
         // Cleared before resolving, so a pending link is handled at most once, even when
         // navigation fails.
         deepLinks.pendingLink = null;
         NavigationRoute route = deepLinks.resolve(pending.path, pending.arguments);
         // A link that resolves to no route is dropped without logging.
         if (route != null) {
            // A navigation failure is logged instead of reaching the caller.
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
