/*
 * Holds a CardApi under the name bankCardApi, rejecting null at construction.
 */
package bankcard;

import kotlin.jvm.internal.Intrinsics;

public final class BankCardApiHolder {

    public final CardApi bankCardApi;

    public BankCardApiHolder(CardApi cardApi) {
        Intrinsics.checkNotNullParameter(cardApi, "bankCardApi");
        this.bankCardApi = cardApi;
    }
}
