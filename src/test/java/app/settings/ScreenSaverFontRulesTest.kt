package app.settings

import app.ui.fragments.settings.screensaver_settings.FontOption
import app.ui.fragments.settings.screensaver_settings.FontSize
import app.ui.fragments.settings.screensaver_settings.toFontOption
import app.ui.fragments.settings.screensaver_settings.toFontSize
import org.junit.Assert.assertEquals
import org.junit.Test

/** settings.json keeps the screensaver font and size as lower-case names; reading them back gives the same choice, anything else the defaults. */
class ScreenSaverFontRulesTest {
    @Test
    fun savedNamesReadBack() {
        FontOption.values().forEach { assertEquals(it, it.name.lowercase().toFontOption) }
        FontSize.values().forEach { assertEquals(it, it.name.lowercase().toFontSize) }
    }

    @Test
    fun unknownOrMissingNamesGiveTheDefaults() {
        assertEquals(FontOption.LATO, "comic".toFontOption)
        assertEquals(FontOption.LATO, (null as String?).toFontOption)
        assertEquals(FontSize.SMALL, "huge".toFontSize)
    }
}
