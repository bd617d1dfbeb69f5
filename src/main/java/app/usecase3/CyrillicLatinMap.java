package app.usecase3;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

/**
 * Cyrillic to Latin character mapping.
 */
public final class CyrillicLatinMap {

    /**
     * Visually similar Cyrillic-to-Latin character mappings.
     */
    public static final Map charMap = MapsKt.mapOf(new Pair[] {
            new Pair('\u0410', 'A'),  // Cyrillic U+0410 -> Latin A
            new Pair('\u0412', 'B'),  // Cyrillic U+0412 -> Latin B
            new Pair('\u0414', 'D'),  // Cyrillic U+0414 -> Latin D
            new Pair('\u0415', 'E'),  // Cyrillic U+0415 -> Latin E
            new Pair('\u041a', 'K'),  // Cyrillic U+041A -> Latin K
            new Pair('\u041c', 'M'),  // Cyrillic U+041C -> Latin M
            new Pair('\u041d', 'H'),  // Cyrillic U+041D -> Latin H
            new Pair('\u041e', 'O'),  // Cyrillic U+041E -> Latin O
            new Pair('\u0420', 'P'),  // Cyrillic U+0420 -> Latin P
            new Pair('\u0421', 'C'),  // Cyrillic U+0421 -> Latin C
            new Pair('\u0422', 'T'),  // Cyrillic U+0422 -> Latin T
            new Pair('\u0423', 'Y'),  // Cyrillic U+0423 -> Latin Y
            new Pair('\u0425', 'X')   // Cyrillic U+0425 -> Latin X
    });
}
