package com.valtator.creepyone.feature_app.presentation.component

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign

/**
 * Pairs a URL with start and end positions; visible only within this file.
 */
private data class LinkInfo(val url: String, val start: Int, val end: Int)

private val webLinkRegex = Regex("""https?://\S*[^\s.,;:!?)]""")

/**
 * Shows text in contentColor with each web link in labelColor; tapping a link opens it with an
 * ACTION_VIEW intent.
 */
@Composable
fun AppInfoText(
    text: String,
    modifier: Modifier,
    labelColor: Color,
    contentColor: Color,
    textAlign: TextAlign,
    style: TextStyle,
) {
    val context = LocalContext.current
    val links = webLinkRegex.findAll(text).map { LinkInfo(it.value, it.range.first, it.range.last + 1) }
    val annotatedText = buildAnnotatedString {
        append(text)
        links.forEach { link ->
            addStyle(SpanStyle(color = labelColor), link.start, link.end)
            addStringAnnotation(URL_TAG, link.url, link.start, link.end)
        }
    }

    ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = style.copy(color = contentColor, textAlign = textAlign),
        onClick = { offset ->
            annotatedText.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()?.let {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.item)))
            }
        }
    )
}

private const val URL_TAG = "URL"
