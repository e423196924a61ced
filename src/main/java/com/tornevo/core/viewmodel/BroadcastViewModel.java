package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Broadcast messages of the admin, in the Firebase Realtime Database (broadcast/{pushKey}); postedAt is the server's time in milliseconds. */
public class BroadcastViewModel extends BaseViewModel {
    public ValueEventListener broadcastListener;

    public BroadcastViewModel(Application application) {
        super(application);
    }

    public DatabaseReference broadcastReference() {
        return FirebaseDatabase.getInstance().getReference().child("broadcast");
    }

    /** The messages of a snapshot of the broadcast node, oldest first, with postedAt as a Long. */
    public ArrayList<BroadcastModel> broadcastsOf(DataSnapshot snapshot) {
        ArrayList<BroadcastModel> list = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            BroadcastModel message = child.getValue(BroadcastModel.class);
            if (message != null) {
                message.postedAt = message.postedAt instanceof Number ? ((Number) message.postedAt).longValue() : 0L;
                list.add(message);
            }
        }
        return list;
    }

    /** Shows the broadcasts, again after every change. */
    public void listenToBroadcast(BroadcastView view) {
        if (broadcastListener != null) {
            broadcastReference().removeEventListener(broadcastListener);
        }
        broadcastListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                view.showBroadcasts(broadcastsOf(snapshot));
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        broadcastReference().addValueEventListener(broadcastListener);
    }

    public void getBroadcastCount(BroadcastView view) {
        broadcastReference().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                view.showBroadcastAt(snapshot.getChildrenCount());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    public void sendMessage(BroadcastModel message) {
        broadcastReference().push().setValue(message);
    }
}
