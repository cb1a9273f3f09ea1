/*
 * Turns plain text into an AnnotatedString in which each regex match for an http or https address
 * becomes a URL link annotation, then draws it with a Text. Text without any match is shown
 * unchanged.
 */
package com.valtator.creepyone.feature_app.presentation.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign

private data class LinkInfo(val url: String, val start: Int, val end: Int)

private val webLinkRegex = Regex("""https?://\S*[^\s.,;:!?)]""")

/**
 * Shows text in contentColor with each web link in labelColor; tapping a link opens it with an
 * ACTION_VIEW intent (the platform's UriHandler).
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
    val linkStyles = TextLinkStyles(SpanStyle(color = labelColor))
    val annotatedText = buildAnnotatedString {
        append(text)
        // The whole string is appended first, so match offsets in text line up with offsets in the
        // annotated string. range.last is inclusive: a match over indices 6..13 gives the
        // exclusive end 14.
        webLinkRegex.findAll(text)
            .map { LinkInfo(it.value, it.range.first, it.range.last + 1) }
            .forEach { link -> addLink(LinkAnnotation.Url(link.url, linkStyles), link.start, link.end) }
    }

    /**
     * contentColor covers only the unlinked text, because each link's SpanStyle overrides it with
     * labelColor.
     */
    Text(
        text = annotatedText,
        modifier = modifier,
        color = contentColor,
        textAlign = textAlign,
        style = style
    )
}
