/*
 * Pairs each About menu entry with a string resource for its title and the address it opens.
 * AboutViewModel.openDocument shows addresses ending in ".pdf" in the PDF viewer under that title
 * and sends every other address to the link screen.
 */
package app.about;

import com.callavo.R;

public enum AboutMenuItem {
  SecurityPolicy(R.string.about_menu_item_security_policy, "https://app.vendor.example/docs/security_policy.pdf"),
  UserAgreement(R.string.about_menu_item_user_agreement, "https://app.vendor.example/docs/user_agreement.pdf"),
  PrivacyPolicy(R.string.about_menu_item_privacy_policy, "https://app.vendor.example/docs/conf_agreement.pdf"),
  /**
   * This address ends in query parameters rather than ".pdf", so openDocument opens it in the link
   * screen, not the PDF viewer.
   */
  AddParking(R.string.about_menu_item_add_parking, "https://mrqz.me/QUIZ_ID_PLACEHOLDER?utm_source=VendorMobile&utm_medium=search&utm_term=%D0%B0%D0%B2%D1%82%D0%BE%D0%BC%D0%B0%D1%82%D0%B8%D0%B7%D0%B8%D1%80%D0%BE%D0%B2%D0%B0%D1%82%D1%8C%20%D0%BF%D0%B0%D1%80%D0%BA%D0%BE%D0%B2%D0%BA%D1%83&utm_content=$qleads%3D%7B%22group%22%3A5268306293,%22banner%22%3A14865923669,%22device%22%3A%22desktop%22,%22campaignId%22%3A94170766,%22criteriaId%22%3A46620325909%7D&utm_campaign=%D0%90%D0%B2%D1%82%D0%BE%D0%BC%D0%B0%D1%82%D0%B8%D0%B7%D0%B0%D1%86%D0%B8%D1%8F%20%D0%BF%D0%B0%D1%80%D0%BA%D0%BE%D0%B2%D0%BA%D0%B8%20(%D0%9A%D0%92%D0%98%D0%97).%20%D0%9F%D0%9A");

  private final int resId;
  private final String url;

  /**
   * Enum constructors are implicitly private; each constant's pair is fixed and never changes.
   */
  private AboutMenuItem(int i, String str) {
    this.resId = i;
    this.url = str;
  }

  public final int getResId() {
    return this.resId;
  }

  public final String getUrl() {
    return this.url;
  }
}
