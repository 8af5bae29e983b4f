package com.evbelia.www.model.entity;

/**
 * A province in the address pickers; the picker shows its name.
 */
public class ProvinceBean {

    private int id;
    private String name;

    public ProvinceBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Only the name is shown. id has no getter and is not read outside.
     */
    public String getPickerViewText() {
        return name;
    }
}
