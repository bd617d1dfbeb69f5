package bankcard;

public final class BankCardApiHolder {

    public final CardApi bankCardApi;

    /**
     * Holds a non-null CardApi; a null argument is rejected at construction.
     */
    public BankCardApiHolder(CardApi cardApi) {
        jd.a_2.S(cardApi, "bankCardApi");
        this.bankCardApi = cardApi;
    }
}
