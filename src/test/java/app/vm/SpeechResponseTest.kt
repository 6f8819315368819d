package app.vm

import app.AppDriver
import app.data.Josh
import app.data.model.device.DeviceType
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The assistant's replies as the socket brings them: parsed, then joined onto the request shown. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SpeechResponseTest {
    private val mapper = ObjectMapper()

    @Before
    fun app() {
        AppDriver.createApp()
    }

    private fun reply(seq: Int, write: String, newhuman: String, say: String? = null, controller: String? = null) {
        val message = mapper.createObjectNode().put("action", "postresponse").put("joshseq", seq.toString())
            .put("write", write).put("newhuman", newhuman)
        say?.let { message.put("say", it) }
        controller?.let { message.set<ObjectNode>("controller", mapper.readTree(it)) }
        Josh.building.handleMessage(message)
    }

    /** One method: the app (and its singletons) is made once per JVM. */
    @Test
    fun repliesAreParsedAndJoinedOntoTheShownRequest() {
        // A greeting goes to the hello message; a reply without text nowhere
        val before = Josh.building.speechResponse.value
        reply(0, "", "Turn on the floor lamp")
        reply(1, "Good evening.", ".hello")
        AppDriver.settle { Josh.building.helloMessage.value?.response == "Good evening." }
        assertSame(before, Josh.building.speechResponse.value)

        val vm = SpeechFragmentViewModel()
        vm.heyJosh("MusicInfo::Who sings this")
        AppDriver.settle { vm.heyJoshResponse.value != null }
        assertEquals("Who sings this", vm.heyJoshResponse.value!!.request)
        val seq = vm.heyJoshResponse.value!!.joshSequence

        // A reply to another request is not shown; chunks of this one are joined, their audio and devices kept
        reply(seq + 1, "Running Evening.", "Run Evening")
        reply(seq, "It is", ".followup")
        AppDriver.settle { vm.heyJoshResponse.value!!.response == "It is" }
        reply(seq, "The Placeholders.", ".followup", "It is <audio src=\"https://127.0.0.1:1/media/a.mp3\"/>",
            """[{"deviceset":"201|202","type":"audio|audio"},{"deviceset":"202","type":"nosuchtype"}]""")
        AppDriver.settle { vm.heyJoshResponse.value!!.run { response == "It is The Placeholders." && urls.isNotEmpty() } }

        val shown = vm.heyJoshResponse.value!!
        assertEquals("Who sings this", shown.request)
        assertEquals(listOf("https://127.0.0.1:1/media/a.mp3"), shown.urls)
        assertEquals(listOf(201L, 202L), vm.deviceIDs)
        assertEquals(listOf(DeviceType.Audio), vm.deviceTypes)

        // A clip's URL ends where the words after it begin
        reply(seq, "More.", ".followup", "https://127.0.0.1:1/media/b.mp3 More.")
        AppDriver.settle { vm.heyJoshResponse.value!!.response.endsWith("More.") }
        assertEquals(listOf("https://127.0.0.1:1/media/b.mp3"), vm.heyJoshResponse.value!!.urls)
    }
}
