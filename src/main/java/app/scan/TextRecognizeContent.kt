/*
 * Builds three composable bodies from one class. Kind selects the branch, and the generic source,
 * target and action fields hold that branch's inputs. Kind 0 draws the 56dp recognition top bar
 * with a platform-specific back control and a settings button. Kind 1 installs indication, ripple,
 * navigation, layout direction and strings as composition locals around MainContent. Other kinds
 * draw a full-width clickable icon and title row. Each public constructor fixes both kind and the
 * meaning of the three fields, and invoke casts them back, so the fields are filled only through
 * those constructors.
 */
package app.scan

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.actions.NavigatorAction
import app.components.AppIconButton
import app.components.AppTextButton
import app.i18n.LocalStrings
import app.i18n.ResourceReader
import app.i18n.StringResources
import app.main.MainContent
import app.platform.PlatformInfo
import app.resources.ResourceItem
import app.root.AppRoot
import app.theme.LocalUseRipple
import app.theme.NoIndication
import app.video.LocalNavigationController
import app.video.NavigationController
import app.video.SystemInsets
import app.ui.SystemInsetsPadding
import app.widgets.Close
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * Composable content selected by [kind]: the text recognition top bar (0),
 * the app-wide composition locals (1) and a clickable icon row (2).
 */
class TextRecognizeContent private constructor(
    val kind: Int,
    val source: Any,
    val target: Any,
    val action: Any,
) {
    /**
     * Kind 0 stores the insets as source, the navigator as target and the settings handler as
     * action.
     */
    constructor(
        insets: MutableState<SystemInsets>,
        navigator: NavigationController,
        onAction: () -> Unit,
    ) : this(0, insets, navigator, onAction)

    /**
     * Kind 1 stores the strings state as source, the navigator as target and the root as action.
     */
    constructor(
        navigator: NavigationController,
        strings: MutableState<StringResources?>,
        root: AppRoot,
    ) : this(1, strings, navigator, root)

    /**
     * Kind 2 stores the icon as source, the title as target and the click handler as action.
     * Because the primary constructor is private, these three layouts are the only ones possible.
     */
    constructor(
        onClick: () -> Unit,
        icon: DrawableResource,
        title: String,
    ) : this(2, icon, title, onClick)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val insets = source as MutableState<SystemInsets>
                Box(
                    modifier = Modifier
                        .padding(SystemInsetsPadding.paddingValues(insets.value, true, false))
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .height(56.dp),
                ) {
                    Text(
                        text = ResourceReader("text_recognition_title"),
                        modifier = Modifier.align(Alignment.Center),
                        style = MaterialTheme.typography.h6,
                    )
                    val navigator = target as NavigationController
                    // iOS gets a close icon button and other platforms get a bold cancel text
                    // button; each one calls NavigatorAction with a different kind.
                    if (PlatformInfo.current.isIos()) {
                        // Keyed on navigator, the action is rebuilt only when the controller
                        // instance changes.
                        val onBack = remember(navigator) { NavigatorAction(navigator, 2) }
                        AppIconButton(onBack, Modifier.align(Alignment.CenterStart), null) {
                            Icon(
                                imageVector = Close(),
                                contentDescription = ResourceReader("cancel_btn"),
                            )
                        }
                    } else {
                        val onBack = remember(navigator) { NavigatorAction(navigator, 3) }
                        AppTextButton(onBack, Modifier.align(Alignment.CenterStart)) {
                            Text(
                                text = ResourceReader("cancel_btn"),
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                    // The end button runs the action passed to the kind 0 constructor.
                    AppTextButton(action as () -> Unit, Modifier.align(Alignment.CenterEnd)) {
                        Icon(
                            painter = painterResource(ResourceItem.Settings),
                            contentDescription = ResourceReader("settings"),
                        )
                    }
                }
            }
            1 -> {
                val strings = source as MutableState<StringResources?>
                // Falls back to left-to-right when no strings are loaded or they carry no
                // direction.
                val layoutDirection = strings.value?.layoutDirection?.value ?: LayoutDirection.Ltr
                val platform = PlatformInfo.current
                // On iOS, press feedback is turned off both through NoIndication and by setting
                // LocalUseRipple to false; other platforms keep the inherited indication.
                val indication = if (platform.isIos()) NoIndication else LocalIndication.current
                // LocalStrings may be provided as null, so content below must handle strings that
                // are not yet loaded.
                CompositionLocalProvider(
                    LocalIndication provides indication,
                    LocalUseRipple provides !platform.isIos(),
                    LocalNavigationController provides (target as NavigationController),
                    LocalLayoutDirection provides layoutDirection,
                    LocalStrings provides strings.value,
                ) {
                    MainContent(action as AppRoot)
                }
            }
            else -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .clickable(onClick = action as () -> Unit),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon has no description because the title beside it names the row.
                    Icon(
                        painter = painterResource(source as DrawableResource),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(40.dp)
                            .wrapContentSize(),
                    )
                    Text(
                        text = target as String,
                    )
                }
            }
        }
    }
}
