/*
 * Declares no members of its own; it only extends ComparisonHelper.
 */
package app.compare

internal open class ComparisonSupport : ComparisonHelper()
