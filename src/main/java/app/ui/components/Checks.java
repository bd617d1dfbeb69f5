package app.ui.components;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import app.util.Logger;
import app.util.LoggerKt;
import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.session2.ParkingSession;
import subscription2.BillingType;
import subscription2.SubscriptionOffer;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks, equality and logging that the compiled code calls under this name; each hands on
 * to the function it stands for.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNull(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static Logger logger(String tag) {
        return LoggerKt.logger(tag);
    }

    public static ParameterizedType newParameterizedType(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A ComposeView of the fragment's context whose content is the block, a (Composer, Int) -> Unit. */
    public static View createComposeView(Fragment fragment, Object block) {
        ComposeView view = new ComposeView(fragment.requireContext(), null, 0);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-985531212, true, block));
        return view;
    }

    /** A map sized for the given number of entries (dagger's newLinkedHashMapWithExpectedSize). */
    public static <K, V> java.util.LinkedHashMap<K, V> newLinkedHashMap(int expectedSize) {
        return dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }

    /** A component's binding must not be null (dagger's check). */
    public static <T> T checkNotNullFromComponent(T value) {
        return dagger.internal.Preconditions.checkNotNullFromComponent(value);
    }

    /** A ComposeView of the fragment's context whose content is the given composable lambda. */
    public static View composeView(Fragment fragment, Object content) {
        ComposeView view = new ComposeView(fragment.requireContext(), null, 0);
        view.setContent((Function2) content);
        return view;
    }

    /** The subscription screens' loading: SubscriptionInfoKt.LoadingScreen. */
    public static void LoadingScreen(Composer composer, int changed) {
        SubscriptionInfoKt.LoadingScreen(composer, changed);
    }

    /** A subscription's period and price: SubscriptionInfoKt.OfferSubscriptionInfo. */
    public static void OfferSubscriptionInfo(String fixedFrom, String fixedTo, BillingType billingType, String periodText, double price, Composer composer, int changed) {
        SubscriptionInfoKt.OfferSubscriptionInfo(fixedFrom, fixedTo, billingType, periodText, price, composer, changed);
    }

    /** A value on its own background: SubscriptionInfoKt.ValueText. */
    public static void valueText(String text, Modifier modifier, boolean bold, long color, long background, Composer composer, int changed, int defaults) {
        SubscriptionInfoKt.ValueText(text, modifier, bold, color, background, composer, changed, defaults);
    }

    /** An offer bought with the car's open session: SubscriptionInfoKt.SessionSubscriptionInfo. */
    public static void SessionSubscriptionInfo(Modifier modifier, SubscriptionOffer offer, ParkingSession session, Function0 onSessionClick, Composer composer, int changed, int defaults) {
        SubscriptionInfoKt.SessionSubscriptionInfo(modifier, offer, session, onSessionClick, composer, changed, defaults);
    }
}
