package subscription2;

import ki.u_2;

/**
 * Holds one shared dd.MM.yyyy formatter, built once when the class loads.
 */
public abstract class DateFormats {
    public static final ki.b_2 DATE_FORMATTER;

    static {
        // read only so that the formatter class is initialised first
        ki.b_2 predefinedFormatter = ki.b_2.h;
        u_2 builder = new u_2();
        builder.g("dd.MM.yyyy");
        ki.b_2 formatter = builder.p();
        DATE_FORMATTER = formatter;
    }
}
