/*
 * A navigation destination that records the class name of the fragment it opens. The name is
 * filled in from XML attributes during inflation. Equality and hashing combine the superclass's
 * result with that name, so two destinations that differ only in class name are unequal.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import c5.n0_2;
import c5.t_2;

public final class FragmentDestination extends t_2 implements c5.d_2 {
   public String className;

   public FragmentDestination(n0_2 fragmentNavigator) {
      Intrinsics.checkNotNullParameter(fragmentNavigator, "fragmentNavigator");
      super(fragmentNavigator);
   }

   @Override
   public final boolean equals(Object other) {
      // Null and any object that is not a FragmentDestination are never equal to this one. Two
      // destinations whose class names are both null compare equal on the name.
      if(other != null && other instanceof FragmentDestination && super.equals(other)) {
         String ownName = this.className;
         String otherName = ((FragmentDestination)other).className;
         return Intrinsics.areEqual(ownName, otherName);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = super.hashCode();
      String name = this.className;
      int nameHash;
      if(name != null) {
         nameHash = name.hashCode();
      } else {
         nameHash = 0;
      }

      // Uses the usual 31-multiplier combine, matching equals. A null name contributes 0, so it
      // hashes like a name whose hashCode is 0.
      return 31 * result + nameHash;
   }

   // Reads the destination's class name from the inflated attributes.
   @Override
   public final void j(Context context, AttributeSet attrs) {
      Intrinsics.checkNotNullParameter(context, "context");
      super.j(context, attrs);
      TypedArray array = context.getResources().obtainAttributes(attrs, NavigationAttrs.nameAttrs);
      Intrinsics.checkNotNullExpressionValue(array, "context.resources.obtain…ntNavigator\n            )");
      // Index 0 is the single entry in nameAttrs. An absent value leaves any earlier className
      // unchanged.
      String name = array.getString(0);
      if(name != null) {
         this.className = name;
      }

      // Returns the TypedArray for reuse, so it must not be read after this line.
      array.recycle();
   }
}
