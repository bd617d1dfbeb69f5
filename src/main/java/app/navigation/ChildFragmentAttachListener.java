/*
 * Runs when a child fragment attaches and checks it against the owning FragmentNavigator's
 * attachedFragmentTags set. A matching tag is removed in the same step, so each stored tag leads
 * to at most one hookup of childAttachListener, unless the navigator adds that tag again.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import java.util.LinkedHashSet;

public final class ChildFragmentAttachListener implements FragmentOnAttachListener {
   public final FragmentNavigator owner;

   public ChildFragmentAttachListener(FragmentNavigator owner) {
      this.owner = owner;
   }

   // Starts observing a newly attached child fragment if its tag was still pending.
   @Override
   public final void onAttachFragment(FragmentManager fragmentManager, Fragment childFragment) {
      FragmentNavigator navigator = this.owner;
      Intrinsics.checkNotNullParameter(navigator, "this$0");
      Intrinsics.checkNotNullParameter(childFragment, "childFragment");
      LinkedHashSet tags = navigator.attachedFragmentTags;
      String tag = childFragment.getTag();
      // Only when remove reports success is childAttachListener passed to the child's lifecycle. A
      // child whose tag is not in the result of fd.a_2.V(tags) is left alone.
      if(fd.a_2.V(tags).remove(tag)) {
         childFragment.getLifecycle().a(navigator.childAttachListener);
      }

   }
}
