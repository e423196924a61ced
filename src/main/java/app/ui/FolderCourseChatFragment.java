/*
 * Lists the chat rooms of one course in a vertical RecyclerView and opens the chat screen for a
 * tapped room. onCreateView builds the binding. onViewCreated then reads the course id from the
 * arguments, creates and attaches the adapter, and asks FolderCourseChatRoomViewModel for rooms,
 * passing this fragment, which implements FolderRoomView through showChatRooms. The isFolder flag,
 * set by newInstance, goes to the view model's init and to the launched activity.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FolderRoomView;
import logging.Logger2;
import app.ui.adapter.FolderChatAdapter;
import app.util.AppUtils;
import app.binding.LoadingItemBinding;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.edudrive.exampur.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FolderCourseChatFragment extends BaseFragment implements FolderRoomView, FolderChatAdapter.FolderChatListener {
    /**
     * Set in onCreateView; its recyclerView is the chat_rooms list that onViewCreated configures.
     */
    public LoadingItemBinding binding;
    public FolderChatAdapter chatRoomAdapter;
    public FolderCourseChatRoomViewModel chatRoomViewModel;
    /**
     * Read in onViewCreated for the view model's init and in onItemClick as the isFolder extra; it
     * stays false unless newInstance set it.
     */
    public boolean isFolder;
    /**
     * Replaced in onViewCreated by the courseid argument, which falls back to an empty string when
     * the key is absent.
     */
    public String courseId = "";

    @Override
    public final void showChatRooms(List<? extends FolderCourseChatRoomModel> list) {
        Logger2.debug(String.valueOf(list));
        FolderChatAdapter folderChatAdapter = this.chatRoomAdapter;
        if (folderChatAdapter != null) {
            // The cast changes only the generic type of the same list object, so the differ
            // receives the caller's list itself.
            folderChatAdapter.differ.submitList((List<FolderCourseChatRoomModel>) list);
        } else {
            // Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw
            // null after it is never reached and only ends the branch for Java's flow rules; the
            // same pair recurs throughout.
            Intrinsics.throwUninitializedPropertyAccessException("chatRoomAdapter");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and without attaching, because the fragment manager adds the
        // returned root to the container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_folder_course_chat_rooms, null, false);
        int i10 = R.id.chat_rooms;
        // Returns null when the layout lacks a chat_rooms view, which leads to the
        // NullPointerException below naming the missing resource.
        RecyclerView findChildView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i10);
        if (findChildView != null) {
            LoadingItemBinding loadingItemBinding = new LoadingItemBinding((LinearLayout) inflate, findChildView, 6);
            this.binding = loadingItemBinding;
            LinearLayout root = loadingItemBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FolderCourseChatRoomViewModel folderCourseChatRoomViewModel = (FolderCourseChatRoomViewModel) new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class);
        this.chatRoomViewModel = folderCourseChatRoomViewModel;
        if (folderCourseChatRoomViewModel != null) {
            // init receives isFolder before any other call on the view model, so the field must
            // already hold its value when the view is created.
            folderCourseChatRoomViewModel.init(this.isFolder);
            FolderCourseViewModel viewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
            CourseViewModel viewModel2 = new ViewModelProvider(this).get(CourseViewModel.class);
            // requireArguments throws IllegalStateException when the fragment was created without
            // an arguments bundle.
            String string = requireArguments().getString("courseid", "");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.courseId = string;
            // The adapter must exist before getChatRooms runs below, since showChatRooms reads
            // chatRoomAdapter and throws if it is still unset.
            this.chatRoomAdapter = new FolderChatAdapter(this);
            LoadingItemBinding loadingItemBinding = this.binding;
            if (loadingItemBinding != null) {
                ((RecyclerView) loadingItemBinding.recyclerView).setLayoutManager(new LinearLayoutManager(this.context));
                RecyclerView recyclerView = (RecyclerView) loadingItemBinding.recyclerView;
                FolderChatAdapter folderChatAdapter = this.chatRoomAdapter;
                if (folderChatAdapter != null) {
                    recyclerView.setAdapter(folderChatAdapter);
                    FolderCourseChatRoomViewModel folderCourseChatRoomViewModel2 = this.chatRoomViewModel;
                    if (folderCourseChatRoomViewModel2 != null) {
                        // This fragment is passed as the callback argument; it implements
                        // FolderRoomView through showChatRooms.
                        folderCourseChatRoomViewModel2.getChatRooms(this, this.courseId);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("chatRoomViewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("chatRoomAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("chatRoomViewModel");
            throw null;
        }
    }

    /**
     * Builds a separate fragment and sets isFolder on that new instance, not on the one it is
     * called on. No arguments are set here, so courseid must be supplied before onViewCreated, or
     * requireArguments fails.
     */
    public final FolderCourseChatFragment newInstance(boolean z10) {
        FolderCourseChatFragment folderCourseChatFragment = new FolderCourseChatFragment();
        folderCourseChatFragment.isFolder = z10;
        return folderCourseChatFragment;
    }

    @Override
    public final void onItemClick(FolderCourseChatRoomModel folderCourseChatRoomModel) {
        // A room with a null or empty room id is ignored: nothing is stored and no screen opens.
        if (!AppUtils.isNullOrEmpty(folderCourseChatRoomModel.getRoom_id())) {
            FolderCourseChatRoomViewModel folderCourseChatRoomViewModel = this.chatRoomViewModel;
            if (folderCourseChatRoomViewModel != null) {
                // The selected room is stored on the view model before the chat activity starts,
                // and isFolder travels to it as an intent extra.
                folderCourseChatRoomViewModel.setChatRoom(folderCourseChatRoomModel);
                Intent intent = new Intent(this.context, FolderCourseChatActivity.class);
                intent.putExtra("isFolder", this.isFolder);
                startActivity(intent);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("chatRoomViewModel");
            throw null;
        }
    }
}
