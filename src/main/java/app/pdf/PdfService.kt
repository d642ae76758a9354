package app.pdf

/** The billing store StorageHelper builds first (ValueFactory 21). */
typealias PdfService = app.billing.SubscriptionManager
