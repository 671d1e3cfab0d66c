package com.garvatec.faru;

// One phrasebook entry of the "collection" table: category (cat) and the phrase in both languages
public class Collection {

    public int id;
    public int typeID;
    public String Sen0;
    public String Sen1;

    public Collection(int id, int typeID, String Sen0, String Sen1) {
        this.id = id;
        this.typeID = typeID;
        this.Sen0 = Sen0;
        this.Sen1 = Sen1;
    }
}
