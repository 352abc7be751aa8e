package unnamed

/**
 * The games' and the navigator's name for the math game kinds the result screen stores as [GameType].
 */
typealias MathGameType = GameType
