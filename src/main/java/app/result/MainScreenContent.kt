/*
 * Gathers the home screen's state and hands it to ScanBoxLayout inside a full-size
 * BoxWithConstraints. FileCache is the shared hub: three launchers add files to it, and its files
 * flow drives recomposition and the date groups. The subscription flag is mirrored into a local
 * state object. A fourth launcher sends one picked image to the recognition screen instead of the
 * cache. Session work starts once, when the screen first composes.
 */
package app.result

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.camera.FileInfoMapper
import app.camera.PickImagesContract
import app.camera.ScanLaunchers
import app.core.AppServices
import app.fentaria.basis.data.network.models.FileInfo
import app.files.ui.FileCache
import app.files.ui.HourlyTicker
import app.files.ui.ScanBoxLayout
import app.files.ui.SessionInitializer
import app.files.ui2.FeatureConfig
import app.scan.CallbackLambda
import app.scan.ScanLink
import app.video.LocalNavigationController
import app.video.SystemBarPadding
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import kotlinx.coroutines.flow.channelFlow
import java.text.DateFormat
import java.util.Date

/**
 * The home screen: header, feature tiles and recent files. Scanned pages and picked images become
 * files; an image picked for text recognition opens that screen. [onShowActions] opens the action
 * sheet for the selected files.
 */
@Composable
fun MainScreenContent(onShowActions: () -> Unit) {
    val navigator = LocalNavigationController.current
    val scope = rememberCoroutineScope()
    val subscribed = AppServices.subscriptionStatus().isSubscribed
    // Seeded with the flag's current value so the first frame has it before the collector below
    // runs; the effect is keyed on the flow, so a new flow instance restarts collection.
    val paywallState = remember { mutableStateOf(subscribed.value) }
    LaunchedEffect(subscribed) { subscribed.collect { paywallState.value = it } }
    // With Unit as key this runs once while the screen stays composed. channelFlow is cold, so the
    // HourlyTicker block runs only once the flow is collected.
    LaunchedEffect(Unit) { SessionInitializer(channelFlow { HourlyTicker(this).run() }).run() }

    // Remembered so every launcher callback built from it shares one function instance across
    // recompositions.
    val addFiles = remember { { files: List<FileInfo> -> FileCache.add(files) } }
    val launchers = ScanLaunchers(
        files = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) {
            // The chosen document Uris are turned into strings before mapping; choosing nothing
            // gives an empty list.
            FileInfoMapper(1, addFiles)(it.map(Uri::toString))
        },
        images = rememberLauncherForActivityResult(PickImagesContract(), FileInfoMapper(1, addFiles)),
        scanner = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            val pages = GmsDocumentScanningResult.fromActivityResultIntent(result.data)?.pages.orEmpty()
            @Suppress("UNCHECKED_CAST")
            CallbackLambda(1, scope, addFiles as (Any?) -> Any?)(pages.map { it.imageUri })
        },
        imageText = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia(), FileInfoMapper(0) {
            // The picked image is not added to FileCache; the first mapped file's path opens the
            // recognition screen through ScanLink.
            navigator.navigate(ScanLink(it.first().path))
        }),
    )

    val files by FileCache.files.collectAsState()
    // Regrouped only when the files list changes. groupBy keeps first-seen order: files created on
    // day A, day A, then day B give two keys, and the day A key holds both paths in cache order.
    // Key text uses the device's default date format.
    val groups = remember(files) {
        val format = DateFormat.getDateInstance()
        files.groupBy({ format.format(Date(it.createAt)) }, { it.path })
    }
    val insets by SystemBarPadding.insetsState.collectAsState()
    val contentPadding = remember { mutableStateOf(insets) }
    // Writing the new insets into the one remembered state on each recomposition lets
    // ScanBoxLayout, which holds this state object, read the current padding without being handed
    // a new object.
    contentPadding.value = insets
    // Rebuilt on every recomposition; the files and their groups reach it through the map keys
    // files and groups.
    val layout = ScanBoxLayout(
        FileCache.selectedFiles, onShowActions, navigator, paywallState, launchers,
        FeatureConfig.features, mapOf("files" to files, "groups" to groups), contentPadding,
    )
    // BoxWithConstraints passes its scope, with the available size, to the layout.
    BoxWithConstraints(Modifier.fillMaxSize()) { layout(this) }
}
