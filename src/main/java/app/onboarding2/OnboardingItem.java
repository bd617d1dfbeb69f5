/*
 * An immutable value type for one onboarding screen, holding eight non-null strings. Equality and
 * hashing cover all eight fields. toString prints them under the constructor's parameter names.
 */
package app.onboarding2;

import kotlin.jvm.internal.Intrinsics;
import a1.f_2;

public final class OnboardingItem {
    public final String backgroundUrl;
    public final String buttonText;
    public final String createdAt;
    public final String onboardingId;
    public final String order;
    public final String pictureUrl;
    public final String text;
    public final String title;

    /**
     * Every argument is checked non-null, so no field can ever hold null. id is stored as
     * onboardingId, and the two screen URLs are stored as backgroundUrl and pictureUrl.
     */
    public OnboardingItem(String id, String order, String title, String text, String screenBackgroundUrl, String screenPictureUrl, String buttonText, String createdAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(screenBackgroundUrl, "screenBackgroundUrl");
        Intrinsics.checkNotNullParameter(screenPictureUrl, "screenPictureUrl");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.onboardingId = id;
        this.order = order;
        this.title = title;
        this.text = text;
        this.backgroundUrl = screenBackgroundUrl;
        this.pictureUrl = screenPictureUrl;
        this.buttonText = buttonText;
        this.createdAt = createdAt;
    }

    /**
     * Two items are equal only when all eight fields match. The fields are compared in declaration
     * order, and the method returns false at the first mismatch.
     */
    public final boolean equals(Object thatObj) {
        if (this == thatObj) {
            return true;
        }
        if (!(thatObj instanceof OnboardingItem)) {
            return false;
        }
        OnboardingItem that = (OnboardingItem) thatObj;
        String thatId = that.onboardingId;
        if (!Intrinsics.areEqual(this.onboardingId, thatId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, that.order)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundUrl, that.backgroundUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictureUrl, that.pictureUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonText, that.buttonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from the onboardingId hash times 31. Each following field, the running value and 31
     * go to f_2.b in turn. The createdAt hash is added at the end without a multiplier. Because
     * the constructor rejects nulls, none of these hashCode calls can hit null.
     */
    public final int hashCode() {
        int result = this.onboardingId.hashCode() * 31;
        int withOrder = f_2.b(this.order, result, 31);
        int withTitle = f_2.b(this.title, withOrder, 31);
        int withText = f_2.b(this.text, withTitle, 31);
        int withBackground = f_2.b(this.backgroundUrl, withText, 31);
        int withPicture = f_2.b(this.pictureUrl, withBackground, 31);
        int hash = f_2.b(this.buttonText, withPicture, 31) + this.createdAt.hashCode();
        return hash;
    }

    /**
     * The output uses the label Onboarding and the parameter names id, screenBackgroundUrl and
     * screenPictureUrl, not the field names. f_2.p receives the builder, createdAt and the closing
     * parenthesis, and returns the final string.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Onboarding(id=");
        sb.append((Object) this.onboardingId);
        sb.append(", order=");
        sb.append((Object) this.order);
        sb.append(", title=");
        sb.append((Object) this.title);
        sb.append(", text=");
        sb.append((Object) this.text);
        sb.append(", screenBackgroundUrl=");
        sb.append((Object) this.backgroundUrl);
        sb.append(", screenPictureUrl=");
        sb.append((Object) this.pictureUrl);
        sb.append(", buttonText=");
        sb.append((Object) this.buttonText);
        sb.append(", createdAt=");
        String str = this.createdAt;
        return f_2.p(sb, str, ")");
    }
}
