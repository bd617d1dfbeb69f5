package we;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Static helpers that the compiled code calls under this name; each hands on to the library
 * function it stands for.
 */
public final class a_2 {
    private a_2() {
    }

    public static Map i1(Map first, Map second) {
        return MapsKt.plus(first, second);
    }

    public static Map k1(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }

    public static LinkedHashMap n1(Map map) {
        return new LinkedHashMap(map);
    }
}
