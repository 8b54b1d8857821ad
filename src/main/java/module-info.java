/**
 * Declares a named module with no requires or exports clauses.
 */
module SuperMercato {
}
