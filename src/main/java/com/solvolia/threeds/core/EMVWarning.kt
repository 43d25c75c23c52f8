/*
 * Holds a warning's id, message and severity as a data class with its own three-level Severity.
 * The internal constructor builds it from an EMVCo Warning severity, which mapSeverity converts
 * one to one.
 */
package com.solvolia.threeds.core

import org.emvco.threeds.core.Warning

data class EMVWarning(val id: String,
                      val message: String,
                      val severity: Severity) {

    enum class Severity {
        LOW,
        MEDIUM,
        HIGH
    }

    internal constructor(id: String, message: String, severity: Warning.Severity)
            : this(id, message, mapSeverity(severity))

    companion object {

        // LOW, MEDIUM and HIGH each map to the constant of the same name, with no fallback branch.
        private fun mapSeverity(severity: Warning.Severity): Severity {
            return when(severity) {
                Warning.Severity.LOW -> Severity.LOW
                Warning.Severity.MEDIUM -> Severity.MEDIUM
                Warning.Severity.HIGH -> Severity.HIGH
            }
        }
    }

}
