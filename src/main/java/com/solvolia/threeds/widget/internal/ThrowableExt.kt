/*
 * Yields the localized message, falling back to toString when it is null.
 */
package com.solvolia.threeds.widget.internal

internal val Throwable.normalizedMessage: String get() = localizedMessage ?: toString()
