/*
 * Lists four survey sources; each constant's ordinal follows declaration order.
 */
package com.brinofen.offerwall.model.entities

enum class SurveyOption {
    POLLFISH,
    THEOREM_REACH,
    IN_BRAIN,
    TAP_RESEARCH
}
