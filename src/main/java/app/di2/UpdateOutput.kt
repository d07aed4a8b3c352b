package app.di2

/**
 * What the app-update check hands back to the root.
 */
sealed class UpdateOutput
