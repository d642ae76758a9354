/*
 * Handles the result of connecting to the install-referrer service. On an OK response it reads the
 * referrer text and the installing package into an InstallSourceResult for onSuccess, and every
 * setup result ends the connection.
 */
package app.referrer

import app.install.InstallSourceResult
import app.media.AppContext
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import android.os.Build

/**
 * Listens to the install-referrer connection (kind 12: attribution at first start). Once the
 * service answers OK, the referrer and the installing package go to onSuccess; the connection is
 * closed either way.
 */
class ReferrerListener(
    private val kind: Int,
    private val onSuccess: (Any?) -> Any?,
    private val referrerClient: InstallReferrerClient,
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Only an OK response reads the referrer; other codes skip onSuccess.
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            val referrer = referrerClient.installReferrer.installReferrer
            onSuccess(InstallSourceResult(referrer, installerPackage()))
        }
        // Runs for every response code, so the client never stays connected after setup.
        referrerClient.endConnection()
    }

    /**
     * A disconnect is ignored, and no reconnect is attempted here.
     */
    override fun onInstallReferrerServiceDisconnected() {
    }

    private fun installerPackage(): String? {
        val app = AppContext.getApp()
        // API 30 and later use getInstallSourceInfo; older releases fall back to the deprecated
        // getInstallerPackageName.
        return if (Build.VERSION.SDK_INT >= 30) {
            app.packageManager.getInstallSourceInfo(app.packageName).installingPackageName
        } else {
            @Suppress("DEPRECATION")
            app.packageManager.getInstallerPackageName(app.packageName)
        }
    }
}
