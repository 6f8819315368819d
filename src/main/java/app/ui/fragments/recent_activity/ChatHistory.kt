/*
 * Shows the chat history list. onCreateView inflates the data-bound layout and attaches the lazily
 * built adapter, and each onStart requests the history and passes it to the adapter on the main
 * thread.
 */
package app.ui.fragments.recent_activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.R
import app.data.Josh
import app.databinding.FragmentChatHistoryBinding
import app.utils.JoshLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatHistory : Fragment() {
    private lateinit var binding: FragmentChatHistoryBinding
    internal val adapter by lazy {
        ChatHistoryAdapter(this)
    }

    companion object {
        @JvmStatic
        fun newInstance() = ChatHistory()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        JoshLogger.i("UI", "ChatHistory::onCreateView")
        binding = DataBindingUtil.bind<FragmentChatHistoryBinding>(
            inflater.inflate(
                R.layout.fragment_chat_history,
                container,
                false
            )
        )!!
        binding.chatList.adapter = adapter
        return binding.root
    }
    override fun onStart() {
        super.onStart()
        // This runs on each start, so returning to the screen reloads the list.
        refreshChat()
        JoshLogger.i("UI", "ChatHistory::onStart")
    }

    private fun refreshChat(){
        Josh.user.getChatHistory { fromServer ->
            lifecycleScope.launch(Dispatchers.Main) {
                adapter.updateItems(fromServer.toMutableList())
            }
        }
    }


}
