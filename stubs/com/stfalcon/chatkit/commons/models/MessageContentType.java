// Stand-in for ChatKit's MessageContentType: a message with content beside its text (Image: the url of its picture).
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {
    interface Image extends IMessage {
        String getImageUrl();
    }
}
