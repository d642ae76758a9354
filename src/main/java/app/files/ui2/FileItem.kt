/*
 * Lays out one file row: a 60 dp thumbnail, the formatted creation date over the file name, and a
 * selection badge at the end. A tap on the row calls onClick, a tap on the badge calls onSelect,
 * and selectionIndex -1 marks an unselected file. toFileUri turns bare paths into file URIs for
 * the thumbnail.
 */
package app.files.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fentaria.basis.data.network.models.FileInfo
import app.media.StorageHelper
import app.theme.AppColors
import java.util.Date

@Composable
fun ActionBadge(modifier: Modifier, selectionIndex: Int, badgeSize: Float = 24f, borderWidth: Float = 2f, onClick: () -> Unit) {
    ActionButton(
        onClick, modifier
    ) {
        // Any index other than -1 marks the badge as selected; the index itself is also handed to
        // BadgeContent.
        BadgeContent(badgeSize, borderWidth, selectionIndex, selectionIndex != -1)
    }
}

@Composable
fun FileItem(file: FileInfo, selectionIndex: Int, onClick: () -> Unit, onSelect: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.padding(horizontal = 8.dp).size(60.dp)) {
            when (file.type) {
                FileInfo.Type.IMAGE -> FileThumbnail(file.toFileUri(), Modifier.fillMaxSize())
                FileInfo.Type.PDF -> TODO()
            }
        }
        // weight(1f) gives the text column the width left over after the padded 60 dp thumbnail
        // and the 56 dp badge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Keyed on createAt, so the date is formatted again only when the timestamp changes;
            // Date reads it as milliseconds since the epoch.
            val dateInfo = remember(file.createAt) {
                StorageHelper.lazyPdfService.value.format(Date(file.createAt))
            }
            Text(
                dateInfo, fontSize = 16.sp, fontWeight = FontWeight.ExtraBold,
                overflow = TextOverflow.Ellipsis, maxLines = 1
            )
            Text(
                text = file.name, color = AppColors.secondaryText, fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis, maxLines = 1
            )
        }
        ActionBadge(
            modifier = Modifier.size(56.dp), selectionIndex, onClick = onSelect
        )
    }
}

fun FileInfo.toFileUri(): String {
    return if (!path.contains("://")) {
        "file://$path"
    } else {
        path
    }
}
