package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import n5.a_2;

/**
 * kind must match the view passed in: 0 expects a TextView, and any other value a LinearLayout.
 * Otherwise a() throws ClassCastException.
 */
public final class CellBinding implements a_2 {
    public final int kind;
    public final View text;
    public final TextView view;

    public CellBinding(View view, TextView textView, int i) {
        this.kind = i;
        this.text = view;
        this.view = textView;
    }

    @Override
    public final View a() {
        int i = this.kind;
        View view = this.text;
        switch (i) {
            case 0:
                return (TextView) view;
            default:
                return (LinearLayout) view;
        }
    }
}
