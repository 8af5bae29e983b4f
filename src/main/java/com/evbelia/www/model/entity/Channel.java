package com.evbelia.www.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A tab of a channel strip, kept in preferences as JSON; reads the server keys _id, name and
 * school_id too, so a tab list cached from MainTab or FaXianTab parses as channels.
 */
public class Channel {

    /**
     * Layout type of the tab: 3 a fixed tab, 4 a user-chosen nav.
     */
    public int itemType;
    public int whether_lock;
    /**
     * The alternate name lets the server's _id key fill id, so cached MainTab and FaXianTab JSON
     * maps onto Channel; writing uses "id".
     */
    @SerializedName(value = "id", alternate = {"_id"})
    public String id;
    @SerializedName(value = "title", alternate = {"name"})
    public String title;
    /**
     * school_id fills channelCode; FaXianTab items have no school_id, so channelCode stays null
     * for them.
     */
    @SerializedName(value = "channelCode", alternate = {"school_id"})
    public String channelCode;

    /**
     * itemType and whether_lock stay at 0.
     */
    public Channel(String title, String channelCode) {
        this.title = title;
        this.channelCode = channelCode;
    }

    public Channel(int itemType, int whether_lock, String id, String title, String channelCode) {
        this.itemType = itemType;
        this.whether_lock = whether_lock;
        this.id = id;
        this.title = title;
        this.channelCode = channelCode;
    }
}
