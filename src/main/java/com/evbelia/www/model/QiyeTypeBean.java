package com.evbelia.www.model;

/**
 * A company type in the type picker.
 */
public class QiyeTypeBean {

    private int id;
    private String name;

    public QiyeTypeBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    /**
     * The picker shows this text for the type.
     */
    public String getPickerViewText() {
        return name;
    }
}
