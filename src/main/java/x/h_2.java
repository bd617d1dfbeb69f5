package x;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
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

    /** A component's binding must not be null (dagger's checkNotNullFromComponent). */
    public static void h0(Object value) {
        dagger.internal.Preconditions.checkNotNullFromComponent(value);
    }

    public static void i0(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /** composableLambda: the block as the content of a composable, remembered under key. */
    public static ComposableLambda p0(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
