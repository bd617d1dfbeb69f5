/*
 * Creates one static q1.b_2 value at class load from PreviewContent.AvatarPreview.
 */
package subscription;

import app.previews.PreviewContent;

public abstract class BuySubscriptionKeys {
    public static final q1.b_2 subscriptionsKey = new q1.b_2(PreviewContent.AvatarPreview, false, 178349846);
}
