package com.evbelia.www.model.entity;

/**
 * A city in the address pickers; cardNo holds its name, which the picker shows.
 */
public class CityBean {

    private int id;
    private String cardNo;

    public CityBean(int id, String cardNo) {
        this.id = id;
        this.cardNo = cardNo;
    }

    public int getId() {
        return id;
    }

    public String getCardNo() {
        return cardNo;
    }

    /**
     * The picker shows this text; it is the same value as getCardNo.
     */
    public String getPickerViewText() {
        return cardNo;
    }
}
