/*
 * A ViewModelProvider.Factory whose constructor takes an owner and an int and has an empty body.
 */
package app.home2;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public ViewModelFactory(ViewModelStoreOwner owner, int n) {
    }
}
