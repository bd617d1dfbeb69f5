/*
 * Immutable account profile holding a phone, a name, an optional email and birthday, the user's
 * cars and an error-dialog flag. A static sample account holds two cars. A five-argument
 * constructor defaults the flag to false, and copyWithBirthday rebuilds an account with only the
 * birthday replaced. Equality and hashing cover all six fields and accept null strings.
 */
package app.models;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.util.HashCodeHelper;

import java.util.List;

public final class UserAccount {
    public final String birthday;
    public final List<Car> carList;
    public final String email;
    public final String firstName;
    public final String phone;
    public final boolean showErrorDialog;

    /**
     * Sample with no email or birthday; both cars go through the mask constructor with mask 28, so
     * each has id 0 and every flag false.
     */
    public static final UserAccount sampleAccount = new UserAccount(
            "70000000000",
            "Ivan Sidorov",
            null,
            null,
            CollectionsKt.listOf(new Car[]{
                    new Car("H001HH998", false, false, 28),
                    new Car("А070ТО70", false, false, 28)
            }),
            false
    );

    /**
     * Delegates with showErrorDialog false; no argument is null-checked here.
     */
    public UserAccount(String str, String str2, String str3, String str4, List<Car> list) {
        this(str, str2, str3, str4, list, false);
    }

    public UserAccount(String str, String str2, String str3, String str4, List<Car> list, boolean z) {
        this.phone = str;
        this.firstName = str2;
        this.email = str3;
        this.birthday = str4;
        this.carList = list;
        this.showErrorDialog = z;
    }

    /**
     * Copies every field but the birthday, which becomes str and may be null; for example
     * copyWithBirthday(sampleAccount, s) keeps the sample's phone, name, cars and flag.
     */
    public static UserAccount copyWithBirthday(UserAccount userAccount, String str) {
        String phone = userAccount.phone;
        String firstName = userAccount.firstName;
        String email = userAccount.email;
        List<Car> list = userAccount.carList;
        boolean z = userAccount.showErrorDialog;
        // Dereferences userAccount so a null account fails before the new one is built.
        userAccount.getClass();
        // Only carList is checked; phone, name, email and the new birthday may all be null.
        Intrinsics.checkNotNullParameter(list, "carList");
        return new UserAccount(phone, firstName, email, str, list, z);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserAccount) {
                UserAccount userAccount = (UserAccount) other;
                // Uses the null-tolerant areEqual for every field, so two accounts that both lack
                // an email or birthday can still be equal.
                if (!Intrinsics.areEqual(this.phone, userAccount.phone) ||
                        !Intrinsics.areEqual(this.firstName, userAccount.firstName) ||
                        !Intrinsics.areEqual(this.email, userAccount.email) ||
                        !Intrinsics.areEqual(this.birthday, userAccount.birthday) ||
                        !Intrinsics.areEqual(this.carList, userAccount.carList) ||
                        this.showErrorDialog != userAccount.showErrorDialog) {
                    return false;
                }
            } else return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String s = this.phone;
        // A null string counts as 0, and each step multiplies the running total by 31 before the
        // next field is added.
        int hashCode = (s == null ? 0 : s.hashCode()) * 31;
        String s1 = this.firstName;
        int hashCode1 = (hashCode + (s1 == null ? 0 : s1.hashCode())) * 31;
        String s2 = this.email;
        int hashCode2 = (hashCode1 + (s2 == null ? 0 : s2.hashCode())) * 31;
        String s3 = this.birthday;
        int hashCode3 = (hashCode2 + (s3 != null ? s3.hashCode() : 0)) * 31;

        // carList joins the running value through HashCodeHelper.combineList with multiplier 31,
        // and the flag's hash is added last.
        return Boolean.hashCode(this.showErrorDialog) +
                HashCodeHelper.combineList(this.carList, hashCode3, 31);
    }

    @Override
    public final String toString() {
        return "UserAccount(phone=" + this.phone + ", firstName=" + this.firstName + ", email=" + this.email
                + ", birthday=" + this.birthday + ", carList=" + this.carList
                + ", showErrorDialog=" + this.showErrorDialog + ")";
    }
}
