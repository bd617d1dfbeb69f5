package app.startup;

import tuples.ValuePair;

import text.StringUtils;

import app.ui.components.Checks;
import app.updateversion.model.ValidationState;
import app.version2.AppVersions;

import collections.CollectionUtils;
import collections.PairUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class VersionChecker {
    /**
     * The update is required when current is below minVersion, optional when it is below only
     * maxVersion, and otherwise none. For example, min 2.0, max 2.3 and current 2.1 give OPTIONAL.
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
        // Each dot-separated part must be a decimal int, or Integer.parseInt throws a
        // NumberFormatException.
        Iterable requestedParts = (Iterable) StringUtils.split(requested, new String[]{"."});
        ArrayList requestedNumbers = new ArrayList(CollectionUtils.collectionSizeOrDefault(requestedParts));
        Iterator requestedIterator = requestedParts.iterator();
        while (requestedIterator.hasNext()) {
            requestedNumbers.add(Integer.valueOf(Integer.parseInt((String) requestedIterator.next())));
        }
        Iterable currentParts = (Iterable) StringUtils.split(current, new String[]{"."});
        ArrayList currentNumbers = new ArrayList(CollectionUtils.collectionSizeOrDefault(currentParts));
        Iterator currentIterator = currentParts.iterator();
        while (currentIterator.hasNext()) {
            currentNumbers.add(Integer.valueOf(Integer.parseInt((String) currentIterator.next())));
        }
        // Parts compare in order and the first difference decides. "1.10" beats "1.9" because 10 >
        // 9 numerically.
        Iterator pairIterator = PairUtils.zip(requestedNumbers, currentNumbers).iterator();
        while (pairIterator.hasNext()) {
            ValuePair pair = (ValuePair) pairIterator.next();
            int requestedValue = ((Number) pair.first).intValue();
            int currentValue = ((Number) pair.second).intValue();
            if (requestedValue != currentValue) {
                return requestedValue > currentValue;
            }
        }
        // With an equal prefix, "1.2.0" is greater than "1.2", and identical versions give false.
        return requestedNumbers.size() > currentNumbers.size();
    }
}
