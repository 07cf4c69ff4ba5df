/*
 * Starts in-app purchase logging once the billing library is present and its service is connected.
 * It then queries either purchase history or current purchases for the "inapp" type. Both query
 * callbacks end in filterAndClearLogs, which passes BillingClientWrapper's purchase and SKU detail
 * maps to EligibilityManager and then empties the purchase map. Every entry point first returns
 * early when CrashReporter marks this object as crashing, and hands any Throwable to
 * CrashReporter, so failures never reach the caller.
 */
package unnamed

import android.content.Context

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object IapLogger {
    @JvmStatic
    fun startIapLogging(context: Context) {
        if (CrashReporter.isObjectCrashing(IapLogger::class.java)) return
        try {
            // Check that the billing library is available
            if (Utility.getClass("com.android.billingclient.api.Purchase") == null) return

            // Check that BillingClient has been initialized and BillingService has been connected
            val billingClientWrapper =
                BillingClientWrapper.getOrCreateInstance(context) ?: return

            if (BillingClientWrapper.isServiceConnected.get().not()) return

            // Eligibility only chooses which query runs. Either result leads to the same filtering
            // step.
            if (EligibilityManager.eligibleQueryPurchaseHistory()) {
                billingClientWrapper.queryPurchaseHistory("inapp") {
                    onPurchaseHistoryResult()
                }
            } else {
                billingClientWrapper.queryPurchase("inapp") {
                    onPurchaseResult()
                }
            }
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(e, IapLogger::class.java)
        }
    }

    private fun onPurchaseHistoryResult() {
        if (CrashReporter.isObjectCrashing(IapLogger::class.java)) return
        try {
            filterAndClearLogs()
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(e, IapLogger::class.java)
        }
    }

    private fun onPurchaseResult() {
        if (CrashReporter.isObjectCrashing(IapLogger::class.java)) return
        try {
            filterAndClearLogs()
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(e, IapLogger::class.java)
        }
    }

    fun filterAndClearLogs() {
        if (CrashReporter.isObjectCrashing(this)) return
        try {
            EligibilityManager.filterPurchaseLogging(
                BillingClientWrapper.getPurchaseDetailsMap(),
                BillingClientWrapper.getSkuDetailsMap())
            // Clearing after filtering keeps purchases that were already passed on from being
            // filtered again after a later query.
            BillingClientWrapper.getPurchaseDetailsMap().clear()
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(e, this)
        }
    }
}
