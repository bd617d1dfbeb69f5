package payment.options
