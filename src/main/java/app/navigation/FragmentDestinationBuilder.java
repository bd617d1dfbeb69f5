/*
 * Builds a destination for the given fragment class, passing "start" to the superclass and storing
 * the class's Java name on the result.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import c5.t_2;
import c5.u_2;

import bf.d_2;

import w.r_2;

public final class FragmentDestinationBuilder extends u_2 {
   public final d_2 fragmentClass;

   public FragmentDestinationBuilder(DestinationNavigator navigator, d_2 fragmentClass) {
      Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
      super(navigator, "start");
      this.fragmentClass = fragmentClass;
   }

   @Override
   public final t_2 a() {
      // The cast requires the superclass to create a FragmentScreenDestination, and otherwise
      // throws ClassCastException.
      FragmentScreenDestination destination = (FragmentScreenDestination)super.a();
      destination.className = r_2.g2(this.fragmentClass).getName();
      return destination;
   }
}
