/*
 * Keeps user, session and address fields in a StorageHawk built from the injected Context, plus a
 * generated jsid. Each property's getter and setter go straight to storage under a fixed string
 * key, so nothing is cached in the object and every read asks storage again. clear() hands the
 * whole store to flush.
 */
package app.core.model

import android.content.Context
import app.core.util.storage.StorageHawk
import java.util.UUID
import javax.inject.Inject

/**
 * Each Config builds its own StorageHawk from the Context it is given.
 */
class Config @Inject constructor(val context: Context) {
    val storage = StorageHawk(context)

    /**
     * These strings are the storage keys. Renaming one means values already saved under the old
     * key are no longer read back.
     */
    private val USERID      = "userid"
    private val TOKEN       = "token"
    private val JSID        = "jsid"
    private val FNAME       = "fname"
    private val LNAME       = "lname"
    private val PHOTO_URL = "photoUrl"
    private val EMAIL       = "email"
    private val ADDRESS1    = "address1"
    private val CITY        = "city"
    private val STATECODE   = "statecode"
    private val POSTALCODE  = "postalcode"
    private val COUNTRYCODE = "countrycode"
    private val SERVER_ID = "serverId"
    private val DEVACCESS   = "devaccess"

    /**
     * Delegates to storage.flush(). If that drops the jsid key, the next jsid read creates and
     * stores a new id.
     */
    fun clear(){storage.flush()}

    /**
     * The stored type follows the property: Int here, Boolean for devaccess and String for every
     * other field.
     */
    var userId: Int?
        get()           = storage.get(USERID) ?: null
        set(userId)     = storage.put(USERID, userId)
    var serverId: String?
        get()           = storage.get(SERVER_ID) ?: null
        set(serverId)   = storage.put(SERVER_ID, serverId)
    var token: String?
        get()           = storage.get(TOKEN) ?: null
        set(token)      = storage.put(TOKEN, token)

    // Generated once and persisted on first access
    val jsid: String
        get()           = storage.get(JSID) ?: UUID.randomUUID().toString().replace("-", "").also { storage.put(JSID,it) }

    var fname: String?
        get()           = storage.get(FNAME) ?: null
        set(fname)      = storage.put(FNAME, fname)
    var lname: String?
        get()           = storage.get(LNAME) ?: null
        set(lname)      = storage.put(LNAME, lname)
    var photoUrl: String?
        get()           = storage.get(PHOTO_URL) ?: null
        set(photoUrl)  = storage.put(PHOTO_URL, photoUrl)

    var email: String?
        get()           = storage.get(EMAIL) ?: null
        set(email)      = storage.put(EMAIL, email)

    var address1: String?
        get()           = storage.get(ADDRESS1) ?: null
        set(address1)   = storage.put(ADDRESS1, address1)

    var city: String?
        get()           = storage.get(CITY) ?: null
        set(city)       = storage.put(CITY, city)

    var stateCode: String?
        get()           = storage.get(STATECODE) ?: null
        set(stateCode)   = storage.put(STATECODE, stateCode)

    var postalCode: String?
        get()           = storage.get(POSTALCODE) ?: null
        set(postalCode) = storage.put(POSTALCODE, postalCode)

    var countryCode: String?
        get()           = storage.get(COUNTRYCODE) ?: null
        set(countryCode) = storage.put(COUNTRYCODE, countryCode)

    /**
     * Nullable, so callers must handle null separately from false.
     */
    var devaccess: Boolean?
        get()           = storage.get(DEVACCESS) ?: null
        set(devaccess)   = storage.put(DEVACCESS, devaccess)

}
