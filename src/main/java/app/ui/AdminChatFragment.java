/*
 * Runs a chat screen between the logged-in user and an admin, with text, image and voice messages
 * in a chat message list. onCreateView inflates the layout and builds the binding, failing at once
 * if any required child view is missing. onViewCreated then uses that binding to create the view
 * models, the author, the recorder and the adapter, and to wire every listener, so it must run
 * after onCreateView. Typed text goes from onSubmit to sendMessage. Picked images and finished
 * recordings are passed to uploadByApi together with the fragment itself, which as a
 * SearchQueryView has showSearchResults turn a path into an audio or text message. Recording state
 * lives in recorderHelper and recordFile, which the record listener and finishRecording share.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.tornevo.core.Appx;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.ChatUser;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder;
import com.tornevo.core.viewmodel.AdminUserChatViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.bumptech.glide.Glide;
import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.edudrive.exampur.R;
import com.google.firebase.database.ServerValue;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.io.File;
import java.util.Objects;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

import pl.droidsonroids.gif.GifImageView;

import app.alerts.RecorderHelper;
import app.binding.ItemBinding;
import app.callbacks.SearchQueryView;
import app.listeners.VoicePlayerBinder;
import app.util.AppUtils;
import app.util.DateFormatUtils;
import consumers.PurchaseConsumer;
import data.ChatStateStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import logging.Logger2;
import com.devlomi.record_view.OnRecordListener;
import androidx.core.content.ContextCompat;
import kotlin.Function;
import kotlin.Unit;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

public final class AdminChatFragment extends BaseFragment implements MessageInput.InputListener, MessageInput.AttachmentsListener, MessageInput.TypingListener, SearchQueryView {

    /**
     * Set to 0 in the static initializer below, not at the declaration.
     */
    public static final int DEFAULT_STATE;

    /**
     * Created in onCreateView. Its generic fields are cast to their real views wherever they are
     * used: titleView is the message input, timeView the messages list, iconView the record
     * button, contentView the record view and extraView the recording GIF.
     */
    public ItemBinding binding;
    /**
     * Built in onViewCreated with the current user id as the sender id, so the list lays out
     * messages with that author id using the outgoing holder.
     */
    public MessagesListAdapter<AUUIChatModel> messagesAdapter;
    public AdminUserChatViewModel adminUserChatViewModel;

    /**
     * ChatUser for the logged-in user, attached to each AUUIChatModel that is added locally.
     */
    public ChatUser author;

    public RecorderHelper recorderHelper;
    /**
     * Only onPause reads it in this class, and only when it is non-null.
     */
    public VoicePlayerView voicePlayerView;
    public ImageHelperViewModel imageHelperViewModel;
    /**
     * Target of the current recording. Each record start replaces it, and finishRecording deletes
     * or uploads whatever it points to.
     */
    public File recordFile;

    static {
        DEFAULT_STATE = 0;
    }

    // Stops the recorder; a discarded recording is deleted, a finished one is uploaded
    public static final void finishRecording(AdminChatFragment fragment, boolean discard) {
        // The recorder is stopped before the file is deleted or uploaded.
        fragment.recorderHelper.stop();

        File file = fragment.recordFile;
        // If no record start ever ran, recordFile is null and neither branch does anything.
        if (file != null && discard) {
            file.delete();
        }
        File file2 = fragment.recordFile;
        if (file2 != null && !discard) {
            Logger2.log(file2.getPath());
            // The recording goes up with a null Uri and the .3gp extension. Image uploads in
            // sendMessage do the opposite, passing a Uri and a null file.
            fragment.imageHelperViewModel.uploadByApi(fragment, ".3gp", null, fragment.recordFile);
        }
    }


    /**
     * Builds two copies of one message from the path. An AdminUserChatModel carrying the server
     * timestamp placeholder is sent through the view model. An AUUIChatModel carrying the local
     * clock and the author is run on the UI thread. For example, "voice.3gp" gives text "", type
     * "audio" and url equal to the path, while "hello" gives text "hello" with an empty type and
     * url.
     */
    @Override
    public void showSearchResults(String path) {
        // The third argument false turns off ignoreCase, so the match is case-sensitive and a path
        // ending in ".3GP" is treated as text.
        boolean endsWith = StringsKt.endsWith(path, ".3gp", false);

        String userId = loginManager.getUserId();
        String trim = StringsKt.trim(loginManager.getName())
                .toString();
        // Blocked state is sent as the string "1" or "0".
        String isBlocked = (adminUserChatViewModel.isUserBlocked())
                ? "1"
                : "0";
        String time = DateFormatUtils.formatTime(System.currentTimeMillis());
        String profileImage = loginManager.getProfileImage();
        String role = loginManager.getRole();
        String text = endsWith
                ? ""
                : path;
        String type = endsWith
                ? "audio"
                : "";
        String url = endsWith
                ? path
                : "";

        // The third argument, which holds the typed message in sendMessage, is empty here. The
        // path goes into the text or url slot instead.
        AdminUserChatModel sender = new AdminUserChatModel(userId, trim, "", isBlocked, time,
                ServerValue.TIMESTAMP, profileImage, role, "0", text, type, url);

        AdminUserChatViewModel adminUserChatViewModel = this.adminUserChatViewModel;
        String userId2 = loginManager.getUserId();
        String trim2 = StringsKt.trim(loginManager.getName())
                .toString();
        String isBlocked2 = (this.adminUserChatViewModel.isUserBlocked())
                ? "1"
                : "0";
        Long currentTime = System.currentTimeMillis();

        ChatUser author = this.author;
        String profileImage2 = loginManager.getProfileImage();
        String role2 = loginManager.getRole();

        String text2 = endsWith
                ? ""
                : path;
        String type2 = endsWith
                ? "audio"
                : "";
        String url2 = endsWith
                ? path
                : "";

        // This copy uses the device clock and the ChatUser author instead of the server
        // placeholder.
        AUUIChatModel chatModel = new AUUIChatModel(userId2, trim2, "", isBlocked2, currentTime, author, profileImage2,
                role2, "0", text2, type2, url2);
        adminUserChatViewModel.sendMessage(sender);
        // The local model and the fragment are handed to UiThreadAction, selected by 9, which
        // ThreadUtils runs on the UI thread.
        ThreadUtils.runOnUiThread(new app.tasks.UiThreadAction(this, chatModel, 9));
    }

    /**
     * The chat input calls this on send. Returning true lets it clear the field and false keeps
     * the text, so input that is empty after trimming is neither sent nor cleared.
     */
    @Override
    public boolean onSubmit() {
        String trim = StringsKt.trim(((MessageInput) this.binding.titleView).getInputEditText().getText()
                .toString())
                .toString();

        if (AppUtils.isNullOrEmpty(trim)) {
            return false;
        } else {
            sendMessage(trim, null);
            return true;
        }
    }

    /**
     * A null Uri means a text message, which is posted and shown at once. Otherwise only the image
     * upload runs and message is ignored; onActivityResult passes an empty one.
     */
    public final void sendMessage(String message, Uri img) {

        if (img == null) {

            // send text message
            adminUserChatViewModel.postMessage(message);

            String userId = loginManager.getUserId();
            String username = loginManager.getName()
                    .trim();
            String isBlocked = (adminUserChatViewModel.isUserBlocked())
                    ? "1"
                    : "0";

            Long currentTime = System.currentTimeMillis();
            ChatUser author = this.author;

            String profileImage = loginManager.getProfileImage();
            String role = loginManager.getRole();

            String type = "";
            String url = "";

            // The text goes in the third slot and the tenth slot is null, the reverse of the
            // layout used in showSearchResults.
            AUUIChatModel chatModel = new AUUIChatModel(userId, username, message, isBlocked,
                    currentTime, author, profileImage, role, "0", null, type, url);

            // add to RecyclerView
            messagesAdapter.addToStart(chatModel, true);

        } else {

            // upload the picked image
            imageHelperViewModel.uploadByApi(
                    AdminChatFragment.this,
                    ".png",
                    img,
                    null
            );
        }
    }

    /**
     * Opens a chooser for any image type. Request code 1000 ties the pick back to
     * onActivityResult.
     */
    @Override
    public void onAddAttachments() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        startActivityForResult(Intent.createChooser(intent, "Select Image from here..."), 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Other request codes, cancelled picks and results without a data Uri are ignored.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
            sendMessage("", intent.getData());
        }
    }

    /**
     * Inflates the layout without a parent, then looks up the six required children in turn.
     * missingId is updated before each lookup, so the exception names the first child that is
     * absent. The root must be a RelativeLayout for the ItemBinding cast.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(com.edudrive.exampur.R.layout.fragment_admin_user_chat_layout, null, false);
        int missingId = com.edudrive.exampur.R.id.input;
        MessageInput input = (MessageInput) ViewBindings.findChildViewById(inflate, com.edudrive.exampur.R.id.input);
        if (input != null) {
            missingId = com.edudrive.exampur.R.id.messagesList;
            MessagesList messagesList = (MessagesList) ViewBindings.findChildViewById(inflate, com.edudrive.exampur.R.id.messagesList);
            if (messagesList != null) {
                missingId = com.edudrive.exampur.R.id.record_button;
                RecordButton recordButton = (RecordButton) ViewBindings.findChildViewById(inflate, com.edudrive.exampur.R.id.record_button);
                if (recordButton != null) {
                    missingId = com.edudrive.exampur.R.id.record_layout;
                    RelativeLayout recordLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, com.edudrive.exampur.R.id.record_layout);
                    if (recordLayout != null) {
                        missingId = com.edudrive.exampur.R.id.record_view;
                        RecordView recordView = (RecordView) ViewBindings.findChildViewById(inflate, com.edudrive.exampur.R.id.record_view);
                        if (recordView != null) {
                            missingId = com.edudrive.exampur.R.id.recording_gif;
                            GifImageView recordingGif = (GifImageView) ViewBindings.findChildViewById(inflate, com.edudrive.exampur.R.id.recording_gif);
                            if (recordingGif != null) {
                                this.binding = new ItemBinding((RelativeLayout) inflate, input, messagesList, recordButton, recordLayout, recordView, recordingGif);
                                RelativeLayout relativeRoot = this.binding.getRelativeRoot();
                                return relativeRoot;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, if messagesList is absent,
        // missingId still holds R.id.messagesList and its resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Clears the stored chat state under the current user id, the same key that onViewCreated
     * observes.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ChatStateStore.getInstance(Appx.appContext).clear(loginManager.getUserId());
    }

    /**
     * The player is stopped and released only while it is playing; a paused or idle player is left
     * untouched.
     */
    @Override
    public void onPause() {
        VoicePlayerView voicePlayerView = this.voicePlayerView;
        if (voicePlayerView != null) {
            MediaPlayer mediaPlayer = voicePlayerView.getMediaPlayer();
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        }
        super.onPause();
    }

    /**
     * The view models and author are set before the observers and listeners that use them are
     * attached.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.adminUserChatViewModel = (AdminUserChatViewModel) new ViewModelProvider(this).get(AdminUserChatViewModel.class);
        this.imageHelperViewModel = (ImageHelperViewModel) new ViewModelProvider(this).get(ImageHelperViewModel.class);
        this.author = new ChatUser(loginManager.getUserId(), loginManager.getName(), loginManager.getAvatar());
        Context requireContext = requireContext();
        this.recorderHelper = new RecorderHelper(requireContext);
        MessageHolders messageHolders = new MessageHolders();
        // One VoicePlayerBinder is shared as the payload of both the incoming and the outgoing
        // holder configs.
        VoicePlayerBinder voicePlayerBinder = new VoicePlayerBinder(this, 1);
        MessageHolders.HolderConfig incomingConfig = messageHolders.incomingTextConfig;
        incomingConfig.holder = AdminChatIncomingMessageViewHolder.class;
        incomingConfig.layout = com.edudrive.exampur.R.layout.admin_chat_incoming_message_layout;
        incomingConfig.payload = voicePlayerBinder;
        MessageHolders.HolderConfig outgoingConfig = messageHolders.outcomingTextConfig;
        outgoingConfig.holder = AdminChatOutgoingMessageViewHolder.class;
        outgoingConfig.layout = com.edudrive.exampur.R.layout.admin_chat_out_going_message_layout;
        outgoingConfig.payload = voicePlayerBinder;
        String userId = loginManager.getUserId();
        this.messagesAdapter = new MessagesListAdapter<>(userId, messageHolders, new RecordPermissionHelper(this));
        MessagesListAdapter<AUUIChatModel> adapter = messagesAdapter;
        adapter.x = PurchaseConsumer.INSTANCE;
        ((MessagesList) this.binding.timeView).setAdapter(adapter);
        // Read status is set once per view creation, before the history observer is attached.
        this.adminUserChatViewModel.setReadStatus();

        // A value of 0 means the user is initialized as new
        Function1 userStateHandler = value -> {
            Long state = (Long) value;
            // A null value or any non-zero value passes false. For example, 0L passes true and 3L
            // passes false.
            this.adminUserChatViewModel.initializeUser(state != null && state.longValue() == 0L);
            return Unit.INSTANCE;
        };
        // Both observers are bound to the view lifecycle owner, so they stop with the view rather
        // than the fragment.
        ChatStateStore.getInstance(context).observe(loginManager.getUserId()).observe(getViewLifecycleOwner(), new FunctionObserver(userStateHandler));
        AdminUserChatViewModel adminUserChatViewModel = this.adminUserChatViewModel;
        // Earlier messages arrive through getPreviousChats and go to AdminChatSnapshotHandler.
        adminUserChatViewModel.getPreviousChats().observe(getViewLifecycleOwner(), new FunctionObserver(new AdminChatSnapshotHandler(this)));
        ((MessageInput) this.binding.titleView).setInputListener(this);
        ((MessageInput) this.binding.titleView).setTypingListener(this);
        ((MessageInput) this.binding.titleView).setAttachmentsListener(this);
        ItemBinding binding = this.binding;
        ((RecordView) binding.contentView).setRecordPermissionHandler(new RecordPermissionHelper(this));
        ((RecordButton) this.binding.iconView).setRecordView((RecordView) this.binding.contentView);

        ((RecordView) this.binding.contentView).setOnRecordListener(new OnRecordListener() {
            // Cancel, discard and finish each restore the input, hide the GIF and reset the mic
            // background and icon. Cancel and discard pass true so the file is deleted, while
            // finish passes false so it is uploaded.
            @Override
            public final void onCancel() {
                AdminChatFragment.finishRecording(AdminChatFragment.this, true);
                ItemBinding binding = AdminChatFragment.this.binding;
                ((MessageInput) binding.titleView).setVisibility(View.VISIBLE);
                ItemBinding binding2 = AdminChatFragment.this.binding;
                ((GifImageView) binding2.extraView).setVisibility(View.GONE);

                AdminChatFragment fragment = AdminChatFragment.this;
                ItemBinding binding3 = fragment.binding;

                ((RecordButton) binding3.iconView).setBackground(ContextCompat.getDrawable(fragment.requireContext(),
                        com.edudrive.exampur.R.drawable.default_audio_record_mic_bg));
                // Glide loads the default mic drawable into the record button as an image target.
                Glide.with(AdminChatFragment.this)
                        .load(R.drawable.ic_default_audio_record_mic)
                        .into((RecordButton) binding.iconView);

            }

            @Override
            public final void onDiscard() {
                AdminChatFragment.finishRecording(AdminChatFragment.this, true);
                ItemBinding binding = AdminChatFragment.this.binding;
                ((MessageInput) binding.titleView).setVisibility(View.VISIBLE);
                ItemBinding binding2 = AdminChatFragment.this.binding;
                ((GifImageView) binding2.extraView).setVisibility(View.GONE);

                AdminChatFragment fragment = AdminChatFragment.this;
                ItemBinding binding3 = fragment.binding;

                ((RecordButton) binding3.iconView).setBackground(ContextCompat.getDrawable(fragment.requireContext(),
                        com.edudrive.exampur.R.drawable.default_audio_record_mic_bg));
                Glide.with(AdminChatFragment.this)
                        .load(R.drawable.ic_default_audio_record_mic)
                        .into((RecordButton) binding.iconView);

            }

            @Override
            public final void onFinish() {
                AdminChatFragment.finishRecording(AdminChatFragment.this, false);
                ItemBinding binding = AdminChatFragment.this.binding;
                ((MessageInput) binding.titleView).setVisibility(View.VISIBLE);
                ItemBinding binding2 = AdminChatFragment.this.binding;
                ((GifImageView) binding2.extraView).setVisibility(View.GONE);

                AdminChatFragment fragment = AdminChatFragment.this;
                ItemBinding binding3 = fragment.binding;

                ((RecordButton) binding3.iconView).setBackground(ContextCompat.getDrawable(fragment.requireContext(),
                        com.edudrive.exampur.R.drawable.default_audio_record_mic_bg));
                Glide.with(AdminChatFragment.this)
                        .load(R.drawable.ic_default_audio_record_mic)
                        .into((RecordButton) binding.iconView);

            }

            @Override
            public final void onStart() {
                ItemBinding binding = AdminChatFragment.this.binding;
                ((MessageInput) binding.titleView).setVisibility(View.INVISIBLE);
                ItemBinding binding2 = AdminChatFragment.this.binding;
                ((GifImageView) binding2.extraView).setVisibility(View.VISIBLE);

                AdminChatFragment fragment = AdminChatFragment.this;
                ItemBinding binding3 = fragment.binding;

                ((RecordButton) binding3.iconView).setBackground(ContextCompat.getDrawable(fragment.requireContext(),
                        R.drawable.active_audio_record_mic_bg));
                Glide.with(AdminChatFragment.this)
                        .load(R.drawable.ic_active_audio_record_mic)
                        .into((RecordButton) binding.iconView);


                // Each recording gets a fresh file in the app's private files directory, named by
                // the current milliseconds, for example 1234.3gp.
                File newRecordFile = new File(
                        AdminChatFragment.this.requireContext().getFilesDir(),
                        System.currentTimeMillis() + ".3gp"
                );
                AdminChatFragment.this.recordFile = newRecordFile;


                try {
                    AdminChatFragment.this.recorderHelper.start(
                            AdminChatFragment.this.recordFile.getPath()
                    );
                } catch (Exception e) {
                    // A start failure is logged and shown as a short toast. The recording UI set
                    // above stays as it is here.
                    Logger2.error(e);

                    Toast.makeText(
                            AdminChatFragment.this.requireContext(),
                            "Error while recording",
                            Toast.LENGTH_SHORT
                    ).show();

                }
            }
        });
    }

    /**
     * Typing events need no handling in this screen.
     */
    @Override
    public void onStartTyping() {
    }

    @Override
    public void onStopTyping() {
    }

    // Wraps a function as a LiveData observer
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        /**
         * Equality and hash both follow this function, so two wrappers of the same function count
         * as the same observer.
         */
        public final Function1 function;

        public FunctionObserver(Function1 function) {
            this.function = function;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean equal = false;
            // Any object that is not both an Observer and a FunctionAdapter is unequal.
            if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                return false;
            }
            if (Objects.equals(this.function, ((FunctionAdapter) obj).getFunctionDelegate())) {
                equal = true;
            }
            return equal;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }

        @Override
        public final void onChanged(Object obj) {
            // The value is passed on uncast, and each function casts it itself; the state handler,
            // for example, casts it to Long.
            this.function.invoke(obj);
        }
    }
}
