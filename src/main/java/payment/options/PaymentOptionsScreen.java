package payment.options;

import android.os.Bundle;

import com.callavo.R;

import navigation.NavigationScreen;

/**
 * The payment cards screen. It takes no arguments, so one shared instance serves every caller.
 */
public final class PaymentOptionsScreen implements NavigationScreen {
    public static final PaymentOptionsScreen INSTANCE = new PaymentOptionsScreen();

    @Override
    public int getId() {
        return R.id.paymentOptionsFragment;
    }

    @Override
    public Bundle getArguments() {
        return null;
    }

    @Override
    public String getScreenName() {
        return "PaymentOptionsScreen";
    }

    @Override
    public boolean isAddToBackStack() {
        return false;
    }

    @Override
    public void onEntered() {
    }
}
