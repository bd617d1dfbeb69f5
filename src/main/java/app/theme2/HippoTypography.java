package app.theme2;

import app.compose.TextStyle;
import app.ui.components.Checks;

import fonts.FontFamilyKind;
import fonts.FontStyleKind;

import hashing.HashCodeHelper;

import units.ComposeUpdater;

/**
 * Fixed set of text styles. The constructor takes no arguments, so every instance is built from
 * the same sizes, kinds and font families.
 */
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

    public HippoTypography() {
        // Mulish serves the car number, heading and label styles. Open Sans, read below, serves
        // the title, body and text styles.
        FontFamilyKind mulishFontFamily = AppFonts.mulishFontFamily;
        long carNumberSize = ComposeUpdater.sp(20);
        FontStyleKind accent = FontStyleKind.accent;
        TextStyle carNumberStyleValue = new TextStyle(carNumberSize, accent, mulishFontFamily, 16777177);
        long h1Size = ComposeUpdater.sp(32);
        FontStyleKind heading = FontStyleKind.heading;
        TextStyle h1Value = new TextStyle(h1Size, heading, mulishFontFamily, 16777177);
        long h2Size = ComposeUpdater.sp(24);
        TextStyle h2Value = new TextStyle(h2Size, heading, mulishFontFamily, 16777177);
        long h3Size = ComposeUpdater.sp(18);
        FontStyleKind label = FontStyleKind.label;
        // h3 takes the label kind, not heading like h1, h2 and h4.
        TextStyle h3Value = new TextStyle(h3Size, label, mulishFontFamily, 16777177);
        long h4Size = ComposeUpdater.sp(16);
        TextStyle h4Value = new TextStyle(h4Size, heading, mulishFontFamily, 16777177);

        FontFamilyKind openSansFontFamily = AppFonts.openSansFontFamily;
        long titleLargeSize = ComposeUpdater.sp(15);
        TextStyle titleLargeValue = new TextStyle(titleLargeSize, heading, openSansFontFamily, 16777177);
        long titleSmallSize = ComposeUpdater.sp(12);
        TextStyle titleSmallValue = new TextStyle(titleSmallSize, heading, openSansFontFamily, 16777177);

        FontStyleKind body = FontStyleKind.body;
        // bodyLarge has the same size as h2 but differs in kind and family.
        long bodyLargeSize = ComposeUpdater.sp(24);
        TextStyle bodyLargeValue = new TextStyle(bodyLargeSize, body, openSansFontFamily, 16777177);
        long bodyMediumSize = ComposeUpdater.sp(15);
        TextStyle bodyMediumValue = new TextStyle(bodyMediumSize, body, openSansFontFamily, 16777177);
        long bodySmallSize = ComposeUpdater.sp(13);
        TextStyle bodySmallValue = new TextStyle(bodySmallSize, body, openSansFontFamily, 16777177);

        long labelLargeSize = ComposeUpdater.sp(15);
        TextStyle labelLargeValue = new TextStyle(labelLargeSize, label, mulishFontFamily, 16777177);
        long labelMediumSize = ComposeUpdater.sp(13);
        // labelMedium takes the heading kind, unlike labelLarge and labelSmall.
        TextStyle labelMediumValue = new TextStyle(labelMediumSize, heading, mulishFontFamily, 16777177);
        long labelSmallSize = ComposeUpdater.sp(11);
        TextStyle labelSmallValue = new TextStyle(labelSmallSize, label, mulishFontFamily, 16777177);

        FontStyleKind emphasis = FontStyleKind.emphasis;
        // textLarge and textTitle share size 13, the same as bodySmall, so the names do not order
        // the sizes.
        long textLargeSize = ComposeUpdater.sp(13);
        TextStyle textLargeValue = new TextStyle(textLargeSize, emphasis, openSansFontFamily, 16777177);
        long textTitleSize = ComposeUpdater.sp(13);
        TextStyle textTitleValue = new TextStyle(textTitleSize, heading, openSansFontFamily, 16777177);
        long textMediumSize = ComposeUpdater.sp(11);
        TextStyle textMediumValue = new TextStyle(textMediumSize, emphasis, openSansFontFamily, 16777177);
        long textRegularSize = ComposeUpdater.sp(11);
        TextStyle textRegularValue = new TextStyle(textRegularSize, body, openSansFontFamily, 16777177);
        long textSmallSize = ComposeUpdater.sp(8);
        TextStyle textSmallValue = new TextStyle(textSmallSize, body, openSansFontFamily, 16777177);
        // Fields are assigned only after every style is built, and each final field must be set
        // exactly once here.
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

    /**
     * Accessors exist only for these three styles; the rest are read through the public fields.
     */
    public final TextStyle getBodySmall() {
        return this.bodySmall;
    }

    public final TextStyle getLabelMedium() {
        return this.labelMedium;
    }

    public final TextStyle getTextTitle() {
        return this.textTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HippoTypography)) {
            return false;
        }
        HippoTypography hippoTypography = (HippoTypography) obj;
        // Compares field by field through Checks.areEqual. A new style must be added here and in
        // hashCode together.
        return Checks.areEqual(this.carNumberStyle, hippoTypography.carNumberStyle) && Checks.areEqual(this.h1, hippoTypography.h1) && Checks.areEqual(this.h2, hippoTypography.h2) && Checks.areEqual(this.h3, hippoTypography.h3) && Checks.areEqual(this.h4, hippoTypography.h4) && Checks.areEqual(this.titleLarge, hippoTypography.titleLarge) && Checks.areEqual(this.titleSmall, hippoTypography.titleSmall) && Checks.areEqual(this.bodyLarge, hippoTypography.bodyLarge) && Checks.areEqual(this.bodyMedium, hippoTypography.bodyMedium) && Checks.areEqual(this.bodySmall, hippoTypography.bodySmall) && Checks.areEqual(this.labelLarge, hippoTypography.labelLarge) && Checks.areEqual(this.labelMedium, hippoTypography.labelMedium) && Checks.areEqual(this.labelSmall, hippoTypography.labelSmall) && Checks.areEqual(this.textLarge, hippoTypography.textLarge) && Checks.areEqual(this.textTitle, hippoTypography.textTitle) && Checks.areEqual(this.textMedium, hippoTypography.textMedium) && Checks.areEqual(this.textRegular, hippoTypography.textRegular) && Checks.areEqual(this.textSmall, hippoTypography.textSmall);
    }

    @Override
    public final int hashCode() {
        // Hashes in declaration order from carNumberStyle.hashCode() * 31, each step folding in
        // the next style with multiplier 31, and adds textSmall last without a multiplier.
        // hashCode is called directly on carNumberStyle and textSmall, which relies on the
        // constructor always assigning both.
        return this.textSmall.hashCode() + HashCodeHelper.addHash(this.textRegular, HashCodeHelper.addHash(this.textMedium, HashCodeHelper.addHash(this.textTitle, HashCodeHelper.addHash(this.textLarge, HashCodeHelper.addHash(this.labelSmall, HashCodeHelper.addHash(this.labelMedium, HashCodeHelper.addHash(this.labelLarge, HashCodeHelper.addHash(this.bodySmall, HashCodeHelper.addHash(this.bodyMedium, HashCodeHelper.addHash(this.bodyLarge, HashCodeHelper.addHash(this.titleSmall, HashCodeHelper.addHash(this.titleLarge, HashCodeHelper.addHash(this.h4, HashCodeHelper.addHash(this.h3, HashCodeHelper.addHash(this.h2, HashCodeHelper.addHash(this.h1, this.carNumberStyle.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lists every style in declaration order, relying on TextStyle's own toString.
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
