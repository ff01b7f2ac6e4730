package com.bm.company.data.event;

/**
 * 地图删除点
 */
public class PoiRemove {

    /**
     * Stored exactly as passed to the constructor, with no null check.
     */
    private final String id;

    public PoiRemove(final String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
