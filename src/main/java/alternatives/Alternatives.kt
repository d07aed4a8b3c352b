package alternatives

object Alternatives {

    /**
     * Other options are shown only when the caller asks for them and the server says there are
     * some.
     */
    fun shouldShow(hasAlternatives: Boolean?, includeAlternatives: Boolean): Boolean =
        includeAlternatives && hasAlternatives == true
}
