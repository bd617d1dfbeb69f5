package fd;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static helpers that the compiled code calls under this name; each hands on to the library
 * function it stands for.
 */
public final class a_2 {
    private a_2() {
    }

    public static List N0(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List O0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void p1() {
        CollectionsKt.throwIndexOverflow();
    }

    public static List S0(Object... elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
