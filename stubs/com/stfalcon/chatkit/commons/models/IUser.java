// Stand-in for ChatKit's IUser (who wrote a message).
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();
    String getName();
    String getAvatar();
}
