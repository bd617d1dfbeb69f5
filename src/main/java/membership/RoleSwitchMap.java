/*
 * Maps role ordinals to small case numbers for switch statements: ADMIN to 1, MEMBER to 2, any
 * other role to 0.
 */
package membership;

import familygroup.model.MemberRole;

/** Maps {@link MemberRole} ordinals to switch case labels. */
public abstract class RoleSwitchMap {
    public static final int[] $SwitchMap$roles$MemberRole;

    static {
        int[] ordinals = new int[MemberRole.values().length];
        // Catching NoSuchFieldError leaves a missing role's slot at 0 instead of failing class
        // initialization.
        try {
            ordinals[MemberRole.ADMIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MemberRole.MEMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$roles$MemberRole = ordinals;
    }
}
