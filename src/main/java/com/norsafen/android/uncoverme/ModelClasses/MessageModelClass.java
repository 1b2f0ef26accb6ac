/*
 * Represents one chat message: its ids, a string message type plus a separate int type value, text
 * and image URL content, a timestamp of any type, seen and typing flags, and a needToanimate flag.
 * needToanimate starts false on every instance, whichever constructor runs. Fields other than
 * messageTimeStamp are package-private, so same-package code can bypass the accessors.
 */
package com.norsafen.android.uncoverme.ModelClasses;

import java.io.Serializable;

public class MessageModelClass implements Serializable {
 String  messageid,messageUserId,messageType,messageTextContent,messageImageUrl,UserId;

 /**
  * Object lets any timestamp form be stored; readers must cast it to whatever type was written.
  */
 private Object messageTimeStamp;
 boolean messageSeenStatus,IsTyping;
  /**
   * Stored beside messageType with no code linking the two, so changing one leaves the other as it
   * was.
   */
  int messageTypeIntValue;
  /**
   * This initializer runs for both constructors, so even the no-arg constructor yields false.
   */
  boolean needToanimate = false;

    public MessageModelClass() {
    }

    public String getMessageImageUrl() {
        return messageImageUrl;
    }

    /**
     * getMessageSeenStatus and isMessageSeenStatus both return this same field, so either one can
     * be used.
     */
    public boolean getMessageSeenStatus() {
        return messageSeenStatus;
    }

    public String getMessageTextContent() {
        return messageTextContent;
    }

    public Object getMessageTimeStamp() {
        return messageTimeStamp;
    }

    public String getMessageType() {
        return messageType;
    }
    
    public int getMessageTypeIntValue() {
        return messageTypeIntValue;
    }

    public String getMessageUserId() {
        return messageUserId;
    }

    public String getMessageid() {
        return messageid;
    }

    public String getUserId() {
        return UserId;
    }

    public boolean isMessageSeenStatus() {
        return messageSeenStatus;
    }

    public boolean isNeedToanimate() {
        return needToanimate;
    }

    /**
     * isTyping and setTyping form the bean property typing, while the field itself is IsTyping.
     */
    public boolean isTyping() {
        return IsTyping;
    }

    public void setMessageImageUrl(String messageImageUrl) {
        this.messageImageUrl = messageImageUrl;
    }

    public void setMessageSeenStatus(boolean messageSeenStatus) {
        this.messageSeenStatus = messageSeenStatus;
    }

    public void setMessageTextContent(String messageTextContent) {
        this.messageTextContent = messageTextContent;
    }

    public void setMessageTimeStamp(Object messageTimeStamp) {
        this.messageTimeStamp = messageTimeStamp;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMessageTypeIntValue(int messageTypeIntValue) {
        this.messageTypeIntValue = messageTypeIntValue;
    }

    public void setMessageUserId(String messageUserId) {
        this.messageUserId = messageUserId;
    }

    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }

    public void setNeedToanimate(boolean needToanimate) {
        this.needToanimate = needToanimate;
    }

    public void setTyping(boolean typing) {
        IsTyping = typing;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * userId comes first, before messageid, and the six String parameters in a row compile even if
     * two are swapped. needToanimate is set to false again here, matching its initializer.
     */
    public MessageModelClass(String userId, String messageid, String messageUserId, String messageType, String messageTextContent, String messageImageUrl, Object messageTimeStamp, boolean messageSeenStatus, boolean isTyping, int messageTypeIntValue) {
        UserId = userId;
        this.messageid = messageid;
        this.messageUserId = messageUserId;
        this.messageType = messageType;
        this.messageTextContent = messageTextContent;
        this.messageImageUrl = messageImageUrl;
        this.messageTimeStamp = messageTimeStamp;
        this.messageSeenStatus = messageSeenStatus;
        IsTyping = isTyping;
        this.messageTypeIntValue = messageTypeIntValue;
        needToanimate = false;
    }
}
