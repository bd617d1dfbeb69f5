/*
 * Converts a profile field's display value according to its key, and builds stage payment flows
 * over the held PaymentApi.
 */
package bankcard;

import kotlin.jvm.internal.Intrinsics;
import app.card.CardResult;

import java.util.List;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;

public final class ProfileFieldMapper {

    public final PaymentApi paymentApi;

    public ProfileFieldMapper(PaymentApi paymentApi) {
        Intrinsics.checkNotNullParameter(paymentApi, "paymentApi");
        this.paymentApi = paymentApi;
    }

    public final Object mapProfileField(String str, String str2) {
        String key = str;
        String value = str2;
        // The switch on the hash is followed by an equals check, so a key that only collides falls
        // through; unknown keys return the value unchanged, and a null key throws.
        switch (key.hashCode()) {
            case -1249512767:
                if (key.equals("gender")) {
                    // Any value not equal to the first literal, null included, becomes "female".
                    Object mappedGender = Intrinsics.areEqual(value, "Мужской") ? "male" : "female";
                    return mappedGender;
                }
                break;
            case 634509243:
                if (key.equals("passport_date")) {
                    // dd.MM.yyyy -> yyyy-MM-dd
                    List list = StringsKt.split(value, new char[]{'.'}, false, 0);
                    // Input without exactly two dots yields an empty string; for example "1.2.3"
                    // becomes "3-2-1".
                    if (list.size() != 3) {
                        return "";
                    }
                    Object dates = list.get(2) + "-" + list.get(1) + "-" + list.get(0);
                    String str_dates = (String) dates;
                    return str_dates;
                }
                break;
            case 1971955851:
                if (key.equals("has_young_children")) {
                    // Returns a Boolean rather than a String, so callers get mixed result types
                    // from this method.
                    return Intrinsics.areEqual(value, "Да");
                }
                break;
        }

        return value;
    }

    /** Fixes the session's amount, then pays it with the current card. */
    public final Flow<CardResult> payStageFlow(String stageId) {
        return new PayStageFlow(this, stageId).invoke();
    }

}
