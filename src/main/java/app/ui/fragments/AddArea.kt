/*
 * Screen where the user names a new area, picks its type, parent room and floor, then sends an
 * "addroom" action to the building. onCreateView places a navigation bar and the form into the
 * base screen's slots. Typing, the type sheet, the floor sheet and the "areaSelector" fragment
 * result each change inputType, parentType or floorId and then call updateUi. updateUi recomputes
 * row visibility and whether save can be tapped, and rebinds the parent and floor handlers.
 * createArea builds the request from that state and navigates back.
 */
package app.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.R
import app.data.Josh
import app.data.model.Room
import app.databinding.AddAreaBinding
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentScreenBinding
import app.ui.dialogfragments.FullScreenBottomSheetDialog
import app.ui.widget.haptics.HapticOnItemClickListener
import app.ui.widget.haptics.setThrottledOnClickListener
import java.util.Locale

class AddArea : Screen() {
    private lateinit var binding: AddAreaBinding
    private lateinit var navigationBinding : BasicNavigationBarBinding
    private lateinit var screenBinding : FragmentScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base Screen supplies the outer layout; if it gives no view there is nothing to fill,
        // so null is returned.
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        screenBinding = DataBindingUtil.bind<FragmentScreenBinding>(view)!!
        val navigationView = inflater.inflate(R.layout.basic_navigation_bar, container, false)
        navigationBinding = DataBindingUtil.bind<BasicNavigationBarBinding>(navigationView)!!
        // Both child layouts are inflated without attaching to the container, so they must be
        // added by hand to the screen_top and screen_middle slots.
        view.findViewById<FrameLayout>(R.id.screen_top).addView(navigationView)
        val areaView = inflater.inflate(R.layout.add_area, container, false)
        binding = DataBindingUtil.bind<AddAreaBinding>(areaView)!!
        view.findViewById<FrameLayout>(R.id.screen_middle).addView(areaView)
        binding.typedInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text : CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit re-runs validation, so the save button follows whether a name is typed.
            override fun afterTextChanged(text: Editable?) { updateUi() }
        })
        // Set before updateUi: setting a click listener makes the button clickable again.
        binding.saveBt.setOnClickListener { createArea() }
        // With no name or type yet, this first call leaves save dimmed and unclickable.
        updateUi()
        return view
    }

     override fun onStart() {
        super.onStart()
        binding.typedInput.requestFocus()
        navigationBinding.navigationBarTitle.text = context?.getString(R.string.add_area)
        binding.layoutType.setThrottledOnClickListener {
            binding.typedInput.clearFocus()
            mBottomSheetDialog = FullScreenBottomSheetDialog
                .Builder()
                .setTitle("Select Area Type")
                .setBasicListItems(options, object : HapticOnItemClickListener() {
                    override fun onHapticItemClicked(view: View?, obj: String?, position: Int) {
                        // Changing type clears the parent and floor and resets their titles to
                        // prompts, so choices made for one type never carry over to another.
                        parentType = null
                        floorId = null
                        binding.parentTitle.text = resources.getString(R.string.where_area_created)
                        binding.floorTitle.text = resources.getString(R.string.select_floor)
                        inputType = options[position]
                        mBottomSheetDialog.dismiss()
                        binding.typedInput.requestFocus()
                        updateUi()
                    }
                })
                .build()
            mBottomSheetDialog.show(childFragmentManager, AddArea::class.java.simpleName)
        }
        navigationBinding.navigationBack.setOnClickListener { findNavController().navigateUp() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view lifecycle stops background updates once the view is destroyed.
        photoUrls.observe(viewLifecycleOwner) { setBackground(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the result posted by the area selector that updateUi opens
        // reaches this fragment on return; the room ID is kept as a string in parentType.
        setFragmentResultListener("areaSelector") { requestKey, bundle ->
            val roomID = bundle.getLong("roomID");
            val room = Josh.building.rooms.fetchRoom(roomID)
            parentType = roomID.toString()
            binding.parentTitle.text = room?.value?.name
            updateUi()
        }
    }

    /**
     * These strings are compared literally in updateUi and createArea, so renaming one changes
     * validation and the sent room type.
     */
    val options = mutableListOf("Structure", "Indoor", "Outdoor", "Floor")
    var inputType : String? = null
    private var parentType : String? = null
    /**
     * Null means no floor chosen; createArea then sends Room.DEFAULT_FLOOR_ID.
     */
    var floorId : Int? = null

    /**
     * floorId is the value sent as the request's "floor" field.
     */
    enum class Floor(val title: String, val floorId: Int)   {
        SUBBASEMENT("Sub-Basement", -1),
        BASEMENT("Basement", 0),
        FIRSTFLOOR("1st Floor", 1),
        SECONDFLOOR("2nd Floor", 2),
        THIRDFLOOR("3rd Floor", 3),
        FOURTHFLOOR("4th Floor", 4),
        FIFTHFLOOR("5th Floor", 5),
        ATTIC("Attic", -53);

        companion object {
            /**
             * An unknown title falls back to ATTIC, for example getByTitle("Roof") gives -53.
             */
            fun getByTitle(title : String) = values().firstOrNull { it.title == title } ?: ATTIC
        }
    }

    fun updateUi()  {
        val isTypeInputted = !inputType.isNullOrEmpty()
        if (isTypeInputted) binding.title.text = inputType
        val areaEnteredText = binding.typedInput.text.toString().isNotEmpty()
        // The floor row appears only for type Floor and only after a parent has been picked.
        binding.layoutFloor.visibility = if (isTypeInputted && inputType == "Floor" && parentType != null) VISIBLE else GONE
        binding.layoutParent.visibility = if (isTypeInputted && inputType != "Structure") VISIBLE else GONE
        // A name and a type are always needed. Structure needs nothing else, other types need a
        // parent, and Floor also needs a floor. For example, Indoor with parent "12" is valid, but
        // Floor with a parent and no floorId is not.
        val isValid = areaEnteredText && isTypeInputted && (inputType == "Structure" || (!parentType.isNullOrEmpty() && !(inputType == "Floor" && floorId == null)))
        if  (isValid) {
            binding.saveBt.alpha = 1f
            // Only isClickable and alpha change, so the listener set in onCreateView stays bound
            // throughout.
            binding.saveBt.isClickable = true
        } else  {
            binding.saveBt.isClickable = false
            binding.saveBt.alpha = 0.5f
        }
        // The selector builder is rebuilt on every call, so the structure-only limit follows the
        // current type.
        val navigationBuilder = AreaSelector.Builder()
            .setTitle(resources.getString(R.string.where_area_created))
            .setAreaSelectMode(AreaSelectMode.ROOM_SELECT)
        if (inputType == resources.getString(R.string.floor)) navigationBuilder.setStructureOnly()
        // The click handlers are replaced on each updateUi call, so they always capture the latest
        // builder.
        binding.layoutParent.setOnClickListener {
            findNavController().navigate(
                R.id.areaSelection,
                navigationBuilder.buildBundle())
        }
        binding.layoutFloor.setThrottledOnClickListener {
            mBottomSheetDialog = FullScreenBottomSheetDialog
                .Builder()
                .setTitle(resources.getString(R.string.select_floor))
                .setBasicListItems(Floor.values().map{it.title}, object : HapticOnItemClickListener() {
                    override fun onHapticItemClicked(view: View?, obj: String?, position: Int) {
                        // obj is the tapped title, mapped back to its enum entry to get the
                        // numeric floor.
                        floorId = Floor.getByTitle(obj!!).floorId
                        mBottomSheetDialog.dismiss()
                        binding.floorTitle.text = obj
                        binding.typedInput.requestFocus()
                        updateUi()
                    }})
                .build()
            mBottomSheetDialog.show(childFragmentManager, AddArea::class.java.simpleName)
        }
    }

    private lateinit var mBottomSheetDialog: FullScreenBottomSheetDialog

    // Floors are sent with the "indoor" room type
    private fun getRoomType(): String {
        // With no type chosen, the room type is an empty string.
        if (inputType == null) return ""
        val type = inputType!!.lowercase(Locale.ROOT)
        // Other types are sent lowercased, for example "Outdoor" becomes "outdoor" and "Structure"
        // becomes "structure".
        return if ( type == "indoor" || type == "floor") "indoor" else inputType!!.lowercase(Locale.ROOT)
    }

    private fun createArea()    {

        // With no parent, as for a Structure, parentroomid is sent as -1.
        Josh.building.send(
            mapOf<String, Any>("action" to "addroom",
            "names" to arrayOf(binding.typedInput.text.toString()),
            "parentroomid" to (parentType?.toLong() ?: -1L),
            "roomtype" to getRoomType())
                .let {if (inputType != "Structure")
                    // Every type but Structure carries a floor; for example, Indoor with no floor
                    // chosen sends Room.DEFAULT_FLOOR_ID.
                    it.plus("floor" to (floorId ?: Room.DEFAULT_FLOOR_ID))
                else it}.toMutableMap()
        )
        // The screen is left right after the send call returns.
        findNavController().navigateUp()
    }
}
