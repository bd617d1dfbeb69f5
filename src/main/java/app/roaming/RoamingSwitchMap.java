package app.roaming;

import network.NetworkCondition;

// Switch table for NetworkCondition, filled only for constants present at runtime
public abstract class RoamingSwitchMap {
    /**
     * Indexed by ordinal and sized from the runtime enum, so it always matches the loaded
     * NetworkCondition constants.
     */
    public static final int[] $SwitchMap$network$NetworkCondition = new int[NetworkCondition.values().length];

    static {
        // A missing NOT_ROAMING constant is skipped, so its slot stays 0, the default branch.
        try {
            $SwitchMap$network$NetworkCondition[NetworkCondition.NOT_ROAMING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
