/*
 * Holds one promotion and its partner's legal details as an immutable value: links, the partner's
 * name and extra info, and named license and conditions documents, each with a DocumentFormat. The
 * full constructor passes id and the six partner strings through Checks.requireParameterNotNull
 * and leaves targetUrl, slug, bannerUrl and both formats optional. A second constructor swaps
 * chosen arguments for defaults by bit mask and then delegates to the first. equals, hashCode and
 * toString all cover the same twelve fields.
 */
package app.promotion;

import app.ui.components.Checks;

import app.documents.DocumentFormat;

public final class PromotionInfo {

    /**
     * Hashed first in hashCode with no null test, so it relies on the constructor check.
     */
    public final String id;

    public final String targetUrl;

    public final String slug;

    /**
     * Optional; mask bit 8 turns it into null rather than an empty string.
     */
    public final String bannerUrl;

    public final String partnerName;

    public final String partnerAdditionalInfo;

    public final String partnerLicenseName;

    public final String partnerLicenseUrl;

    public final String partnerConditionsName;

    public final String partnerConditionsUrl;

    /**
     * Optional and compared by reference in equals; the mask constructor leaves both formats null.
     */
    public final DocumentFormat partnerLicenseUrlType;

    public final DocumentFormat partnerConditionsUrlType;

    public PromotionInfo(String id, String targetUrl, String slug, String bannerUrl,
                         String partnerName,
                         String partnerAdditionalInfo,
                         String partnerLicenseName,
                         String partnerLicenseUrl,
                         String partnerConditionsName,
                         String partnerConditionsUrl,
                         DocumentFormat partnerLicenseUrlType,
                         DocumentFormat partnerConditionsUrlType) {

        // Only these seven arguments are checked, and hashCode calls hashCode on each of them with
        // no null test, so they must stay non-null.
        Checks.requireParameterNotNull(id, "id");
        Checks.requireParameterNotNull(partnerName, "partnerName");
        Checks.requireParameterNotNull(partnerAdditionalInfo, "partnerAdditionalInfo");
        Checks.requireParameterNotNull(partnerLicenseName, "partnerLicenseName");
        Checks.requireParameterNotNull(partnerLicenseUrl, "partnerLicenseUrl");
        Checks.requireParameterNotNull(partnerConditionsName, "partnerConditionsName");
        Checks.requireParameterNotNull(partnerConditionsUrl, "partnerConditionsUrl");
        this.id = id;
        this.targetUrl = targetUrl;
        this.slug = slug;
        this.bannerUrl = bannerUrl;
        this.partnerName = partnerName;
        this.partnerAdditionalInfo = partnerAdditionalInfo;
        this.partnerLicenseName = partnerLicenseName;
        this.partnerLicenseUrl = partnerLicenseUrl;
        this.partnerConditionsName = partnerConditionsName;
        this.partnerConditionsUrl = partnerConditionsUrl;
        this.partnerLicenseUrlType = partnerLicenseUrlType;
        this.partnerConditionsUrlType = partnerConditionsUrlType;
    }

    // Bits set in mask select the default value for the matching parameter.
    public PromotionInfo(String id, String targetUrl, String slug, String bannerUrl,
                         String partnerName,
                         String partnerAdditionalInfo,
                         String partnerLicenseName,
                         String partnerLicenseUrl,
                         String partnerConditionsName,
                         String partnerConditionsUrl, int mask) {


        // Bit values are 1 id, 8 bannerUrl, 16 partnerName, 32 additional info, 64 license name,
        // 128 license url, 256 conditions name and 512 conditions url; targetUrl and slug pass
        // through whatever the mask holds. For example, mask 17 gives an empty id and an empty
        // partnerName. The defaults are empty strings rather than null, so the delegated null
        // checks still pass.
        this((mask & 1) != 0 ? "" : id,
                targetUrl,
                slug,
                (mask & 8) != 0 ? null : bannerUrl,
                (mask & 16) != 0 ? "" : partnerName,
                (mask & 32) != 0 ? "" : partnerAdditionalInfo,
                (mask & 64) != 0 ? "" : partnerLicenseName,
                (mask & 128) != 0 ? "" : partnerLicenseUrl,
                (mask & 256) != 0 ? "" : partnerConditionsName,
                (mask & 512) != 0 ? "" : partnerConditionsUrl,
                (DocumentFormat) null,
                (DocumentFormat) null);

    }

    /**
     * Fields appear in declaration order; null values print as the text null through string
     * concatenation.
     */
    public String toString() {
        return "PromotionInfo(id="
                + this.id + ", targetUrl="
                + this.targetUrl + ", slug="
                + this.slug + ", bannerUrl="
                + this.bannerUrl + ", partnerName="
                + this.partnerName + ", partnerAdditionalInfo="
                + this.partnerAdditionalInfo + ", partnerLicenseName="
                + this.partnerLicenseName + ", partnerLicenseUrl="
                + this.partnerLicenseUrl + ", partnerConditionsName="
                + this.partnerConditionsName + ", partnerConditionsUrl="
                + this.partnerConditionsUrl + ", partnerLicenseUrlType="
                + this.partnerLicenseUrlType + ", partnerConditionsUrlType="
                + this.partnerConditionsUrlType + ")";
    }

    public int hashCode() {
        // Each step multiplies by 31 before adding the next field, so field order changes the
        // result. targetUrl, slug, bannerUrl and both url types add 0 when null.
        int result = this.id.hashCode();
        // Overflow in these int steps wraps around, so large field hashes never throw.
        result = result * 31 + (this.targetUrl == null ? 0 : this.targetUrl.hashCode());
        result = result * 31 + (this.slug == null ? 0 : this.slug.hashCode());
        int shifted = result * 31;
        String banner = this.bannerUrl;
        result = shifted + (banner == null ? 0 : banner.hashCode());
        result = result * 31 + this.partnerName.hashCode();
        result = result * 31 + this.partnerAdditionalInfo.hashCode();
        result = result * 31 + this.partnerLicenseName.hashCode();
        result = result * 31 + this.partnerLicenseUrl.hashCode();
        result = result * 31 + this.partnerConditionsName.hashCode();
        result = result * 31 + this.partnerConditionsUrl.hashCode();
        result = result * 31;
        DocumentFormat urlType = this.partnerLicenseUrlType;
        result += urlType != null ? urlType.hashCode() : 0;
        result = result * 31;
        urlType = this.partnerConditionsUrlType;
        result += urlType != null ? urlType.hashCode() : 0;
        return result;
    }

    /**
     * Identity returns true at once; otherwise the other object must be a PromotionInfo whose ten
     * strings match through Checks.areEqual and whose two formats are the same references, and any
     * mismatch falls through to false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PromotionInfo) {
                PromotionInfo that = (PromotionInfo) other;
                if (Checks.areEqual(this.id, that.id) && Checks.areEqual(this.targetUrl, that.targetUrl)
                        && Checks.areEqual(this.slug, that.slug) && Checks.areEqual(this.bannerUrl, that.bannerUrl)
                        && Checks.areEqual(this.partnerName, that.partnerName) && Checks.areEqual(this.partnerAdditionalInfo, that.partnerAdditionalInfo)
                        && Checks.areEqual(this.partnerLicenseName, that.partnerLicenseName) && Checks.areEqual(this.partnerLicenseUrl, that.partnerLicenseUrl)
                        && Checks.areEqual(this.partnerConditionsName, that.partnerConditionsName) && Checks.areEqual(this.partnerConditionsUrl, that.partnerConditionsUrl)
                        && this.partnerLicenseUrlType == that.partnerLicenseUrlType && this.partnerConditionsUrlType == that.partnerConditionsUrlType) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    static {
        // Mask 3080 is 2048 + 1024 + 8; of the bits the constructor reads, only 8 is set, so
        // bannerUrl becomes null (it already is here) and every other argument is kept as given,
        // with both formats null. The null checks run while the class initializes.
        new PromotionInfo("1",
                "",
                "",
                (String) null,
                "Публичное акционерное общество «Образец».",
                "ОГРН 0000000000000.\nИНН/КПП 0000000000/000000000.\nERID hGkKJ67dhjkd987jsHk (пример заполнения поля, актуальные данные будут предоставлены позже!!!!).\nЮридический адрес: 000000, г. Примерск, ул. Примерная, д. 1\nАдрес для корреспонденции: 000001, г. Примерск, ул. Образцовая, д. 2, стр. 1.\nБанковские реквизиты:\nк/с № 00000000000000000000 в Отделении по Костромской области Главного управления Центрального банка Российской Федерации по Центральному федеральному округу.\nБИК 000000000.\nОКАТО 00000000000.\nОКТМО 00000000000.\nОКПО 00000000.\nЛицензия https://prod-api.partner-bank.example/document/index?id=602.",
                "Our licence",
                "https://www.licence-site.example/quis-quia-blanditiis-mollitia",
                "Our conditions",
                "https://conditions-site.example/et-non-occaecati-ut-consequatur-consectetur-rerum-facere.html",
                3080);
    }
}
