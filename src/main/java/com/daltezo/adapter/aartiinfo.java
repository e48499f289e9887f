package com.daltezo.adapter;

import java.io.Serializable;

/**
 * One aarti as the list hands it to aarti_Detail: its name, its text, and imgnm, the name of its
 * audio in res/raw.
 */
public class aartiinfo implements Serializable {
    public String name;
    public String content;
    public String imgnm;

    public aartiinfo(String name, String content, String imgnm) {
        this.name = name;
        this.content = content;
        this.imgnm = imgnm;
    }
}
