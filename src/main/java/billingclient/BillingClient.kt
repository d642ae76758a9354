package billingclient

import android.app.Application

/**
 * The app's handle on the store's billing service for [app].
 */
class BillingClient(val app: Application)
