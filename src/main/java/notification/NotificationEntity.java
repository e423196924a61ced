/*
 * Plain mutable holder for the fields of one notification, with a toString for logging. toString
 * writes the id, title, message, time, itemId, url, itemType, notificationTitle, imageUrl,
 * isOnGoing, showBuy, phoneNumber, tileType and dismissTimer. It leaves out groupKey, msgType,
 * category, payload and caption.
 */
package notification;

import app.support.CoreUtils;

import android.support.v4.media.session.b_2;

public final class NotificationEntity {

	public long dismissTimer;
	public String groupKey;
	public int notificationId;
	public String imageUrl;
	public boolean isOnGoing;
	public String itemId;
	public String itemType;
	public String message;
	public String msgType;
	public String category;
	public String payload;
	public String phoneNumber;
	public boolean showBuy;
	public String tileType;
	public String time;
	public String title;
	public String notificationTitle;
	public String url;
	public String caption;

	@Override
	public final String toString() {
		StringBuilder sb = CoreUtils.newBuilder("NotificationEntity{id=");
		sb.append(this.notificationId);
		sb.append(", title='");
		// Each call passes the builder, a field value, the closing quote and the label of the next
		// field. So every line here both ends one quoted value and begins the next one.
		b_2.B(sb, this.title, '\'', ", message='");
		b_2.B(sb, this.message, '\'', ", time='");
		b_2.B(sb, this.time, '\'', ", itemId='");
		b_2.B(sb, this.itemId, '\'', ", url='");
		b_2.B(sb, this.url, '\'', ", itemType='");
		b_2.B(sb, this.itemType, '\'', ", notificationTitle='");
		b_2.B(sb, this.notificationTitle, '\'', ", imageUrl='");
		b_2.B(sb, this.imageUrl, '\'', ", isOnGoing=");
		sb.append(this.isOnGoing);
		sb.append(", showBuy=");
		sb.append(this.showBuy);
		sb.append(", phoneNumber='");
		b_2.B(sb, this.phoneNumber, '\'', ", tileType='");
		b_2.B(sb, this.tileType, '\'', ", dismissTimer=");
		sb.append(this.dismissTimer);
		sb.append('}');
		return sb.toString();
	}
}
