package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Server message of a help ticket reply. */
public class MessageModel implements Serializable {
    @SerializedName("msg")
    public String msg;

    public MessageModel() {
    }

    public MessageModel(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return this.msg;
    }
}
