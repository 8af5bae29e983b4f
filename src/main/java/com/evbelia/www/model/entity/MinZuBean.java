/*
 * Has no setters, so an entry keeps the id and name it was built with; getPickerViewText gives the
 * label to show and getId the value to store.
 */
package com.evbelia.www.model.entity;

/**
 * A nation in the nation picker.
 */
public class MinZuBean {

    private int id;
    private String name;

    public MinZuBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getPickerViewText() {
        return name;
    }
}
