/*
 * Holds an immutable snapshot of account screen state: a required UserAccount plus two flags.
 * Instances are built directly or through copy, which picks fields by bit mask. They compare and
 * hash by all three fields, so two snapshots with an equal account and equal flags behave as the
 * same key.
 */
package app.account2;

import app.util.HashCodeHelper;

import app.models.UserAccount;

import app.ui.components.Checks;

public final class AccountUiState {

    public final UserAccount account;

    public final boolean isEnabledFamilyGroup;

    public final boolean showErrorDialog;

    static {
        // Builds one instance from UserAccount.sampleAccount when the class loads and discards it; a
        // throw from the constructor here would fail class loading.
        new AccountUiState(UserAccount.sampleAccount, true, false);
    }

    /**
     * The account must pass Checks.checkNotNull, while both flags accept any value.
     */
    public AccountUiState(UserAccount userAccount, boolean isEnabledFamilyGroup, boolean showErrorDialog) {
        Checks.checkNotNull(userAccount, "account");
        this.account = userAccount;
        this.isEnabledFamilyGroup = isEnabledFamilyGroup;
        this.showErrorDialog = showErrorDialog;
    }

    // Bits of mask select which values are taken from state; the others become null or false.
    public static AccountUiState copy(AccountUiState state, int mask) {
        UserAccount userAccount;
        // Bit 1 keeps the account, bit 2 the family-group flag and bit 4 the error flag; for
        // example, mask 5 keeps the account and showErrorDialog and sets isEnabledFamilyGroup to
        // false. Without bit 1 the account is null when it reaches checkNotNull.
        if ((mask & 1) != 0) {
            userAccount = state.account;
        } else {
            userAccount = null;
        }
        boolean enabledFamilyGroup = (mask & 2) != 0 ? state.isEnabledFamilyGroup : false;
        boolean errorDialog = (mask & 4) != 0 ? state.showErrorDialog : false;
        Checks.checkNotNull(userAccount, "account");
        return new AccountUiState(userAccount, enabledFamilyGroup, errorDialog);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountUiState)) {
            return false;
        }
        AccountUiState other = (AccountUiState) obj;
        if (!Checks.areEqual(this.account, other.account)) {
            return false;
        }
        if (this.isEnabledFamilyGroup != other.isEnabledFamilyGroup) {
            return false;
        }
        return this.showErrorDialog == other.showErrorDialog;
    }

    @Override
    public final int hashCode() {
        // Calls account.hashCode() with no null guard, which relies on the constructor having
        // checked the account; Boolean.hashCode then adds 1231 for true or 1237 for false.
        int hashCode = this.account.hashCode() * 31;
        int combined = HashCodeHelper.combineHash(this.isEnabledFamilyGroup, hashCode, 31);
        return Boolean.hashCode(this.showErrorDialog) + combined;
    }

    @Override
    public final String toString() {
        return "AccountUiState(account=" + this.account + ", isEnabledFamilyGroup=" + this.isEnabledFamilyGroup
                + ", showErrorDialog=" + this.showErrorDialog + ")";
    }
}
