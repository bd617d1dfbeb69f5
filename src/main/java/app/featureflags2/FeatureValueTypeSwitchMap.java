package app.featureflags2;

import app.flags.FeatureValueType;

// Maps FeatureValueType ordinals to the case indices used by switches over that type.
public abstract class FeatureValueTypeSwitchMap {
    public static final int[] $SwitchMap$app$flags$FeatureValueType;

    static {
        // Types not assigned here keep 0, which matches no case. Swallowing NoSuchFieldError
        // leaves a missing constant's slot at 0.
        int[] is = new int[FeatureValueType.values().length];
        try {
            is[FeatureValueType.STRING_VALUE_FLAG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeatureValueType.INTEGER_VALUE_FLAG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$flags$FeatureValueType = is;
    }
}
