/*
 * Three-way classification of sheet content by scrolling content and input.
 */
package ui.bottomsheet;

public enum ScrollingContentState {
    HasScrollingContent,
    HasNoScrollingContentAndNoInput,
    HasNoScrollingContentAndHasInput
}
