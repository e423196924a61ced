// Stand-in for ChatKit's IMessage (one chat message).
package com.stfalcon.chatkit.commons.models;

public interface IMessage {
    String getText();
    IUser getUser();
}
