/*
 * Decides whether an app update is required, optional or not needed by comparing the current
 * version string with a minimum and a maximum version. resolveUpdateType calls isVersionGreater,
 * which turns each dot-separated string into integers and compares them part by part.
 */
package app.startup;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.ui.components.Checks;
import app.updateversion.model.ValidationState;
import app.version2.AppVersions;


import java.util.ArrayList;
import java.util.Iterator;

public final class VersionChecker {
    /**
     * The minimum is tested before the maximum, so a version below both gives REQUIRED. With min
     * 1.3 and max 2.0: current 1.2 gives REQUIRED, 1.5 gives OPTIONAL, and 2.0 gives NONE, because
     * equal versions are not greater.
     */
    public static ValidationState resolveUpdateType(String currentVersion, AppVersions versions) {
        Checks.checkNotNull(currentVersion, "currentVersion");
        Checks.checkNotNull(versions, "versions");
        if (isVersionGreater(versions.minVersion, currentVersion)) {
            return ValidationState.REQUIRED;
        }
        if (isVersionGreater(versions.maxVersion, currentVersion)) {
            return ValidationState.OPTIONAL;
        }
        return ValidationState.NONE;
    }

    // Compares dot-separated numeric versions part by part; a longer version with an equal prefix counts as greater.
    public static boolean isVersionGreater(String requested, String current) {
        Iterable requestedParts = (Iterable) StringsKt.split(requested, new String[]{"."}, false, 0);
        ArrayList requestedNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(requestedParts, 10));
        Iterator requestedIterator = requestedParts.iterator();
        while (requestedIterator.hasNext()) {
            // Integer.parseInt throws NumberFormatException on any part that is not a plain
            // integer, such as "2-beta" or the empty part between two dots.
            requestedNumbers.add(Integer.valueOf(Integer.parseInt((String) requestedIterator.next())));
        }
        Iterable currentParts = (Iterable) StringsKt.split(current, new String[]{"."}, false, 0);
        ArrayList currentNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentParts, 10));
        Iterator currentIterator = currentParts.iterator();
        while (currentIterator.hasNext()) {
            currentNumbers.add(Integer.valueOf(Integer.parseInt((String) currentIterator.next())));
        }
        // zip stops at the shorter list, so only the common prefix is compared here.
        Iterator pairIterator = CollectionsKt.zip(requestedNumbers, currentNumbers).iterator();
        while (pairIterator.hasNext()) {
            Pair pair = (Pair) pairIterator.next();
            int requestedValue = ((Number) pair.getFirst()).intValue();
            int currentValue = ((Number) pair.getSecond()).intValue();
            if (requestedValue != currentValue) {
                return requestedValue > currentValue;
            }
        }
        // Reached only when the common prefix is equal. For "2.1" against "2.1.3" the loop finds
        // no difference, and this returns false because 2 < 3.
        return requestedNumbers.size() > currentNumbers.size();
    }
}
