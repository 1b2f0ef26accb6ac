/*
 * Describes one chat contact entry: the other user's id, name, image and gender, the last
 * message's text, type, time and sender, two new-message flags, and two long counters. It is a
 * getter and setter bean with a full constructor and an empty one. Several fields are
 * package-private, so code in the same package can read or change them without going through the
 * setters.
 */
package com.norsafen.android.uncoverme.ModelClasses;

import java.io.Serializable;

public class ChatTextPeopleModel implements Serializable {
    /**
     * These fields have capitalised names, but bean accessors such as getLastMessage expose them
     * under decapitalised property names such as lastMessage.
     */
    String  LastMessage,UserId,UserImg,ProfileUserName,LastMsgSentUserId,LastMessageType;
    private String UserGender;
    boolean IsNewMessage;
    /**
     * Both longs are 0 on an instance made by the no-arg constructor.
     */
    private long current_user_message_left,max_uncovered_level;
    /**
     * Typed Object, so any timestamp form can be stored; readers must cast it back to whatever
     * type was written.
     */
    Object LastMessageTime;
    /**
     * Kept apart from IsNewMessage; nothing here ties the two flags together.
     */
    private boolean new_message_db;

    public ChatTextPeopleModel() {
    }

    public long getCurrent_user_message_left() {
        return current_user_message_left;
    }

    public String getLastMessage() {
        return LastMessage;
    }

    public Object getLastMessageTime() {
        return LastMessageTime;
    }

    public String getLastMessageType() {
        return LastMessageType;
    }

    public String getLastMsgSentUserId() {
        return LastMsgSentUserId;
    }

    public long getMax_uncovered_level() {
        return max_uncovered_level;
    }

    public String getProfileUserName() {
        return ProfileUserName;
    }

    public String getUserGender() {
        return UserGender;
    }

    public String getUserId() {
        return UserId;
    }

    public String getUserImg() {
        return UserImg;
    }

    /**
     * isNewMessage and setNewMessage form the bean property newMessage, while the field itself is
     * IsNewMessage.
     */
    public boolean isNewMessage() {
        return IsNewMessage;
    }

    public boolean isNew_message_db() {
        return new_message_db;
    }

    public void setCurrent_user_message_left(long current_user_message_left) {
        this.current_user_message_left = current_user_message_left;
    }

    public void setLastMessage(String lastMessage) {
        LastMessage = lastMessage;
    }

    public void setLastMessageTime(Object lastMessageTime) {
        LastMessageTime = lastMessageTime;
    }

    public void setLastMessageType(String lastMessageType) {
        LastMessageType = lastMessageType;
    }

    public void setLastMsgSentUserId(String lastMsgSentUserId) {
        LastMsgSentUserId = lastMsgSentUserId;
    }

    public void setMax_uncovered_level(long max_uncovered_level) {
        this.max_uncovered_level = max_uncovered_level;
    }

    public void setNewMessage(boolean newMessage) {
        IsNewMessage = newMessage;
    }

    public void setNew_message_db(boolean new_message_db) {
        this.new_message_db = new_message_db;
    }

    public void setProfileUserName(String profileUserName) {
        ProfileUserName = profileUserName;
    }

    public void setUserGender(String userGender) {
        UserGender = userGender;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setUserImg(String userImg) {
        UserImg = userImg;
    }

    /**
     * Parameter order differs from field order: profileUserName comes before userId, and seven
     * String parameters sit among the first nine, so swapping two of them compiles silently. The
     * two longs are also adjacent, with current_user_message_left before max_uncovered_level.
     */
    public ChatTextPeopleModel(String profileUserName, String userId, String userImg, String lastMessage, Object lastMessageTime, String lastMessageType, boolean isNewMessage, String lastMsgSentUserId, String userGender, long current_user_message_left, long max_uncovered_level, boolean new_message_db) {
        ProfileUserName = profileUserName;
        UserId = userId;
        UserImg = userImg;
        LastMessage = lastMessage;
        LastMessageTime = lastMessageTime;
        LastMessageType = lastMessageType;
        IsNewMessage = isNewMessage;
        LastMsgSentUserId = lastMsgSentUserId;
        UserGender = userGender;
        this.current_user_message_left = current_user_message_left;
        this.max_uncovered_level = max_uncovered_level;
        this.new_message_db = new_message_db;
    }
}
