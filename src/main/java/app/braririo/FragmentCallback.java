/*
 * Delivers one result to one of two fragments, picked by the integer type fixed at construction.
 * For type 0 the result is a Boolean, and when it is true a PermissionGrantedTask wrapping the
 * fragment's MainViewModel is passed to r_2.v3 together with that model's viewModelScope. Every
 * other type reads the result as a map keyed by Android permission names. It then passes a
 * FindParkingAreasLoader, holding the FindParkingViewModel and a flag for whether location was
 * granted, to r_2.v3 with that model's scope.
 */
package app.braririo;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

import app.parking.find.FindParkingAreasLoader;
import app.parking.find.FindParkingViewModel;

import com.callavo.authorized_zone.presentation.BrariRioFragment;
import com.callavo.parking.presentation.FindParkingFragment;

import java.util.Map;

import kh.g0_2;

import w.r_2;

import e.c_2;

/**
 * One callback serves two fragments. Type 0 expects an BrariRioFragment and a Boolean
 * result; any other type expects a FindParkingFragment and a permission map.
 */
public final class FragmentCallback implements c_2 {
   /**
    * Only 0 is matched by name, so any other value, negatives included, takes the parking branch.
    * If the fragment does not suit the chosen branch, the cast throws ClassCastException.
    */
   public final int callbackType;
   public final Fragment fragment;

   public FragmentCallback(Fragment fragment, int callbackType) {
      this.callbackType = callbackType;
      this.fragment = fragment;
   }

   // Routes the result to the fragment selected by callbackType.
   @Override
   public final void a(Object result) {
      int type = this.callbackType;
      Fragment target = this.fragment;
      switch(type) {
         case 0: {
            BrariRioFragment zoneFragment = (BrariRioFragment)target;
            Boolean granted = (Boolean)result;
            bf.t_2[] delegatedProperties = BrariRioFragment.delegatedProperties;
            Intrinsics.checkNotNullParameter(zoneFragment, "this$0");
            jd.a_2.P(granted);
            // Unboxing here throws NullPointerException if the result is null. A false result ends
            // the call with nothing launched.
            if(granted) {
               MainViewModel viewModel = zoneFragment.getViewModel();
               r_2.v3(ViewModelKt.getViewModelScope(viewModel), null, null, new PermissionGrantedTask(viewModel, null), 3);
            }
            return;
         }
         default: {
            FindParkingFragment parkingFragment = (FindParkingFragment)target;
            Map permissions = (Map)result;
            int flags = FindParkingFragment.flags;
            Intrinsics.checkNotNullParameter(parkingFragment, "this$0");
            Object coarse = permissions.get("android.permission.ACCESS_COARSE_LOCATION");
            Boolean granted = Boolean.TRUE;
            // Location counts as granted when either coarse or fine maps to TRUE, and a missing
            // key or FALSE counts as denied. Example: {COARSE=false, FINE=true} fails the second
            // test, so the else branch passes true.
            if(!Intrinsics.areEqual(coarse, granted) && !Intrinsics.areEqual(permissions.get("android.permission.ACCESS_FINE_LOCATION"), granted)) {
               FindParkingViewModel viewModel = parkingFragment.getViewModel();
               r_2.v3(ViewModelKt.getViewModelScope(viewModel), g0_2.b, null, new FindParkingAreasLoader(viewModel, false, null), 2);
            } else {
               FindParkingViewModel viewModel = parkingFragment.getViewModel();
               r_2.v3(ViewModelKt.getViewModelScope(viewModel), g0_2.b, null, new FindParkingAreasLoader(viewModel, true, null), 2);
            }
            return;
         }
      }
   }
}
