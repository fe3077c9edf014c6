/*
 * Declares no members of its own; it is an open subclass of ComparisonSupport.
 */
package app.compare

internal open class ComparisonDefaults : ComparisonSupport()
