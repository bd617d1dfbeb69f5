package je;

import kotlin.collections.CollectionsKt;

/**
 * Static helpers that the compiled code calls under this name; each hands on to the library
 * function it stands for.
 */
public final class r_2 {
    private r_2() {
    }

    public static int z1(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
