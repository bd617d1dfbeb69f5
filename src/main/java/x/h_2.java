package x;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Static helpers that the compiled code calls under this name; each hands on to the library
 * function it stands for.
 */
public final class h_2 {
    private h_2() {
    }

    public static Bundle d0(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** any: whether some element matches the predicate. */
    public static Boolean F0(Iterable elements, Function1 predicate) {
        return CollectionsKt.any(elements, predicate);
    }

    public static CoroutineScope d1(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static void i0(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
