package jd;

import com.squareup.moshi.Types;

import java.lang.reflect.Type;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers that the compiled code calls under this name; each hands on to the library
 * function it stands for.
 */
public final class a_2 {
    private a_2() {
    }

    public static void S(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void R(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean J(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void X0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void Z0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static Type I0(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }

    public static <K, V> java.util.LinkedHashMap<K, V> H0(int expectedSize) {
        return dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }
}
