/*
 * Adapts three kinds of input to one VisualTransformation: kind decides whether the payload is a
 * UiState whose date mask or phone mask formats the text, or is itself a MaskFormatter. filter
 * looks up the formatter again on every call, so the state passed at construction always supplies
 * it.
 */
package app.account.editor;

import kotlin.jvm.internal.Intrinsics;
import app.mask.MaskFormatter;
import app.results.Done;
import app.results.UiState;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public final class DataEditorMapper implements VisualTransformation {
    /**
     * 0 selects the date mask of a UiState payload, 1 its phone mask, and any other value treats
     * the payload as a MaskFormatter.
     */
    public final int kind;
    public final Object payload;

    public DataEditorMapper(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final TransformedText filter(AnnotatedString text) {
        int mode = kind;
        Object obj = payload;
        switch (mode) {
            case 0:
                UiState uiState = (UiState) obj;
                Intrinsics.checkNotNullParameter(uiState, "$uiState");
                Intrinsics.checkNotNullParameter(text, "it");
                // The state must be a Done holding a DataEditorUiState; any other UiState throws
                // ClassCastException here.
                DataEditorUiState dataEditorUiState = (DataEditorUiState) ((Done) uiState).data;

                MaskFormatter maskFormatter = dataEditorUiState.dateMask;
                // A null formatter throws NullPointerException here, before filter is called.
                maskFormatter.getClass();
                return maskFormatter.filter(text);
            case 1:
                UiState uiState2=(UiState) obj;

                Intrinsics.checkNotNullParameter(uiState2, "$uiState");

                Intrinsics.checkNotNullParameter(text, "it");

                DataEditorUiState dataEditorUiState2=(DataEditorUiState) ((Done) uiState2).data;

                MaskFormatter maskFormatter2=dataEditorUiState2.phoneMask;

                maskFormatter2.getClass();

                return maskFormatter2.filter(text);
            default:
                MaskFormatter maskFormatter3 = (MaskFormatter) obj;
                Intrinsics.checkNotNullParameter(maskFormatter3, "$transformation");
                Intrinsics.checkNotNullParameter(text, "it");
                return maskFormatter3.filter(text);
        }
    }
}
