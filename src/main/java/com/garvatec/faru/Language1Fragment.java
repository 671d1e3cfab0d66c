package com.garvatec.faru;

// Phrasebook tab of language 1: each phrase (Sen1) opens to its translation (Sen0)
public class Language1Fragment extends Language0Fragment {

    /**
     * Recreation by the framework goes through this no-arg constructor, which keeps language 1.
     */
    public Language1Fragment() {
        super(1);
    }
}
