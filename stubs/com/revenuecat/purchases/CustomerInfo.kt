// Stand-in for RevenueCat's CustomerInfo: the product ids the user holds an active subscription to.
package com.revenuecat.purchases

class CustomerInfo(val activeSubscriptions: Set<String>)
