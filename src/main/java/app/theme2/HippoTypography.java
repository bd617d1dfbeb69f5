/*
 * Builds the app's fixed set of eighteen text styles in a no-argument constructor. Each style
 * comes from TextStyles.of with a size in sp, a font weight and either AppFonts.mulishFontFamily
 * or AppFonts.openSansFontFamily. The styles live in public final fields, three of which also have
 * getters. equals, hashCode and toString all walk the eighteen fields in declaration order.
 */
package app.theme2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.components.Checks;

import app.util.HashCodeHelper;

public final class HippoTypography {

    public final TextStyle carNumberStyle;
    public final TextStyle h1;
    public final TextStyle h2;
    public final TextStyle h3;
    public final TextStyle h4;
    public final TextStyle titleLarge;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    public final TextStyle textLarge;
    public final TextStyle textTitle;
    public final TextStyle textMedium;
    public final TextStyle textRegular;
    public final TextStyle textSmall;

    /**
     * Builds every style into a local first and assigns the fields only at the end; since the
     * fields are final, this constructor is the only place they are set.
     */
    public HippoTypography() {
        FontFamily mulishFontFamily = AppFonts.mulishFontFamily;
        long carNumberSize = TextUnitKt.getSp(20);
        // carNumberStyle is the only style using the ExtraBold weight.
        FontWeight accent = FontWeight.Companion.getExtraBold();
        TextStyle carNumberStyleValue = TextStyles.of(carNumberSize, accent, mulishFontFamily);
        long h1Size = TextUnitKt.getSp(32);
        FontWeight heading = FontWeight.Companion.getBold();
        TextStyle h1Value = TextStyles.of(h1Size, heading, mulishFontFamily);
        long h2Size = TextUnitKt.getSp(24);
        TextStyle h2Value = TextStyles.of(h2Size, heading, mulishFontFamily);
        long h3Size = TextUnitKt.getSp(18);
        // label holds SemiBold and is reused for h3, labelLarge and labelSmall, so h3 at 18sp is
        // lighter than the smaller Bold h4 at 16sp: the headings are not ordered by weight.
        FontWeight label = FontWeight.Companion.getSemiBold();
        TextStyle h3Value = TextStyles.of(h3Size, label, mulishFontFamily);
        long h4Size = TextUnitKt.getSp(16);
        TextStyle h4Value = TextStyles.of(h4Size, heading, mulishFontFamily);

        // The two title styles switch to the second family but keep the Bold heading weight.
        FontFamily openSansFontFamily = AppFonts.openSansFontFamily;
        long titleLargeSize = TextUnitKt.getSp(15);
        TextStyle titleLargeValue = TextStyles.of(titleLargeSize, heading, openSansFontFamily);
        long titleSmallSize = TextUnitKt.getSp(12);
        TextStyle titleSmallValue = TextStyles.of(titleSmallSize, heading, openSansFontFamily);

        // bodyLarge at 24sp matches h2's size; the body styles differ from the headings only in
        // family and in the Normal weight.
        FontWeight body = FontWeight.Companion.getNormal();
        long bodyLargeSize = TextUnitKt.getSp(24);
        TextStyle bodyLargeValue = TextStyles.of(bodyLargeSize, body, openSansFontFamily);
        long bodyMediumSize = TextUnitKt.getSp(15);
        TextStyle bodyMediumValue = TextStyles.of(bodyMediumSize, body, openSansFontFamily);
        long bodySmallSize = TextUnitKt.getSp(13);
        TextStyle bodySmallValue = TextStyles.of(bodySmallSize, body, openSansFontFamily);

        long labelLargeSize = TextUnitKt.getSp(15);
        TextStyle labelLargeValue = TextStyles.of(labelLargeSize, label, mulishFontFamily);
        long labelMediumSize = TextUnitKt.getSp(13);
        // labelMedium uses the Bold heading weight, unlike labelLarge and labelSmall, which use
        // SemiBold.
        TextStyle labelMediumValue = TextStyles.of(labelMediumSize, heading, mulishFontFamily);
        long labelSmallSize = TextUnitKt.getSp(11);
        TextStyle labelSmallValue = TextStyles.of(labelSmallSize, label, mulishFontFamily);

        // emphasis is a second SemiBold lookup, equal in value to label; only textLarge and
        // textMedium use it.
        FontWeight emphasis = FontWeight.Companion.getSemiBold();
        long textLargeSize = TextUnitKt.getSp(13);
        TextStyle textLargeValue = TextStyles.of(textLargeSize, emphasis, openSansFontFamily);
        // textLarge and textTitle share 13sp and differ only in weight, SemiBold against Bold;
        // textMedium and textRegular share 11sp the same way, SemiBold against Normal.
        long textTitleSize = TextUnitKt.getSp(13);
        TextStyle textTitleValue = TextStyles.of(textTitleSize, heading, openSansFontFamily);
        long textMediumSize = TextUnitKt.getSp(11);
        TextStyle textMediumValue = TextStyles.of(textMediumSize, emphasis, openSansFontFamily);
        long textRegularSize = TextUnitKt.getSp(11);
        TextStyle textRegularValue = TextStyles.of(textRegularSize, body, openSansFontFamily);
        // textSmall at 8sp is the smallest size in the set.
        long textSmallSize = TextUnitKt.getSp(8);
        TextStyle textSmallValue = TextStyles.of(textSmallSize, body, openSansFontFamily);
        // Fields are assigned in declaration order, the same order that equals, hashCode and
        // toString use.
        this.carNumberStyle = carNumberStyleValue;
        this.h1 = h1Value;
        this.h2 = h2Value;
        this.h3 = h3Value;
        this.h4 = h4Value;
        this.titleLarge = titleLargeValue;
        this.titleSmall = titleSmallValue;
        this.bodyLarge = bodyLargeValue;
        this.bodyMedium = bodyMediumValue;
        this.bodySmall = bodySmallValue;
        this.labelLarge = labelLargeValue;
        this.labelMedium = labelMediumValue;
        this.labelSmall = labelSmallValue;
        this.textLarge = textLargeValue;
        this.textTitle = textTitleValue;
        this.textMedium = textMediumValue;
        this.textRegular = textRegularValue;
        this.textSmall = textSmallValue;
    }

    public final TextStyle getBodySmall() {
        return this.bodySmall;
    }

    public final TextStyle getLabelMedium() {
        return this.labelMedium;
    }

    public final TextStyle getTextTitle() {
        return this.textTitle;
    }

    /**
     * Identity gives true at once, and null or any other type gives false; otherwise all eighteen
     * styles must match through Checks.areEqual, and the && chain stops at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HippoTypography)) {
            return false;
        }
        HippoTypography hippoTypography = (HippoTypography) obj;
        return Checks.areEqual(this.carNumberStyle, hippoTypography.carNumberStyle) && Checks.areEqual(this.h1, hippoTypography.h1) && Checks.areEqual(this.h2, hippoTypography.h2) && Checks.areEqual(this.h3, hippoTypography.h3) && Checks.areEqual(this.h4, hippoTypography.h4) && Checks.areEqual(this.titleLarge, hippoTypography.titleLarge) && Checks.areEqual(this.titleSmall, hippoTypography.titleSmall) && Checks.areEqual(this.bodyLarge, hippoTypography.bodyLarge) && Checks.areEqual(this.bodyMedium, hippoTypography.bodyMedium) && Checks.areEqual(this.bodySmall, hippoTypography.bodySmall) && Checks.areEqual(this.labelLarge, hippoTypography.labelLarge) && Checks.areEqual(this.labelMedium, hippoTypography.labelMedium) && Checks.areEqual(this.labelSmall, hippoTypography.labelSmall) && Checks.areEqual(this.textLarge, hippoTypography.textLarge) && Checks.areEqual(this.textTitle, hippoTypography.textTitle) && Checks.areEqual(this.textMedium, hippoTypography.textMedium) && Checks.areEqual(this.textRegular, hippoTypography.textRegular) && Checks.areEqual(this.textSmall, hippoTypography.textSmall);
    }

    /**
     * carNumberStyle's hash times 31 seeds nested combineHash calls running from h1 to
     * textRegular, each with multiplier 31, and textSmall's hash is then added on top rather than
     * folded in.
     */
    @Override
    public final int hashCode() {
        return this.textSmall.hashCode() + HashCodeHelper.combineHash(this.textRegular, HashCodeHelper.combineHash(this.textMedium, HashCodeHelper.combineHash(this.textTitle, HashCodeHelper.combineHash(this.textLarge, HashCodeHelper.combineHash(this.labelSmall, HashCodeHelper.combineHash(this.labelMedium, HashCodeHelper.combineHash(this.labelLarge, HashCodeHelper.combineHash(this.bodySmall, HashCodeHelper.combineHash(this.bodyMedium, HashCodeHelper.combineHash(this.bodyLarge, HashCodeHelper.combineHash(this.titleSmall, HashCodeHelper.combineHash(this.titleLarge, HashCodeHelper.combineHash(this.h4, HashCodeHelper.combineHash(this.h3, HashCodeHelper.combineHash(this.h2, HashCodeHelper.combineHash(this.h1, this.carNumberStyle.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Prints "HippoTypography(carNumberStyle=..., ...)" with each style's own toString in
     * declaration order, then a closing parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HippoTypography(carNumberStyle=");
        sb.append(this.carNumberStyle);
        sb.append(", h1=");
        sb.append(this.h1);
        sb.append(", h2=");
        sb.append(this.h2);
        sb.append(", h3=");
        sb.append(this.h3);
        sb.append(", h4=");
        sb.append(this.h4);
        sb.append(", titleLarge=");
        sb.append(this.titleLarge);
        sb.append(", titleSmall=");
        sb.append(this.titleSmall);
        sb.append(", bodyLarge=");
        sb.append(this.bodyLarge);
        sb.append(", bodyMedium=");
        sb.append(this.bodyMedium);
        sb.append(", bodySmall=");
        sb.append(this.bodySmall);
        sb.append(", labelLarge=");
        sb.append(this.labelLarge);
        sb.append(", labelMedium=");
        sb.append(this.labelMedium);
        sb.append(", labelSmall=");
        sb.append(this.labelSmall);
        sb.append(", textLarge=");
        sb.append(this.textLarge);
        sb.append(", textTitle=");
        sb.append(this.textTitle);
        sb.append(", textMedium=");
        sb.append(this.textMedium);
        sb.append(", textRegular=");
        sb.append(this.textRegular);
        sb.append(", textSmall=");
        sb.append(this.textSmall);
        sb.append(")");
        return sb.toString();
    }
}
