package com.lorvivan.homesigndoctor.entity.manager;

/**
 * An area of the filter picker. deep is the picker tier it was loaded for; state "1" means it has
 * a lower level.
 */
public class FilterArea {
    private String id;
    private String name;
    private String level;
    private String state;
    private int deep;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getDeep() {
        return deep;
    }

    public void setDeep(int deep) {
        this.deep = deep;
    }
}
