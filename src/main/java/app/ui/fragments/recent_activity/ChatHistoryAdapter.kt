/*
 * Backs the chat history RecyclerView, where each row shows the request, a time-and-client line
 * and the response. A long press opens a popup for that entry with actions to copy either text,
 * email or share a plain-text diagnostic summary, or delete the entry. Deleting sends an erase
 * request and drops the row locally. items is replaced wholesale through updateItems, which
 * redraws every row.
 */
package app.ui.fragments.recent_activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.App
import app.R
import app.data.Josh
import app.data.model.ChatHistoryEntry
import app.databinding.ChatHistoryPopupBinding
import app.ui.widget.haptics.setHapticOnClickListener

class ChatHistoryAdapter(private val fragment: ChatHistory) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * updateItems replaces this list, and the delete action shrinks it in place. Positions used by
     * binding and by long presses index into it.
     */
    var items: MutableList<ChatHistoryEntry> = mutableListOf()
    /**
     * Holds the most recently opened popup so its action handlers can dismiss it. A new long press
     * overwrites it.
     */
    var chatHistoryPopup: PopupWindow? = null

    private fun openChatHistoryPopup(item: ChatHistoryEntry) {
        val inflater = fragment.requireActivity()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.bind<ChatHistoryPopupBinding>(
            inflater.inflate(
                R.layout.chat_history_popup,
                null
            )
        )!!
        val serverName = Josh.building.buildingName.value
        val versionCode = (fragment.requireActivity().applicationContext as App).versionString
        val email = Josh.user.getEmail()
        val requestTime = item.time
        val userRequest = item.human
        val joshResponse = item.response

        // Diagnostic summary used by the report and share actions
        val debugText =
            ("Server: " + serverName + "\nApp: " + versionCode + "\nEmail: " + email
                + "\nRequest Time: " + requestTime + "\nRequest: " + userRequest
                + "\nResponse: " + joshResponse + "\n")

        chatHistoryPopup = PopupWindow(
            binding.root, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )

        binding.copyUr.setHapticOnClickListener {
            val clipboard = fragment.requireActivity()
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val userRequestClip = ClipData.newPlainText("User Request", item.human)
            clipboard!!.setPrimaryClip(userRequestClip)
            chatHistoryPopup?.dismiss()
        }

        binding.copyJr.setHapticOnClickListener {
            val clipboard = fragment.requireActivity()
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val joshResponseClip = ClipData.newPlainText("Josh Response", item.response)
            clipboard!!.setPrimaryClip(joshResponseClip)
            chatHistoryPopup?.dismiss()
        }

        binding.reportIssueTv.setHapticOnClickListener {
            val emailIntent = Intent(Intent.ACTION_VIEW)
            // Uri.encode percent-escapes the summary so its newlines and spaces survive inside the
            // mailto body parameter.
            val data = Uri.parse("mailto:feedback@company.example?subject=Chat History Feedback&body=" + Uri.encode(debugText))
            emailIntent.setData(data)
            fragment.startActivity(emailIntent)
            chatHistoryPopup?.dismiss()
        }

        binding.shareTv.setHapticOnClickListener {
            val sharedText = debugText
            val sharingIntent = Intent()
            sharingIntent.setAction(Intent.ACTION_SEND)
            sharingIntent.putExtra(Intent.EXTRA_TEXT, sharedText)
            sharingIntent.setType("text/plain")
            // A chooser is shown every time instead of a default share target.
            val shareIntent = Intent.createChooser(sharingIntent, null)
            fragment.startActivity(shareIntent)
            chatHistoryPopup?.dismiss()
        }

        binding.deleteCommandTv.setHapticOnClickListener {
            val id: Int = Josh.user.getID()

            // The erase request is sent without waiting for a reply, and the row is removed
            // locally right away.
            Josh.building.send(
                mutableMapOf(
                    "action" to "eraseConversationLine",
                    "userid" to id,
                    "conversationID" to item.conversationID
                )
            )
            // remove drops the first entry equal to item. Passing the same list back through
            // updateItems triggers the full redraw.
            items.remove(item)
            updateItems(items)
            chatHistoryPopup?.dismiss()
        }

        // Before showing, height is still the WRAP_CONTENT value (-2) given to the constructor, so
        // the y offset works out to 2. The popup sits at the window's start edge, 10 pixels in.
        chatHistoryPopup?.showAtLocation(fragment.view, Gravity.START, 10, -chatHistoryPopup!!.height)
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var response: TextView
        var request: TextView
        var requestDetails: TextView
        var parent: RelativeLayout

        init {
            response = v.findViewById(R.id.response)
            request = v.findViewById(R.id.request)
            requestDetails = v.findViewById(R.id.request_details)
            parent = v.findViewById(R.id.lyt_parent)

            // The position is read when the press happens, not when the holder was created,
            // because holders are reused across rows.
            v.setOnLongClickListener {
                openChatHistoryPopup(
                    items[layoutPosition]
                )
                true
            }
        }
    }

    /**
     * The list is kept by reference, not copied, and notifyDataSetChanged rebinds every visible
     * row.
     */
    fun updateItems(items: MutableList<ChatHistoryEntry>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_josh_chat, parent, false)
        return ItemViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ItemViewHolder) {
            val entry = items[position]
            // The separator goes between time and client only when time is present. For example,
            // time "9:41" and client "web" give "9:41 • web", while an empty time gives just
            // "web".
            val prefix = if (entry.time.isNotEmpty()) { " • " } else { "" }
            viewHolder.request.text = entry.human
            viewHolder.requestDetails.text = "${entry.time}${prefix}${entry.client}"
            viewHolder.response.text = entry.response
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
