/*
 * Checks how an Alert turns the server's execute time into a clock string and an indicator colour,
 * and how AlertDiffUtil reports a colour change as a rebind payload. Both the formatting and the
 * expected strings depend on the default zone and locale, so these are fixed before each test.
 * dueIn builds alerts against the real clock, so the colour tests depend on wall time.
 */
package app.data.model

import app.R
import app.ui.fragments.AlertDiffUtil
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import java.util.Locale
import java.util.TimeZone

/** Scheduled activities' times: seconds since 2001 from the server, shown as a clock time and a colour. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AlertTest {
    /** Seconds between 1970 and 2001. */
    private val since2001 = 978307200L

    @Before
    fun clock() {
        // Formatting uses the default zone, so 13 * 3600 s past the server epoch reads as 1:00 PM
        // only in UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        Locale.setDefault(Locale.US)
    }

    /** An alert due [seconds] from now. */
    private fun dueIn(seconds: Long) = Alert(id = 1, name = "Tea", nextExecutionTime = System.currentTimeMillis() / 1000 - since2001 + seconds)

    @Test
    fun serverTimeIsCountedFrom2001AndParsed() {
        // 13 * 3600 = 46800 s past the server epoch, which is 13:00 in UTC; the "scheduled
        // command" string maps to the scheduledCommand type.
        val alert = Alert.parse(ObjectMapper().readTree(
            """{"id":401,"name":"Water the plants","type":"scheduled command","nextExecutionTime":${13 * 3600}}"""))!!
        assertEquals(Alert.Companion.AlertType.scheduledCommand, alert.type)
        assertEquals("1:00 PM", alert.formattedServerExecuteTime)
        // A zero time gives no formatted string at all.
        assertNull(Alert(id = 2, nextExecutionTime = 0).formattedServerExecuteTime)
    }

    @Test
    fun colourFollowsTheTimeLeft() {
        // The thresholds are bracketed by 30 s (red), 5 min (orange), 30 min (yellow) and 2 h
        // (transparent); an alert with no time set is red.
        assertEquals(R.color.red_1, dueIn(30).alertIndicatorColor)
        assertEquals(R.color.orange_1, dueIn(5 * 60).alertIndicatorColor)
        assertEquals(R.color.yellow_1, dueIn(30 * 60).alertIndicatorColor)
        assertEquals(R.color.transparent, dueIn(2 * 3600).alertIndicatorColor)
        assertEquals(R.color.red_1, Alert(id = 3).alertIndicatorColor)
    }

    @Test
    fun listRebindsOnlyTheColourWhenTimePasses() {
        val diff = AlertDiffUtil()
        val shown = dueIn(10 * 60 + 1)
        assertEquals(R.color.yellow_1, shown.alertIndicatorColor)
        // dueIn(601) is yellow; two seconds later about 599 s remain, so the copy computes orange,
        // the diff treats the pair as changed, and orange is the payload.
        Thread.sleep(2000)

        val again = shown.copy()
        assertFalse(diff.areContentsTheSame(shown, again))
        assertEquals(R.color.orange_1, diff.getChangePayload(shown, again))
        assertEquals(R.color.orange_1, again.alertIndicatorColor)
    }
}
