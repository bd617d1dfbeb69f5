package app.promotion;

import promotions.PromotionsApi;

/**
 * Tells the backend that a promotion's page was opened.
 */
public final class SendPromotionMetricsUseCase {
    public final PromotionsApi repository;

    public SendPromotionMetricsUseCase(PromotionsApi repository) {
        this.repository = repository;
    }
}
