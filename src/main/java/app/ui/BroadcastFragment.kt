/*
 * Shows a chat-style broadcast feed for the session user, built on ChatKit's MessagesListAdapter
 * with custom holders for incoming text and image messages. onCreateView builds the binding around
 * the input and message list, and onViewCreated depends on it to attach the adapter and listeners.
 * It then registers the fragment with BroadcastViewModel, which answers through the BroadcastView
 * callbacks. Outgoing text or an image URL goes through sendMessage, which writes a BroadcastModel
 * through the view model and also puts a local copy into the list. A received broadcast list
 * replaces the adapter contents, and showBroadcastAt stores a long in preferences.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import app.callbacks.BroadcastView
import app.callbacks.SearchQueryView
import app.binding.PricingPlansBinding
import app.handlers.PaginationCallback
import consumers.PurchaseConsumer
import app.util.AppUtils
import app.util.DateFormatUtils
import androidx.viewbinding.ViewBindings
import com.tornevo.core.model.BroadcastAdapterModel
import com.tornevo.core.model.BroadcastModel
import com.tornevo.core.model.ChatUser
import com.tornevo.core.utils.BroadcastCustomIncomingImageViewHolder
import com.tornevo.core.utils.BroadcastCustomIncomingMessageViewHolder
import com.tornevo.core.viewmodel.BroadcastViewModel
import com.tornevo.core.viewmodel.VideoRecordViewModel
import com.edudrive.exampur.R
import com.google.firebase.database.ServerValue
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter

class BroadcastFragment : BaseFragment(), MessageInput.InputListener, MessageInput.TypingListener, SearchQueryView, BroadcastView {
    /**
     * Assigned in onCreateView; onViewCreated, onSubmit and every other reader need it first, or
     * lateinit access throws.
     */
    lateinit var binding: PricingPlansBinding
    /**
     * Assigned in onViewCreated; sendMessage and showBroadcasts use it, so they only work after
     * that point.
     */
    lateinit var chatAdapter: MessagesListAdapter<BroadcastAdapterModel>
    lateinit var author: ChatUser
    lateinit var broadcastViewModel: BroadcastViewModel
    lateinit var videoRecordViewModel: VideoRecordViewModel
    /**
     * The session user id, also passed to the adapter as its sender id, so ChatKit shows messages
     * from this user as outgoing.
     */
    lateinit var id: String
    lateinit var name: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent and not attached, so layout params from container are not
        // applied to the root.
        val root = inflater.inflate(R.layout.fragment_broadcast_layout, null, false)

        // The cast is nullable, so a missing child gives null and reaches the explicit throw
        // instead of a cast failure.
        val inputView = ViewBindings.findChildViewById(root, R.id.input) as MessageInput?
        if (inputView == null) {
            val resName = root.resources.getResourceName(R.id.input)
            throw NullPointerException("Missing required view with ID: $resName")
        }

        val messagesListView = ViewBindings.findChildViewById(root, R.id.messagesList) as MessagesList?
        if (messagesListView == null) {
            val resName = root.resources.getResourceName(R.id.messagesList)
            throw NullPointerException("Missing required view with ID: $resName")
        }

        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
        binding = PricingPlansBinding(root as RelativeLayout, inputView, messagesListView, 11)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider(this) scopes both view models to this fragment, so they outlive
        // configuration changes of its view.
        broadcastViewModel = ViewModelProvider(this).get(BroadcastViewModel::class.java)
        videoRecordViewModel = ViewModelProvider(this).get(VideoRecordViewModel::class.java)

        id = session.userId
        name = session.name
        // Author of locally added messages, with an empty avatar string.
        author = ChatUser(id, name, "")

        val holders = MessageHolders()

        // Only incoming text and image holders are replaced; outgoing messages keep ChatKit's
        // default layouts.
        holders.incomingTextConfig.let {
            it.layout = R.layout.item_custom_incoming_message
            it.holder = BroadcastCustomIncomingMessageViewHolder::class.java
        }

        holders.incomingImageConfig.let {
            it.layout = R.layout.item_custom_incoming_image_message
            it.holder = BroadcastCustomIncomingImageViewHolder::class.java
        }

        val adapter = MessagesListAdapter<BroadcastAdapterModel>(id, holders, PaginationCallback(this, 12))
        adapter.x = PurchaseConsumer.INSTANCE

        // Stored before the listeners and view model calls so that callbacks arriving later find
        // chatAdapter initialised.
        chatAdapter = adapter
        (binding.messagesList as MessagesList).setAdapter(adapter)

        (binding.input as MessageInput).setInputListener(this)
        (binding.input as MessageInput).setTypingListener(this)

        // Registration comes after the adapter is set, since showBroadcasts writes straight into
        // chatAdapter.
        broadcastViewModel.listenToBroadcast(this)
        broadcastViewModel.getBroadcastCount(this)

        // The message input stays hidden on this screen
        (binding.input as MessageInput).setVisibility(View.GONE)
    }

    /**
     * ChatKit clears the input only when this returns true; trimming means input of only spaces
     * becomes empty and is rejected with false.
     */
    override fun onSubmit(): Boolean {
        val text = (binding.input as MessageInput).inputEditText.getText().toString().trim()
        if (!AppUtils.isNullOrEmpty(text)) {
            sendMessage(text, "")
            return true
        }
        return false
    }

    fun sendMessage(message: String, imageUrl: String) {
        val senderId = id
        val senderName = name
        // The block state is sent as the string "1" or "0", not a boolean.
        val isBlocked = if (videoRecordViewModel.isUserBlocked) "1" else "0"
        val postedAt = DateFormatUtils.formatTime(System.currentTimeMillis())
        // Firebase's ServerValue.TIMESTAMP is a placeholder that the database replaces with its
        // own server time on write.
        val emptyTimestamp = ServerValue.TIMESTAMP

        broadcastViewModel.sendMessage(
            BroadcastModel(senderId, senderName, message, null, isBlocked, postedAt, emptyTimestamp, "0")
        )

        // The local copy uses device time in milliseconds, so it does not wait for the server time
        // to be written.
        val timestamp = System.currentTimeMillis()
        val adapterModel = BroadcastAdapterModel(
            senderId, senderName, message, "0", timestamp, author, imageUrl, "", ""
        )
        // addToStart with scroll true inserts at ChatKit's newest position and scrolls the list to
        // it.
        chatAdapter.addToStart(adapterModel, true)
    }

    /**
     * The argument is treated as an image URL and sent with empty message text.
     */
    override fun showSearchResults(imageUrl: String) {
        sendMessage("", imageUrl)
    }

    override fun onStopTyping() {}
    override fun onStartTyping() {}

    /**
     * The value is kept under the "BROADCAST_COUNT" key, and apply writes it asynchronously.
     */
    override fun showBroadcastAt(timestamp: Long) {
        prefs.edit().putLong("BROADCAST_COUNT", timestamp).apply()
    }

    /**
     * A null or empty list leaves the current messages untouched; otherwise the adapter is cleared
     * and refilled, so each call replaces rather than merges. The list must be an ArrayList and
     * each postedAt a Long, since both are cast.
     */
    override fun showBroadcasts(broadcastList: List<BroadcastModel>?) {
        if (!AppUtils.isListEmpty(broadcastList)) {
            chatAdapter.clear()
            val messages = ArrayList<BroadcastAdapterModel>()
            for (broadcast in broadcastList as ArrayList<BroadcastModel>) {
                val user = ChatUser(broadcast.userId, broadcast.userName, "")
                messages.add(
                    BroadcastAdapterModel(
                        broadcast.userId,
                        broadcast.userName,
                        broadcast.userComment,
                        broadcast.userFlag,
                        broadcast.postedAt as Long,
                        user,
                        broadcast.image,
                        broadcast.type,
                        broadcast.url
                    )
                )
            }
            // The true flag asks ChatKit to reverse the list before appending it, so with [a, b,
            // c] the order shown is flipped.
            chatAdapter.addToEnd(messages, true)
        }
    }

    companion object { const val defaultValue = 0 }
}
