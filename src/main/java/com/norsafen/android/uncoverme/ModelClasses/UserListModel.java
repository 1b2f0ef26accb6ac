/*
 * Holds one user's profile and status: id, image, name, gender, age, country, registration time,
 * device token, online flags, selfie verification, and three string lists for started
 * conversations, blocked users and muted notification users. All state lives in private fields
 * reached through getters and setters whose names mirror the field names, including the doubled is
 * prefix on several boolean accessors. The class is Serializable, so every field travels with it,
 * the Date and the lists included.
 */
package com.norsafen.android.uncoverme.ModelClasses;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class UserListModel implements Serializable
{
    private String User_id;
    private String User_image;
    private String User_name;
    private String User_gender;
    private long User_age;
    private String User_country;
    /**
     * Registration time as a Date; it stays null unless its setter is called, because neither
     * constructor assigns it.
     */
    private Date User_register_user_time;
    private String User_device_token;
    private boolean User_is_online;
    private boolean is_user_online_set;
    /**
     * Each list setter stores the reference it is given, so later changes made through that
     * reference show here too; all three lists are null until set.
     */
    private List<String> communication_started_list;
    private List<String> BlockedUserList;
    private List<String> MuteNotificationUsersList;
    /**
     * Three booleans share one declaration; each defaults to false and changes only through its
     * own setter.
     */
    private boolean is_user_blocked,is_user_enabled_message_notification,new_message_db;
    private boolean Is_selfie_verified;

    /**
     * Leaves every field at its default: null objects and lists, age 0 and all flags false.
     */
    public UserListModel() {
    }

    public List<String> getBlockedUserList() {
        return BlockedUserList;
    }

    public List<String> getCommunication_started_list() {
        return communication_started_list;
    }

    public List<String> getMuteNotificationUsersList() {
        return MuteNotificationUsersList;
    }

    public long getUser_age() {
        return User_age;
    }

    public String getUser_country() {
        return User_country;
    }

    public String getUser_device_token() {
        return User_device_token;
    }

    public String getUser_gender() {
        return User_gender;
    }

    public String getUser_id() {
        return User_id;
    }

    public String getUser_image() {
        return User_image;
    }

    public String getUser_name() {
        return User_name;
    }

    public Date getUser_register_user_time() {
        return User_register_user_time;
    }


    public boolean isIs_selfie_verified() {
        return Is_selfie_verified;
    }





    public boolean isIs_user_blocked() {
        return is_user_blocked;
    }

    public boolean isIs_user_enabled_message_notification() {
        return is_user_enabled_message_notification;
    }

    public boolean isIs_user_online_set() {
        return is_user_online_set;
    }

    public boolean isNew_message_db() {
        return new_message_db;
    }

    public boolean isUser_is_online() {

        return User_is_online;
    }

    public void setBlockedUserList(List<String> blockedUserList) {
        BlockedUserList = blockedUserList;
    }

    public void setCommunication_started_list(List<String> communication_started_list) {
        this.communication_started_list = communication_started_list;
    }

    public void setIs_selfie_verified(boolean is_selfie_verified) {
        Is_selfie_verified = is_selfie_verified;
    }

    public void setIs_user_blocked(boolean is_user_blocked) {
        this.is_user_blocked = is_user_blocked;
    }

    public void setIs_user_enabled_message_notification(boolean is_user_enabled_message_notification) {
        this.is_user_enabled_message_notification = is_user_enabled_message_notification;
    }

    public void setIs_user_online_set(boolean is_user_online_set) {
        this.is_user_online_set = is_user_online_set;
    }

    public void setMuteNotificationUsersList(List<String> muteNotificationUsersList) {
        MuteNotificationUsersList = muteNotificationUsersList;
    }

    public void setNew_message_db(boolean new_message_db) {
        this.new_message_db = new_message_db;
    }

    public void setUser_age(long user_age) {
        User_age = user_age;
    }

    public void setUser_country(String user_country) {
        User_country = user_country;
    }

    public void setUser_device_token(String user_device_token) {
        User_device_token = user_device_token;
    }

    public void setUser_gender(String user_gender) {
        User_gender = user_gender;
    }

    public void setUser_id(String user_id) {
        User_id = user_id;
    }

    public void setUser_image(String user_image) {
        User_image = user_image;
    }

    public void setUser_is_online(boolean user_is_online) {
        User_is_online = user_is_online;
    }

    public void setUser_name(String user_name) {
        User_name = user_name;
    }

    public void setUser_register_user_time(Date user_register_user_time) {
        User_register_user_time = user_register_user_time;
    }

    /**
     * Fills only the six identity fields; the parameter order puts name before image, and each
     * value is assigned to its own field. The lists, Date, token and every flag keep their
     * defaults, so the list getters return null until set.
     */
    public UserListModel(String user_id, String user_name, String user_image,String user_gender, long user_age, String user_country)
    {
        this.User_id = user_id;
        this.User_image = user_image;
        this.User_name = user_name;
        this.User_gender = user_gender;
        this.User_country = user_country;
        this.User_age = user_age;
    }
}
