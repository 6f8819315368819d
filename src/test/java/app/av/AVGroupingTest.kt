package app.av

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.AppDriver
import app.R
import app.databinding.FragmentAvGroupingBinding
import app.databinding.FragmentMusicControllerBinding
import app.databinding.ViewAvGroupedItemBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.home.HomeServer
import java.time.Duration

/**
 * Speaker grouping and the music player's group volume: from the player's grouping button the Bedroom joins the Living
 * Room speaker's group; the master slider then moves both speakers.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AVGroupingTest {
    private val server = HomeServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.stop()

    @Test
    fun groupTwoSpeakersThenSetTheirVolumeTogether() {
        val activity = AppDriver.openHome(server)
        AppDriver.openDevice(activity, "music", "Living Speaker")
        AppDriver.awaitDestination(activity, "musicController")
        val music = DataBindingUtil.findBinding<FragmentMusicControllerBinding>(activity.findViewById(R.id.bt_star))!!

        AppDriver.tap(music.masterVolume.groupingBt)
        AppDriver.awaitDestination(activity, "avGrouping")
        // The Living Room is grouped, the Bedroom (its speaker) is not: its mark adds it
        AppDriver.settle { AppDriver.texts(activity.window.decorView).containsAll(listOf("Living Room", "Bedroom")) }
        val bedroom = AppDriver.shown(activity.window.decorView, R.id.title).first { (it as TextView).text == "Bedroom" }
        AppDriver.tap(DataBindingUtil.findBinding<ViewAvGroupedItemBinding>(bedroom)!!.stateIcon)
        AppDriver.tap(DataBindingUtil.findBinding<FragmentAvGroupingBinding>(activity.findViewById(R.id.devices_list))!!.saveBt)

        val group = server.awaitMessage({ it.path("field").asText() == "dstGroupedDsts" }, 5000)
        assertEquals("201", group.path("deviceset").asText())
        assertEquals(listOf(201L, 203L), group.path("value").map { it.asLong() })
        AppDriver.awaitDestination(activity, "musicController")

        // Grouped at 30 and 50 the master shows 40; raised to 70, each speaker gets half its headroom
        AppDriver.settle { activity.findViewById<View>(R.id.bt_star) != null }
        val player = DataBindingUtil.findBinding<FragmentMusicControllerBinding>(activity.findViewById(R.id.bt_star))!!
        AppDriver.settle { player.masterVolume.volume.progress == 40 }
        player.masterVolume.volume.onProgressUpdateReceived(70)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val volume = server.awaitMessage({ it.path("field").asText() == "volume" }, 5000)
        assertEquals("201|203", volume.path("deviceset").asText())
        assertEquals(listOf(65, 75), volume.path("value").map { it.asInt() })

        // The per-speaker list opens and shows the volumes the stand-in took
        AppDriver.settle {
            val texts = AppDriver.texts(player.groupedVolumeList.root)
            texts.containsAll(listOf("Bedroom Speaker", "75", "Living Speaker", "65"))
        }
    }
}
