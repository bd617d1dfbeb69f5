/*
 * Moves a text caret over an AnnotatedString in response to navigation commands, keeping the
 * selection in original-text offsets while the layout works in transformed offsets, with
 * offsetMapping converting between the two. Character, word, line and end moves collapse the
 * selection to one offset through setSelection. Each move method first clears cursorState.cachedX,
 * so only vertical moves reuse a remembered column. Line and boundary lookups need a layout and
 * return null without one, and the move then leaves the selection unchanged. Left, right, word and
 * logical-line moves swap direction when the paragraph at the caret is right-to-left, and every
 * move does nothing on empty text.
 */
package app.textnavigation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.geometry.Offset
import app.text.TextNavigatorHelpers

abstract class TextNavigator(
    val text: AnnotatedString,
    val initialSelection: TextRange,
    val layout: TextLayoutResult?,
    val offsetMapping: OffsetMapping,
    val cursorState: RowLayout,
) {
    /**
     * This starts as initialSelection and is replaced by each move, while initialSelection stays
     * fixed as the anchor for extendSelectionToAnchor.
     */
    var selection: TextRange = initialSelection
    val textSnapshot = text

    /**
     * Maps the selection's larger end into layout offsets to find its line, then maps that line's
     * visible end back, so trailing whitespace or a line feed is not included.
     */
    fun getLineEndOffset(): Int? = layout?.let {
        val currentEnd = selection.max
        val lineIndex = it.getLineForOffset(offsetMapping.originalToTransformed(currentEnd))
        offsetMapping.transformedToOriginal(it.getLineEnd(lineIndex, true))
    }

    /**
     * Mirrors getLineEndOffset from the selection's smaller end and returns the line's first
     * offset in original text.
     */
    fun getLineStartOffset(): Int? = layout?.let {
        val currentStart = selection.min
        val lineIndex = it.getLineForOffset(offsetMapping.originalToTransformed(currentStart))
        offsetMapping.transformedToOriginal(it.getLineStart(lineIndex))
    }

    /**
     * Starting at the caret in layout offsets, this steps forward one offset at a time until a
     * word boundary ends past pos, then returns that end in original offsets. For example, if the
     * boundary at 4 ends at 4, pos becomes 5, and a boundary of 5..8 there gives 8. Reaching the
     * text length returns the length.
     */
    fun getNextBoundaryOffset(): Int? = layout?.let {
        var pos = getCursorIndex()
        var result: Int

        while (true) {
            if (pos >= text.length) {
                result = text.length
                break
            }
            val offsetToUse = pos.coerceAtMost(textSnapshot.text.length - 1)
            val boundary = it.getWordBoundary(offsetToUse)
            if (boundary.end <= pos) {
                pos++
            } else {
                result = offsetMapping.transformedToOriginal(boundary.end)
                break
            }
        }
        result
    }

    /**
     * Walks backwards the same way: it steps down while the boundary at pos starts at or after
     * pos, returns the first start before pos, and returns 0 once pos reaches the start.
     */
    fun getPreviousBoundaryOffset(): Int? = layout?.let {
        var pos = getCursorIndex()
        var result: Int
        while (true) {
            if (pos <= 0) {
                result = 0
                break
            }
            val crossed = it.getWordBoundary(pos.coerceAtMost(textSnapshot.text.length - 1))
            val start = crossed.start
            if (start >= pos) pos-- else {
                result = offsetMapping.transformedToOriginal(start)
                break
            }
        }
        result
    }

    /**
     * Without a layout this is true, so navigation falls back to left-to-right.
     */
    fun isLtr(): Boolean =
        layout?.getParagraphDirection(getCursorIndex()) != ResolvedTextDirection.Rtl

    /**
     * lineOffset is the number of lines to move, negative for up. The caret's x is captured only
     * when none is cached, so a run of up and down moves keeps the starting column even through
     * shorter lines.
     */
    fun getOffsetForVerticalMove(layout: TextLayoutResult, lineOffset: Int): Int {
        val currentIndex = getCursorIndex()
        if (cursorState.cachedX == null) {
            cursorState.cachedX = layout.getCursorRect(currentIndex).left
        }

        val currentLine = layout.getLineForOffset(currentIndex)

        val targetLine = currentLine + lineOffset

        return when {
            targetLine < 0 -> {
                0
            }

            targetLine >= layout.lineCount -> { // moving down beyond the last line
                textSnapshot.text.length
            }

            else -> {
                // The hit test uses a y one pixel above the target line's bottom, which still lies
                // inside that line.
                val verticalMiddle = layout.getLineBottom(targetLine) - 1f
                val x = cursorState.cachedX!!
                // When the cached x lies past the end of the target line in its reading direction,
                // the caret goes to the line's visible end without a hit test.
                val isClickHorizontallyOutsideLine =
                    isLtr() && x >= layout.getLineRight(targetLine) ||
                            !isLtr() && x <= layout.getLineLeft(targetLine)

                if (isClickHorizontallyOutsideLine) {
                    offsetMapping.transformedToOriginal(layout.getLineEnd(targetLine, true))
                } else {
                    offsetMapping.transformedToOriginal(
                        layout.getOffsetForPosition(
                            Offset(
                                x,
                                verticalMiddle
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * In a right-to-left paragraph, moving left goes to the following character.
     */
    fun moveLeft() {
        cursorState.cachedX = null
        if (textSnapshot.text.isEmpty()) return
        if (isLtr()) moveToPreviousCharacter() else moveToNextCharacter()
    }

    fun moveWordLeft() {
        cursorState.cachedX = null
        if (textSnapshot.text.isEmpty()) return
        if (isLtr()) moveToPreviousBoundary() else moveToNextBoundary()
    }

    fun moveToNextCharacter() {
        cursorState.cachedX = null
        if (textSnapshot.text.isEmpty()) return
        val stringText = textSnapshot.text
        // The search starts at selection.end; a result of -1 means no break was found, and the
        // selection stays as it is.
        val newPosition = TextNavigatorHelpers.findFollowingBreak(
            selection.end, stringText
        )
        if (newPosition != -1) setSelection(newPosition, newPosition)
    }

    fun moveToNextWordEnd() {
        cursorState.cachedX = null
        if (textSnapshot.text.isEmpty()) return
        val start = selection.max
        val stringText = textSnapshot.text
        var wordEnd = kh.z_2.W(start, stringText)
        // If the first lookup lands on the current max while text remains, it is repeated from the
        // next offset so the caret actually moves; at the text end the caret stays.
        if (wordEnd == selection.max && wordEnd != stringText.length) {
            wordEnd = kh.z_2.W(wordEnd + 1, stringText)
        }
        setSelection(wordEnd, wordEnd)
    }

    fun moveToNextBoundary() {
        cursorState.cachedX = null
        if (textSnapshot.text.isEmpty()) return
        val next = getNextBoundaryOffset() ?: return
        setSelection(next, next)
    }

    fun moveToPreviousCharacter() {
        cursorState.cachedX = null
        if (textSnapshot.text.isEmpty()) return
        val stringText = textSnapshot.text
        val newPosition = TextNavigatorHelpers.findPrecedingBreak(
            selection.end, stringText
        )
        if (newPosition != -1) setSelection(newPosition, newPosition)
    }

    fun moveToPreviousWordStart() {
        cursorState.cachedX = null
        if (textSnapshot.text.isEmpty()) return
        val start = selection.min
        val stringText = textSnapshot.text
        var wordStart = kh.z_2.X(start, stringText)
        // Same retry going backwards: a result equal to the current min, away from offset 0, is
        // looked up again from one offset earlier.
        if (wordStart == selection.min && wordStart != 0) {
            wordStart = kh.z_2.X(wordStart - 1, stringText)
        }
        setSelection(wordStart, wordStart)
    }

    fun moveToPreviousBoundary() {
        cursorState.cachedX = null
        if (textSnapshot.text.isEmpty()) return
        val previous = getPreviousBoundaryOffset() ?: return
        setSelection(previous, previous)
    }

    fun moveRight() {
        cursorState.cachedX = null
        if (textSnapshot.text.isEmpty()) return
        if (isLtr()) moveToNextCharacter() else moveToPreviousCharacter()
    }

    fun moveWordRight() {
        cursorState.cachedX = null
        if (textSnapshot.text.isEmpty()) return
        if (isLtr()) moveToNextBoundary() else moveToPreviousBoundary()
    }

    fun moveToEnd() {
        cursorState.cachedX = null
        if (textSnapshot.text.isEmpty()) return
        val s = textSnapshot.text.length
        setSelection(s, s)
    }

    fun moveToLineEnd() {
        cursorState.cachedX = null
        if (textSnapshot.text.isEmpty()) return
        val index = getLineEndOffset() ?: return
        setSelection(index, index)
    }

    /**
     * The logical start is the line start in left-to-right text and the line end in right-to-left
     * text; moveLogicalLineEnd is the reverse.
     */
    fun moveLogicalLineStart() {
        cursorState.cachedX = null
        if (textSnapshot.text.isEmpty()) return
        if (isLtr()) moveToLineStart() else moveToLineEnd()
    }

    fun moveLogicalLineEnd() {
        cursorState.cachedX = null
        if (textSnapshot.text.isEmpty()) return
        if (isLtr()) moveToLineEnd() else moveToLineStart()
    }

    fun moveToLineStart() {
        cursorState.cachedX = null
        if (textSnapshot.text.isEmpty()) return
        val index = getLineStartOffset() ?: return
        setSelection(index, index)
    }

    /**
     * Keeps the current end and puts the start back at initialSelection.start, so the selection
     * spans from where navigation began; unlike the moves, it leaves cachedX untouched.
     */
    fun extendSelectionToAnchor() {
        if (textSnapshot.text.isEmpty()) return
        val anchor = initialSelection.start
        selection = TextRange(anchor, selection.end)
    }

    fun setSelection(start: Int, end: Int) {
        selection = TextRange(start, end)
    }

    // Caret position mapped into the layout's (transformed) text.
    fun getCursorIndex(): Int =
        offsetMapping.originalToTransformed(selection.end)
}
