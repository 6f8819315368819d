/*
 * Adds app-specific debug tools to a debug drawer built on the given activity. At construction it
 * registers an actions panel of seven buttons and a Timber log panel. Six buttons each pass a
 * fixed JSON "stateupdate" message to the backend's mockReceive, so scene changes can be injected
 * as if they had come from the server. The seventh opens BeltaDorActivity. The scene messages
 * carry JSON Patch style operations (add, replace, remove) under "scenespatch", and each path
 * begins with a scene id; the change and removal buttons for scene 3 target the scene that "Scene
 * +" adds.
 */
package app.main.debug

import android.app.Activity

import app.core.net.socket.backend.JoshBackend
import app.beltador.BeltaDorActivity

import io.palaima.debugdrawer.DebugDrawer
import io.palaima.debugdrawer.actions.ActionsModule
import io.palaima.debugdrawer.actions.ButtonAction
import io.palaima.debugdrawer.timber.TimberModule

/**
 * Hook into DebugDrawer by including app-specific debug utils.
 */
class JoshDebugDrawer(
  val activity: Activity,
  val backend: JoshBackend
) : DebugDrawer.Builder(activity) {
  /**
   * The modules are registered in init, so every instance already carries them before the caller
   * does anything further with the builder.
   */
  init {
    // Two modules are passed: the buttons panel and a Timber panel for viewing log output.
    modules(
      ActionsModule(
        ButtonAction("Scene +", object : ButtonAction.Listener {
          // Runs on each tap and sends the same text every time, so repeated taps send an
          // identical add for scene 3.
          override fun onClick() {
            // The message adds a whole scene object at path "/3" with id 3, empty aliases,
            // description and triggers, and a creator and editor metadata block.
            backend.mockReceive(
              """{
	"accesspoint": "02:00:00:00:00:01",
	"action": "stateupdate",
	"fromjosh": true,
	"joshseq": "seq4109",
	"jsid": "2DD88D64-8A70-4953-A8D0-8D9AB3532549",
	"linkspeed": "390 Mb/s",
	"local": true,
	"personality": "m:Pat Example",
	"scenespatch": [{
		"op": "add",
		"path": "/3",
		"value": {
			"aliases": [],
			"appvisibility": "visible",
			"description": [],
			"id": 3,
			"metadata": {
				"creator": {
					"timestamp": 1589998075765,
					"userDisplay": "",
					"userID": "2233"
				},
				"editor": {
					"timestamp": 1589998075765,
					"userDisplay": "",
					"userID": "2233"
				},
				"version": "1.0"
			},
			"name": "Let there be more light",
			"photourl": "https://cdn.example/portal/scene-photos/medium/e135.jpg",
			"roomid": 0,
			"triggers": [],
			"type": "generic"
		}
	}],
	"serverid": "g57-f00vx-xx5h5-0pf25-2:",
	"servername": "Pat Example",
	"servertype": "",
	"signalstrength": 5,
	"userid": 2233,
	"versiondate": "May  6 2020 06:15:28",
	"versionnum": 10420900,
	"wifiband": "5.745GHz",
	"wired": 0
}"""
            )
          }
        }),
        ButtonAction("Scene ΔBackground", object : ButtonAction.Listener {
          // Meant to follow "Scene +": both replace operations point inside scene 3, and under
          // JSON Patch a replace needs its target to exist already.
          override fun onClick() {
            // Two operations are sent together: the editor timestamp under metadata and the photo
            // URL of scene 3 are each replaced.
            backend.mockReceive(
              """{
	"accesspoint": "02:00:00:00:00:01",
	"action": "stateupdate",
	"fromjosh": true,
	"joshseq": "seq4146",
	"jsid": "2DD88D64-8A70-4953-A8D0-8D9AB3532549",
	"linkspeed": "433 Mb/s",
	"local": true,
	"personality": "m:Pat Example",
	"scenespatch": [{
		"op": "replace",
		"path": "/3/metadata/editor/timestamp",
		"value": 1589998163334
	}, {
		"op": "replace",
		"path": "/3/photourl",
		"value": "https://cdn.example/portal/images/medium/scene-defaults/d1.jpg"
	}],
	"serverid": "g57-f00vx-xx5h5-0pf25-2:",
	"servername": "Pat Example",
	"servertype": "",
	"signalstrength": 5,
	"userid": 2233,
	"versiondate": "May  6 2020 06:15:28",
	"versionnum": 10420900,
	"wifiband": "5.745GHz",
	"wired": 0
}"""
            )
          }
        }),
        ButtonAction("Scene ΔName", object : ButtonAction.Listener {
          // Also depends on scene 3 existing, and it sends the same "joshseq" value as the
          // background button.
          override fun onClick() {
            // Replaces the editor timestamp and the "name" field of scene 3 with a new display
            // name.
            backend.mockReceive(
              """{
	"accesspoint": "02:00:00:00:00:01",
	"action": "stateupdate",
	"fromjosh": true,
	"joshseq": "seq4146",
	"jsid": "2DD88D64-8A70-4953-A8D0-8D9AB3532549",
	"linkspeed": "433 Mb/s",
	"local": true,
	"personality": "m:Pat Example",
	"scenespatch": [{
		"op": "replace",
		"path": "/3/metadata/editor/timestamp",
		"value": 1589998163334
	}, {
		"op": "replace",
		"path": "/3/name",
		"value": "Another Name"
	}],
	"serverid": "g57-f00vx-xx5h5-0pf25-2:",
	"servername": "Pat Example",
	"servertype": "",
	"signalstrength": 5,
	"userid": 2233,
	"versiondate": "May  6 2020 06:15:28",
	"versionnum": 10420900,
	"wifiband": "5.745GHz",
	"wired": 0
}"""
            )
          }
        }),
        ButtonAction("Scene Remove", object : ButtonAction.Listener {
          // Undoes "Scene +": a single remove at "/3" with no value field, so the other scene 3
          // buttons only have a target again after another add.
          override fun onClick() {
            // Fields such as accesspoint, linkspeed and signalstrength are the same as in the
            // other scene 3 messages; only the patch and sequence value differ.
            backend.mockReceive(
              """{
	"accesspoint": "02:00:00:00:00:01",
	"action": "stateupdate",
	"fromjosh": true,
	"joshseq": "seq6571",
	"jsid": "2DD88D64-8A70-4953-A8D0-8D9AB3532549",
	"linkspeed": "390 Mb/s",
	"local": true,
	"personality": "m:Pat Example",
	"scenespatch": [{
		"op": "remove",
		"path": "/3"
	}],
	"serverid": "g57-f00vx-xx5h5-0pf25-2:",
	"servername": "Pat Example",
	"servertype": "",
	"signalstrength": 5,
	"userid": 2233,
	"versiondate": "May  6 2020 06:15:28",
	"versionnum": 10420900,
	"wifiband": "5.745GHz",
	"wired": 0
}"""
            )
          }
        }),
        ButtonAction("Nasty Patch", object : ButtonAction.Listener {
          // Unlike the scene 3 buttons, this message targets scenes 429 and 459 and has no
          // accesspoint, linkspeed, signalstrength or wifiband fields.
          override fun onClick() {
            // The raw string holds two top-level JSON objects one after another. The first adds
            // several light settings (brightness, color temperature limits, iswhite) under
            // "/429/description/1/settings" and replaces "on" there. The second is the same text
            // as the "Nasty Patch 2" message.
            backend.mockReceive(
              """{
	"action": "stateupdate",
	"fromjosh": true,
	"joshseq": "seq11822",
	"jsid": "2cfb71ab68ee4bb48ff92718b12e68dc",
	"local": false,
	"personality": "m:Jordan Sample",
	"scenespatch": [{
		"op": "replace",
		"path": "/429/description/1/settings/on",
		"value": true
	}, {
		"op": "add",
		"path": "/429/description/1/settings/brightness",
		"value": 1
	}, {
		"op": "add",
		"path": "/429/description/1/settings/colortemperature",
		"value": 2700
	}, {
		"op": "add",
		"path": "/429/description/1/settings/iswhite",
		"value": true
	}, {
		"op": "add",
		"path": "/429/description/1/settings/maxcolortemperature",
		"value": 6500
	}, {
		"op": "add",
		"path": "/429/description/1/settings/mincolortemperature",
		"value": 2700
	}, {
		"op": "replace",
		"path": "/429/metadata/editor/timestamp",
		"value": 1594840827171
	}],
	"serverid": "ngh-f4mux-g5h2v-zwc74-0:",
	"servername": "Denver Office",
	"servertype": "",
	"userid": 2233,
	"versiondate": "Jul 15 2020 11:08:27",
	"versionnum": 10428900,
	"wired": 1
}
                        {
                        	"action": "stateupdate",
                        	"fromjosh": true,
                        	"joshseq": "seq20498",
                        	"jsid": "0f77a97cf3714c9283aa0c918dd0618a",
                        	"local": false,
                        	"personality": "m:Jordan Sample",
                        	"scenespatch": [{
                        		"op": "replace",
                        		"path": "/459/description/0/settings/customcommands",
                        		"value": "Announce everywhere \"It's Interview time\""
                        	}, {
                        		"op": "replace",
                        		"path": "/459/metadata/editor/timestamp",
                        		"value": 1595617393624
                        	}],
                        	"serverid": "ngh-f4mux-g5h2v-zwc74-0:",
                        	"servername": "Denver Office",
                        	"servertype": "",
                        	"userid": 2233,
                        	"versiondate": "Jul 24 2020 09:24:26",
                        	"versionnum": 10428900,
                        	"wired": 1
                        }"""
            )
          }
        }),
        ButtonAction("Nasty Patch 2", object : ButtonAction.Listener {
          // Sends only the second message of "Nasty Patch" on its own.
          override fun onClick() {
            // In a Kotlin raw string a backslash is not an escape, so the JSON parser receives \"
            // and reads the custom command value as text containing quotation marks.
            backend.mockReceive(
              """{
	"action": "stateupdate",
	"fromjosh": true,
	"joshseq": "seq20498",
	"jsid": "0f77a97cf3714c9283aa0c918dd0618a",
	"local": false,
	"personality": "m:Jordan Sample",
	"scenespatch": [{
		"op": "replace",
		"path": "/459/description/0/settings/customcommands",
		"value": "Announce everywhere \"It's Interview time\""
	}, {
		"op": "replace",
		"path": "/459/metadata/editor/timestamp",
		"value": 1595617393624
	}],
	"serverid": "ngh-f4mux-g5h2v-zwc74-0:",
	"servername": "Denver Office",
	"servertype": "",
	"userid": 2233,
	"versiondate": "Jul 24 2020 09:24:26",
	"versionnum": 10428900,
	"wired": 1
}"""
            )
          }
        }),
        ButtonAction("BeltaDorActivity", object : ButtonAction.Listener {
          // The only button that does not touch the backend.
          override fun onClick() {
            // The drawer's own activity supplies the context for building the intent and starts
            // the new screen.
            activity.startActivity(BeltaDorActivity.getIntent(activity))
          }
        })
      ),
      TimberModule()
    )
  }
}
