/*
 * Scene kinds paired with their JSON names; from needs an exact, case-sensitive match and
 * otherwise returns Unknown.
 */
package app.data.model

enum class SceneType(val jsonName: String) {
    Generic("generic"),
    Crestron("crestron"),
    Control4("control4"),
    Savant("savant"),
    Pyng("pyng"),
    Hue("hue"),
    Unknown("unknown");

    companion object {
        fun from(name: String): SceneType {
            return values().firstOrNull { name == it.jsonName } ?: Unknown
        }
    }
}
