package app.data.model

import androidx.lifecycle.MutableLiveData

import app.core.Network
import app.data.Josh
import app.utils.FileHandler
import app.utils.JoshLogger

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Keep track of all user specific data (logged in user, servers, lastServerID, etc)
 * "User" represents a JOSH user account
 */
@Suppress("CanConvertToLambdaAnonymousObject")
class User {
  private val userFileName = "user.json"

  // AUTH Identification Data
  private val devAccess = AtomicBoolean(false)
  private var token = ""


  // Public Info
  private val id = AtomicInteger(-1)
  private var name: String = ""
  private var email: String = ""
  private var photoUrl: String = ""

  // Buildings
  private var lastServerID: String = ""
  private var servers: MutableLiveData<List<Server>> = MutableLiveData()

  // Josh Developer IDs
  private val devIdList = listOf(423, 492, 10342, 13256)

  // Startup
  init {
    // Import User Data from file
    load()
  }

  // Getters
  fun getDevAccess(): Boolean { return devAccess.get() }
  fun getToken(): String { synchronized(this) { return token } }
  fun getID(): Int { return id.get() }
  fun getName(): String { synchronized(this) { return name } }
  fun getEmail(): String { synchronized(this) { return email } }
  fun getPhotoUrl(): String { synchronized(this) { return photoUrl } }
  private fun getLastServerID(): String { synchronized(this) { return lastServerID } }
  /**
   * The lock is released before save(), which takes it again through each getter.
   */
  fun setLastServerID(lastServerID: String) { synchronized(this) { this.lastServerID = lastServerID }; save() }
  fun getServersLiveData(): MutableLiveData<List<Server>> { return servers }

  // Checks if current user is developer user
  fun isJoshDeveloper(): Boolean {
    // The ID is -1 when logged out and does not appear in devIdList, so this is false then.
    return getID() in devIdList
  }

  // AUTHENTICATION Handling
  private fun updateUserData(authResponse: Network.AuthResponse) {
    id.set(authResponse.userID)
    devAccess.set(authResponse.devAccess)

    // Synchronize variables accessed by multiple threads
    synchronized(this) {
      this.token = authResponse.token
      this.name = authResponse.name
      this.email = authResponse.email
      this.photoUrl = authResponse.photoUrl
    }

    // Save User Data to file
    save()
  }

  // Use current saved A_TOKEN to refresh user access
  fun login() {
    // Refresh A_TOKEN
    Network.refreshAuth(token) { authResponse ->
        when (authResponse.error) {
          Network.HTTPError.NONE -> {
            // Update User Data
            updateUserData(authResponse)

            getServers()


            // Save logged in user email to Firebase Crashlytics
            FirebaseCrashlytics.getInstance().setUserId(authResponse.email)

            // Update App State - finish start-up screens
            Josh.loggedIn.set(true)
          }
          // The token is kept, so login() can be retried once the device is back online.
          Network.HTTPError.NETWORK -> {
            Josh.setAppState(AppState.DEVICE_OFFLINE)
          }
          // Only the app state changes here. The stored token and profile remain until logout()
          // runs.
          Network.HTTPError.AUTH -> {
            Josh.setAppState(AppState.LOGGED_OUT)

          }
          else -> Unit
        }
      }
  }

  // ATTEMPT login AUTHENTICATION with given credentials
  fun login (
    email: String,
    password: String,
    callback: (Network.AuthResponse) -> Unit
  ) {
    // Attempt to login
    Network.login(email, password) { authResponse ->
      when (authResponse.error) {
        // On success the callback is never invoked; the caller sees the result only through the
        // app state. Errors go to the callback only.
        Network.HTTPError.NONE -> {
          // Update User Data
          updateUserData(authResponse)

          // Fetch servers
          Josh.getServers()

          // Save logged in user email to Firebase Crashlytics
          FirebaseCrashlytics.getInstance().setUserId(authResponse.email)

          // Update App State
          Josh.setLoggedIn()
        }

        // On error => report the response to the caller
        else -> { callback(authResponse) }
      }
    }
  }

  // Remove current user data if invalid
  fun logout() {
    // Remove A_TOKEN and saved logged in account
    remove()

    // Synchronize variables accessed by multiple threads
    synchronized(this) {
      // AUTH Data
      devAccess.set(false)
      token = ""

      // Public User Info
      id.set(-1)
      name = ""
      email = ""
      photoUrl = ""

      // Buildings/Servers
      lastServerID = ""
      // Uses postValue so logout() may be called from any thread.
      servers.postValue(listOf())
    }
  }

  fun getServers() {
    Network.getServers(getToken()) { serverList->
      servers.postValue(serverList)
      JoshLogger.i("REPOSITORY", "User's server list size: ${serverList.size}")

      // User's last building from previous session
      val lastServer = serverList.firstOrNull { getLastServerID() == it.serverId }
      JoshLogger.i("REPOSITORY", "User's last server ID: ${lastServer?.serverId}")

      // Select server if one isn't already selected
      if (Josh.serverID.isEmpty()) {

        // Select the last server (if exists)
        if (lastServer != null) {
          Josh.selectServer(lastServer)
        }

        // Server list is not empty
        else if (serverList.isNotEmpty()) {
          JoshLogger.i("REPOSITORY", "User has no previous server: ${getLastServerID()}")

          // Select only server if no previous server && only 1 server in list
          if (serverList.size == 1) {
            Josh.selectServer(serverList.first())
          } else {
            Josh.setAppState(AppState.BUILDING_SELECTION_DIALOG)
          }
        } else {
          Josh.setAppState(AppState.BUILDING_SELECTION_DIALOG)
        }
      } else {
        // If the server is offline and the last server exists => select it again
        if (Josh.getAppState() == AppState.SERVER_OFFLINE && lastServer != null) {
          Josh.selectServer(lastServer)
        }
      }
    }
  }

  fun getChatHistory(callback: (List<ChatHistoryEntry>) -> Unit) {
    Network.getChatHistory(getToken()) { chatHistory -> callback(chatHistory) }
  }

  fun getHomeActivity(callback: (List<HomeActivityEntry>) -> Unit) {
    Network.getHomeActivity(getToken(), 50, 0) { home -> callback(home) }
  }

  fun setFeature(feature: String, enabled: Boolean){
    Network.setFeature(getToken(), feature, enabled, Josh.building.buildingID)
  }

  // FILE Handling
  private fun load() {
    try {
      // Get User Config values from file
      val userConfigString = FileHandler.readFile(userFileName) ?: return

      val userConfig: JsonNode = ObjectMapper().readerFor(JsonNode::class.java)
        .readValue<JsonNode?>(userConfigString) ?: return
      // If any one of these keys is absent, the whole load is abandoned and the empty defaults
      // stay. Only photoUrl may be missing.
      val userToken = userConfig.get("token")?.asText() ?: return
      val userLastServerID = userConfig.get("lastServerID")?.asText() ?: return
      val userName = userConfig.get("name")?.asText() ?: return
      val userEmail = userConfig.get("email")?.asText() ?: return
      val userPhotoURL = userConfig.get("photoUrl")?.asText() ?: ""

      // Synchronize variables accessed by multiple threads
      synchronized(this) {
        // The id and devAccess are not stored in the file, so after a load they stay -1 and false
        // until a login response sets them.
        token = userToken

        lastServerID = userLastServerID

        name = userName
        email = userEmail
        photoUrl = userPhotoURL
      }

      JoshLogger.i("REPOSITORY", "Loaded User Profile... token: ${userToken.take(10)}" +
        " | lastServerID: $userLastServerID | name: $userName |" +
        " email: $userEmail | photoURL: $userPhotoURL")

    } catch (e: Exception) {
      JoshLogger.e("REPOSITORY", "loadUserConfig exception: $e")
    }
  }

  /**
   * The file is written on the calling thread, unlike Settings, which writes from the main looper.
   */
  private fun save() {
    // Get values of local data to be written
    val tokenValue: String = getToken()
    val serverValue: String = getLastServerID()
    val nameValue: String = getName()
    val emailValue: String = getEmail()
    val photoUrlValue: String = getPhotoUrl()

    val values = LinkedHashMap<String, String>()
    values["token"] = tokenValue
    values["lastServerID"] = serverValue
    values["name"] = nameValue
    values["email"] = emailValue
    values["photoUrl"] = photoUrlValue

    val writeToFileString = ObjectMapper().writeValueAsString(values)
    FileHandler.writeFile(userFileName, writeToFileString, true)

    // Only log the start of the token
    values["token"] = tokenValue.take(10)
    JoshLogger.i("REPOSITORY", "Saved User Profile: $values")
  }

  fun remove() {
    FileHandler.removeFile(userFileName)
  }
}
