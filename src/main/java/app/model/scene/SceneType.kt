/*
 * Lists the scene kinds together with the strings used for them in JSON.
 */
package app.model.scene

enum class SceneType(val jsonName: String) {
    generic("generic"),
    crestron("crestron"),
    control4("control4"),
    savant("savant"),
    pyng("pyng"),
    hue("hue"),
    unknown("unknown");

    companion object {
        /**
         * Exact, case-sensitive match on jsonName; any other string gives unknown, so parsing
         * never fails.
         */
        fun from(name: String): SceneType {
            SceneType.values().forEach {
                if (name == it.jsonName) {
                    return it
                }
            }
            return SceneType.unknown
        }
    }
}
