package app.home2;

import viewmodel.ViewModelProviderFactory;
import viewmodel.ViewModelStoreOwner;

public final class ViewModelFactory implements ViewModelProviderFactory {
    /**
     * Both arguments are accepted and then dropped; this instance keeps no state.
     */
    public ViewModelFactory(ViewModelStoreOwner owner, int n) {
    }
}
