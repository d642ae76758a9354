/*
 * Builds a rule chain in which an outer ExternalResource prepares the Robolectric app before the
 * given rule starts its activity. It registers ComponentActivity with the package manager. With
 * resources set, it acquires and closes a client of the resources content provider, which starts
 * that provider. The order matters: the outer rule's before always runs before the inner rule
 * starts.
 */
package app.testing

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.robolectric.Shadows.shadowOf

/**
 * Runs [rule] (a Compose test rule) with ComponentActivity known to the package manager and, with
 * [resources], the Compose resources provider started, as Android would before the app.
 */
fun composeHost(rule: TestRule, resources: Boolean = false): RuleChain = RuleChain.outerRule(object : ExternalResource() {
    override fun before() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        if (resources) {
            context.contentResolver
                .acquireContentProviderClient("app.fentaria.basis.resources.AndroidContextProvider")!!.close()
        }
    }
}).around(rule)
