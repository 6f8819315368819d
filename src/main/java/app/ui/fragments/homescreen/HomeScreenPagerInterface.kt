package app.ui.fragments.homescreen

/**
 * Each home pager page reports one of these fixed IDs; the devices page reports 3.
 */
interface HomeScreenPagerInterface {
    fun getPagerItemID(): Long

    companion object {
        val MAIN_DASH_ID: Long = 1
        val ROOMS_ID: Long = 2
        val DEVICES_ID: Long = 3
        val SCENES_ID: Long = 4
    }
}
