/*
 * Holds three shared b_2 values built once at class load, each pairing a ContentLambda entry with
 * false and a fixed integer: cardsSetting uses OutlinedAddIconContent, errorSetting
 * FilterChipsContent and loadingSetting ListContent.
 */
package payment.options;

import app.home2.ContentLambda;

import q1.b_2;

public abstract class PaymentOptionsStates {
    public static final b_2 cardsSetting;
    public static final b_2 errorSetting;
    public static final b_2 loadingSetting;

    static {
        ContentLambda contentLambda = ContentLambda.OutlinedAddIconContent;
        cardsSetting = new b_2(contentLambda, false, 1091372665);
        ContentLambda contentLambda2 = ContentLambda.FilterChipsContent;
        errorSetting = new b_2(contentLambda2, false, 2021123143);
        ContentLambda contentLambda3 = ContentLambda.ListContent;
        loadingSetting = new b_2(contentLambda3, false, 1520271713);
    }
}
